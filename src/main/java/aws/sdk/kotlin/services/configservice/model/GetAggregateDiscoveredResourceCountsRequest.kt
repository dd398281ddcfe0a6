/*
 * Immutable request naming a configuration aggregator, with optional ResourceCountFilters, a
 * ResourceCountGroupKey, a page limit and a continuation token. A Builder gathers the values
 * inside a block given to the companion invoke or to copy. build() hands the builder to the
 * private constructor, which reads all five fields once. Filters can be given as a finished object
 * or built in place through the block overload. equals, hashCode and toString use the fields in
 * declaration order.
 */
package aws.sdk.kotlin.services.configservice.model

class GetAggregateDiscoveredResourceCountsRequest private constructor(builder: Builder) {
    val configurationAggregatorName: String? = builder.configurationAggregatorName
    val filters: ResourceCountFilters? = builder.filters
    val groupByKey: ResourceCountGroupKey? = builder.groupByKey
    /**
     * Non-null with a builder default of 0, so an unset limit and an explicit 0 give equal
     * requests.
     */
    val limit: Int = builder.limit
    val nextToken: String? = builder.nextToken

    companion object {
        operator fun invoke(block: Builder.() -> Unit): GetAggregateDiscoveredResourceCountsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetAggregateDiscoveredResourceCountsRequest(")
        append("configurationAggregatorName=$configurationAggregatorName,")
        append("filters=$filters,")
        append("groupByKey=$groupByKey,")
        append("limit=$limit,")
        append("nextToken=$nextToken)")
    }

    override fun hashCode(): Int {
        var result = configurationAggregatorName?.hashCode() ?: 0
        result = 31 * result + (filters?.hashCode() ?: 0)
        result = 31 * result + (groupByKey?.hashCode() ?: 0)
        // limit.hashCode() is the Int value itself, so this gives the same result as adding limit
        // directly. For example, with only limit 3 set, this step gives 3, and the token step
        // gives 93.
        result = 31 * result + limit.hashCode()
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class match is required, so the cast that follows cannot fail.
        if (other == null || this::class != other::class) return false

        other as GetAggregateDiscoveredResourceCountsRequest

        if (configurationAggregatorName != other.configurationAggregatorName) return false
        if (filters != other.filters) return false
        if (groupByKey != other.groupByKey) return false
        if (limit != other.limit) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * Fields left untouched in the block keep the source's values. The filters object is shared,
     * not rebuilt.
     */
    inline fun copy(block: Builder.() -> Unit = {}): GetAggregateDiscoveredResourceCountsRequest = Builder(this).apply(block).build()

    class Builder {
        var configurationAggregatorName: String? = null
        var filters: ResourceCountFilters? = null
        var groupByKey: ResourceCountGroupKey? = null
        var limit: Int = 0
        var nextToken: String? = null
        // Replaces filters with ResourceCountFilters.invoke(block). An earlier filters value is
        // dropped, not merged.
        fun filters(block: ResourceCountFilters.Builder.() -> Unit) { filters = ResourceCountFilters.invoke(block) }

        constructor()
        // @PublishedApi because the public inline copy is expanded at call sites and must reach
        // this internal constructor.
        @PublishedApi
        internal constructor(x: GetAggregateDiscoveredResourceCountsRequest) : this() {
            this.configurationAggregatorName = x.configurationAggregatorName
            this.filters = x.filters
            this.groupByKey = x.groupByKey
            this.limit = x.limit
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): GetAggregateDiscoveredResourceCountsRequest = GetAggregateDiscoveredResourceCountsRequest(this)
    }
}
