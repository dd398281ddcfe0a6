/*
 * Collects the filters for a resource configuration history query: ordering, a time window, a page
 * limit, a paging token and the resource identity. Callers set these in the Builder lambda given
 * to invoke, and build freezes them into this object. Times use the runtime's Instant type. copy
 * is the only way to derive a variant.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.time.Instant

class GetResourceConfigHistoryRequest private constructor(builder: Builder) {
    val chronologicalOrder: ChronologicalOrder? = builder.chronologicalOrder
    /**
     * Both bounds of the window are nullable and are stored as given. This class checks neither
     * their order nor that both are present.
     */
    val earlierTime: Instant? = builder.earlierTime
    val laterTime: Instant? = builder.laterTime
    /**
     * The limit is an Int with a Builder default of 0, so an unset limit cannot be told apart from
     * an explicit zero.
     */
    val limit: Int = builder.limit
    val nextToken: String? = builder.nextToken
    val resourceId: String? = builder.resourceId
    val resourceType: ResourceType? = builder.resourceType

    companion object {
        operator fun invoke(block: Builder.() -> Unit): GetResourceConfigHistoryRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetResourceConfigHistoryRequest(")
        append("chronologicalOrder=$chronologicalOrder,")
        append("earlierTime=$earlierTime,")
        append("laterTime=$laterTime,")
        append("limit=$limit,")
        append("nextToken=$nextToken,")
        append("resourceId=$resourceId,")
        append("resourceType=$resourceType)")
    }

    /**
     * The seven fields are folded in declaration order. With every nullable field null and limit
     * 2, the steps are 0, 0, 0, then 2, then 62, then 1922, giving 59582.
     */
    override fun hashCode(): Int {
        var result = chronologicalOrder?.hashCode() ?: 0
        result = 31 * result + (earlierTime?.hashCode() ?: 0)
        result = 31 * result + (laterTime?.hashCode() ?: 0)
        result = 31 * result + limit.hashCode()
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (resourceId?.hashCode() ?: 0)
        result = 31 * result + (resourceType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact-class check means an object of any other class, even one with identical
        // fields, is never equal.
        if (other == null || this::class != other::class) return false

        other as GetResourceConfigHistoryRequest

        if (chronologicalOrder != other.chronologicalOrder) return false
        if (earlierTime != other.earlierTime) return false
        if (laterTime != other.laterTime) return false
        if (limit != other.limit) return false
        if (nextToken != other.nextToken) return false
        if (resourceId != other.resourceId) return false
        if (resourceType != other.resourceType) return false

        return true
    }

    /**
     * For example, copy { nextToken = t } keeps every filter and replaces only the token, which
     * fits requesting the next page with unchanged filters.
     */
    inline fun copy(block: Builder.() -> Unit = {}): GetResourceConfigHistoryRequest = Builder(this).apply(block).build()

    class Builder {
        var chronologicalOrder: ChronologicalOrder? = null
        var earlierTime: Instant? = null
        var laterTime: Instant? = null
        var limit: Int = 0
        var nextToken: String? = null
        var resourceId: String? = null
        var resourceType: ResourceType? = null

        constructor()
        @PublishedApi
        internal constructor(x: GetResourceConfigHistoryRequest) : this() {
            this.chronologicalOrder = x.chronologicalOrder
            this.earlierTime = x.earlierTime
            this.laterTime = x.laterTime
            this.limit = x.limit
            this.nextToken = x.nextToken
            this.resourceId = x.resourceId
            this.resourceType = x.resourceType
        }

        @PublishedApi
        internal fun build(): GetResourceConfigHistoryRequest = GetResourceConfigHistoryRequest(this)
    }
}
