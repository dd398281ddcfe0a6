/*
 * Holds per-type resource counts and a grand total from a discovered-resource count query. Builder
 * fills the fields, the private constructor copies them once, and copy produces a changed object
 * while the original stays fixed.
 */
package aws.sdk.kotlin.services.configservice.model

class GetDiscoveredResourceCountsResponse private constructor(builder: Builder) {
    val resourceCounts: List<ResourceCount>? = builder.resourceCounts
    /**
     * This is a primitive Long with a 0L Builder default, so a missing total reads as zero.
     */
    val totalDiscoveredResources: Long = builder.totalDiscoveredResources

    companion object {
        operator fun invoke(block: Builder.() -> Unit): GetDiscoveredResourceCountsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetDiscoveredResourceCountsResponse(")
        append("resourceCounts=$resourceCounts,")
        append("totalDiscoveredResources=$totalDiscoveredResources)")
    }

    /**
     * Long.hashCode folds the high and low 32 bits. A null list with a total of 7 gives 31 * 0 + 7
     * = 7.
     */
    override fun hashCode(): Int {
        var result = resourceCounts?.hashCode() ?: 0
        result = 31 * result + totalDiscoveredResources.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetDiscoveredResourceCountsResponse

        if (resourceCounts != other.resourceCounts) return false
        if (totalDiscoveredResources != other.totalDiscoveredResources) return false

        return true
    }

    /**
     * Builder(this) first copies both fields. The block then overrides any of them before build
     * creates the new object.
     */
    inline fun copy(block: Builder.() -> Unit = {}): GetDiscoveredResourceCountsResponse = Builder(this).apply(block).build()

    class Builder {
        var resourceCounts: List<ResourceCount>? = null
        var totalDiscoveredResources: Long = 0L

        constructor()
        @PublishedApi
        internal constructor(x: GetDiscoveredResourceCountsResponse) : this() {
            this.resourceCounts = x.resourceCounts
            this.totalDiscoveredResources = x.totalDiscoveredResources
        }

        @PublishedApi
        internal fun build(): GetDiscoveredResourceCountsResponse = GetDiscoveredResourceCountsResponse(this)
    }
}
