/*
 * Holds the inputs for describing configuration aggregators: an optional list of aggregator names,
 * a limit and a next token. Values go into a Builder through the companion invoke block or copy
 * and are read once into vals at build time. equals and hashCode use all three fields in order.
 */
package aws.sdk.kotlin.services.configservice.model

class DescribeConfigurationAggregatorsRequest private constructor(builder: Builder) {
    val configurationAggregatorNames: List<String>? = builder.configurationAggregatorNames
    /**
     * Always present as an Int; an unset builder leaves it at 0.
     */
    val limit: Int = builder.limit
    val nextToken: String? = builder.nextToken

    companion object {
        operator fun invoke(block: Builder.() -> Unit): DescribeConfigurationAggregatorsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeConfigurationAggregatorsRequest(")
        append("configurationAggregatorNames=$configurationAggregatorNames,")
        append("limit=$limit,")
        append("nextToken=$nextToken)")
    }

    override fun hashCode(): Int {
        // An empty name list hashes to 1 and a null list to 0; e.g. an empty list, limit 0 and a
        // null token give 1, then 31, then 961.
        var result = configurationAggregatorNames?.hashCode() ?: 0
        result = 31 * result + limit.hashCode()
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeConfigurationAggregatorsRequest

        // Null and an empty list are not equal, and names in a different order also fail to match.
        if (configurationAggregatorNames != other.configurationAggregatorNames) return false
        if (limit != other.limit) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): DescribeConfigurationAggregatorsRequest = Builder(this).apply(block).build()

    class Builder {
        var configurationAggregatorNames: List<String>? = null
        var limit: Int = 0
        var nextToken: String? = null

        constructor()
        @PublishedApi
        internal constructor(x: DescribeConfigurationAggregatorsRequest) : this() {
            // Passes the same list reference into the builder; the elements are not duplicated.
            this.configurationAggregatorNames = x.configurationAggregatorNames
            this.limit = x.limit
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): DescribeConfigurationAggregatorsRequest = DescribeConfigurationAggregatorsRequest(this)
    }
}
