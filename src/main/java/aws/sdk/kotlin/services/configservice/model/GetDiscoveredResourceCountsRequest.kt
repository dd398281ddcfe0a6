/*
 * Carries the optional list of resource types whose discovered counts are requested. The Builder
 * holds it until build, and the object is immutable afterward.
 */
package aws.sdk.kotlin.services.configservice.model

class GetDiscoveredResourceCountsRequest private constructor(builder: Builder) {
    val resourceTypes: List<String>? = builder.resourceTypes

    companion object {
        operator fun invoke(block: Builder.() -> Unit): GetDiscoveredResourceCountsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetDiscoveredResourceCountsRequest(")
        append("resourceTypes=$resourceTypes)")
    }

    /**
     * A null list hashes to 0 and an empty list hashes to 1. Leaving the field unset and passing
     * emptyList() therefore give unequal requests.
     */
    override fun hashCode(): Int = resourceTypes?.hashCode() ?: 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetDiscoveredResourceCountsRequest

        // Lists are compared element by element in order, so listing the same types in a different
        // order makes two requests unequal.
        if (resourceTypes != other.resourceTypes) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): GetDiscoveredResourceCountsRequest = Builder(this).apply(block).build()

    class Builder {
        var resourceTypes: List<String>? = null

        constructor()
        @PublishedApi
        internal constructor(x: GetDiscoveredResourceCountsRequest) : this() {
            this.resourceTypes = x.resourceTypes
        }

        @PublishedApi
        internal fun build(): GetDiscoveredResourceCountsRequest = GetDiscoveredResourceCountsRequest(this)
    }
}
