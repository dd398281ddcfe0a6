/*
 * Holds the inputs for describing the status of an aggregator's sources: the aggregator name, a
 * limit, a next token and an optional list of update statuses. The companion invoke fills a
 * Builder in the caller's block and builds. copy does the same from an existing instance, so built
 * values never change. All four fields feed equals and hashCode in declaration order.
 */
package aws.sdk.kotlin.services.configservice.model

class DescribeConfigurationAggregatorSourcesStatusRequest private constructor(builder: Builder) {
    val configurationAggregatorName: String? = builder.configurationAggregatorName
    /**
     * Defaults to 0 when the builder leaves it unset, because the field is a non-null Int.
     */
    val limit: Int = builder.limit
    val nextToken: String? = builder.nextToken
    val updateStatus: List<AggregatedSourceStatusType>? = builder.updateStatus

    companion object {
        operator fun invoke(block: Builder.() -> Unit): DescribeConfigurationAggregatorSourcesStatusRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeConfigurationAggregatorSourcesStatusRequest(")
        append("configurationAggregatorName=$configurationAggregatorName,")
        append("limit=$limit,")
        append("nextToken=$nextToken,")
        append("updateStatus=$updateStatus)")
    }

    override fun hashCode(): Int {
        var result = configurationAggregatorName?.hashCode() ?: 0
        // Int.hashCode returns the value itself; e.g. limit 10 with every other field null gives
        // 10, then 310 and finally 9610.
        result = 31 * result + limit.hashCode()
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (updateStatus?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeConfigurationAggregatorSourcesStatusRequest

        if (configurationAggregatorName != other.configurationAggregatorName) return false
        if (limit != other.limit) return false
        if (nextToken != other.nextToken) return false
        // List equality is order-sensitive, so the same statuses in a different order make the
        // requests unequal.
        if (updateStatus != other.updateStatus) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): DescribeConfigurationAggregatorSourcesStatusRequest = Builder(this).apply(block).build()

    class Builder {
        var configurationAggregatorName: String? = null
        var limit: Int = 0
        var nextToken: String? = null
        var updateStatus: List<AggregatedSourceStatusType>? = null

        constructor()
        @PublishedApi
        internal constructor(x: DescribeConfigurationAggregatorSourcesStatusRequest) : this() {
            this.configurationAggregatorName = x.configurationAggregatorName
            this.limit = x.limit
            this.nextToken = x.nextToken
            // The builder holds the same list reference as the source instance.
            this.updateStatus = x.updateStatus
        }

        @PublishedApi
        internal fun build(): DescribeConfigurationAggregatorSourcesStatusRequest = DescribeConfigurationAggregatorSourcesStatusRequest(this)
    }
}
