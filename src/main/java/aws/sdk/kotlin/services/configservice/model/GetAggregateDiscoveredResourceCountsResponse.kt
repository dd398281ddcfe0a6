/*
 * Holds the result of an aggregate discovered-resource count query as an immutable object: a
 * grouping key, per-group counts, a paging token and a total. Objects are created only through
 * Builder. invoke runs a lambda on a fresh Builder. copy seeds a Builder from an existing object
 * so the lambda changes only the fields it sets. build passes the Builder to the private
 * constructor, which reads each field once, so later Builder changes never reach a built object.
 */
package aws.sdk.kotlin.services.configservice.model

class GetAggregateDiscoveredResourceCountsResponse private constructor(builder: Builder) {
    val groupByKey: String? = builder.groupByKey
    val groupedResourceCounts: List<GroupedResourceCount>? = builder.groupedResourceCounts
    val nextToken: String? = builder.nextToken
    /**
     * This is a primitive Long whose Builder default is 0L, so an unset total and a real total of
     * zero cannot be told apart.
     */
    val totalDiscoveredResources: Long = builder.totalDiscoveredResources

    companion object {
        operator fun invoke(block: Builder.() -> Unit): GetAggregateDiscoveredResourceCountsResponse = Builder().apply(block).build()
        /**
         * Returns a Builder with every field at its default: null for the three references and 0L
         * for the total.
         */
        fun builder(): Builder = Builder()
    }

    override fun toString(): String = buildString {
        append("GetAggregateDiscoveredResourceCountsResponse(")
        append("groupByKey=$groupByKey,")
        append("groupedResourceCounts=$groupedResourceCounts,")
        append("nextToken=$nextToken,")
        append("totalDiscoveredResources=$totalDiscoveredResources)")
    }

    /**
     * Fields are folded in declaration order with multiplier 31, and a null counts as 0. It covers
     * the same four fields as equals, so equal objects hash alike.
     */
    override fun hashCode(): Int {
        var result = groupByKey?.hashCode() ?: 0
        result = 31 * result + (groupedResourceCounts?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + totalDiscoveredResources.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetAggregateDiscoveredResourceCountsResponse

        if (groupByKey != other.groupByKey) return false
        if (groupedResourceCounts != other.groupedResourceCounts) return false
        if (nextToken != other.nextToken) return false
        if (totalDiscoveredResources != other.totalDiscoveredResources) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): GetAggregateDiscoveredResourceCountsResponse = Builder(this).apply(block).build()

    class Builder {
        var groupByKey: String? = null
        var groupedResourceCounts: List<GroupedResourceCount>? = null
        var nextToken: String? = null
        var totalDiscoveredResources: Long = 0L

        constructor()
        @PublishedApi
        internal constructor(x: GetAggregateDiscoveredResourceCountsResponse) : this() {
            this.groupByKey = x.groupByKey
            this.groupedResourceCounts = x.groupedResourceCounts
            this.nextToken = x.nextToken
            this.totalDiscoveredResources = x.totalDiscoveredResources
        }

        @PublishedApi
        internal fun build(): GetAggregateDiscoveredResourceCountsResponse = GetAggregateDiscoveredResourceCountsResponse(this)
    }
}
