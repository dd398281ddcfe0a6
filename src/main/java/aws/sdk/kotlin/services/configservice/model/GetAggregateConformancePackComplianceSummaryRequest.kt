/*
 * Immutable request naming a configuration aggregator, with a ConfigRuleComplianceSummaryGroupKey
 * grouping choice, a page limit and a continuation token. Unlike the rule summary request, it has
 * no filters field. Construction runs through a Builder: the companion invoke starts from
 * defaults, copy starts from an existing request, and build() freezes the four values. equals,
 * hashCode and toString each use the fields in declaration order.
 */
package aws.sdk.kotlin.services.configservice.model

class GetAggregateConformancePackComplianceSummaryRequest private constructor(builder: Builder) {
    val configurationAggregatorName: String? = builder.configurationAggregatorName
    val groupByKey: ConfigRuleComplianceSummaryGroupKey? = builder.groupByKey
    /**
     * The builder default is 0, and Int is not nullable, so every built request carries a limit
     * value.
     */
    val limit: Int = builder.limit
    val nextToken: String? = builder.nextToken

    companion object {
        operator fun invoke(block: Builder.() -> Unit): GetAggregateConformancePackComplianceSummaryRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetAggregateConformancePackComplianceSummaryRequest(")
        append("configurationAggregatorName=$configurationAggregatorName,")
        append("groupByKey=$groupByKey,")
        append("limit=$limit,")
        append("nextToken=$nextToken)")
    }

    override fun hashCode(): Int {
        var result = configurationAggregatorName?.hashCode() ?: 0
        result = 31 * result + (groupByKey?.hashCode() ?: 0)
        // For example, a null name, a null key and limit 7 give 0, 0, 7, then 217 with a null
        // token.
        result = 31 * result + limit
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class match is required, so the cast below cannot fail.
        if (other == null || this::class != other::class) return false

        other as GetAggregateConformancePackComplianceSummaryRequest

        if (configurationAggregatorName != other.configurationAggregatorName) return false
        if (groupByKey != other.groupByKey) return false
        if (limit != other.limit) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * An empty block gives an equal instance. Setting only nextToken keeps the name, key and
     * limit.
     */
    inline fun copy(block: Builder.() -> Unit = {}): GetAggregateConformancePackComplianceSummaryRequest = Builder(this).apply(block).build()

    class Builder {
        var configurationAggregatorName: String? = null
        var groupByKey: ConfigRuleComplianceSummaryGroupKey? = null
        var limit: Int = 0
        var nextToken: String? = null

        constructor()
        // Assigns each field from the source request, so copy starts from its current values.
        @PublishedApi
        internal constructor(x: GetAggregateConformancePackComplianceSummaryRequest) : this() {
            this.configurationAggregatorName = x.configurationAggregatorName
            this.groupByKey = x.groupByKey
            this.limit = x.limit
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): GetAggregateConformancePackComplianceSummaryRequest = GetAggregateConformancePackComplianceSummaryRequest(this)
    }
}
