/*
 * Narrows a resource count by optional account id, region and resource type; any field left null
 * in the Builder is simply absent from the built filter. The class is immutable once built, and
 * copy produces a changed filter while leaving the source intact.
 */
package aws.sdk.kotlin.services.configservice.model

class ResourceCountFilters private constructor(builder: Builder) {
    val accountId: String? = builder.accountId
    val region: String? = builder.region
    val resourceType: ResourceType? = builder.resourceType

    companion object {
        operator fun invoke(block: Builder.() -> Unit): ResourceCountFilters = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ResourceCountFilters(")
        append("accountId=$accountId,")
        append("region=$region,")
        append("resourceType=$resourceType)")
    }

    /**
     * Hashes the three fields in order with the 31 multiplier and 0 for null, so a filter with
     * none set hashes to 0 and, through equals, matches any other empty filter.
     */
    override fun hashCode(): Int {
        var result = accountId?.hashCode() ?: 0
        result = 31 * result + (region?.hashCode() ?: 0)
        result = 31 * result + (resourceType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ResourceCountFilters

        if (accountId != other.accountId) return false
        if (region != other.region) return false
        if (resourceType != other.resourceType) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): ResourceCountFilters = Builder(this).apply(block).build()

    class Builder {
        var accountId: String? = null
        var region: String? = null
        var resourceType: ResourceType? = null

        constructor()
        @PublishedApi
        internal constructor(x: ResourceCountFilters) : this() {
            // Copies all three slots so a copy block may change one filter field and keep the
            // others.
            this.accountId = x.accountId
            this.region = x.region
            this.resourceType = x.resourceType
        }

        @PublishedApi
        internal fun build(): ResourceCountFilters = ResourceCountFilters(this)
    }
}
