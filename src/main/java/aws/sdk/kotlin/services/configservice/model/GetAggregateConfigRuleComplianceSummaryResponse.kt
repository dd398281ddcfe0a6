/*
 * Immutable response carrying a list of AggregateComplianceCount entries, the group-by key as a
 * String, and a continuation token. It follows the same Builder pattern as the matching request:
 * companion invoke or copy, then build() into the private constructor. Its equals, hashCode and
 * toString cover all three fields in order.
 */
package aws.sdk.kotlin.services.configservice.model

class GetAggregateConfigRuleComplianceSummaryResponse private constructor(builder: Builder) {
    val aggregateComplianceCounts: List<AggregateComplianceCount>? = builder.aggregateComplianceCounts
    /**
     * This is a plain String, while the request's groupByKey is a
     * ConfigRuleComplianceSummaryGroupKey, so the two are different types.
     */
    val groupByKey: String? = builder.groupByKey
    val nextToken: String? = builder.nextToken

    companion object {
        operator fun invoke(block: Builder.() -> Unit): GetAggregateConfigRuleComplianceSummaryResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetAggregateConfigRuleComplianceSummaryResponse(")
        append("aggregateComplianceCounts=$aggregateComplianceCounts,")
        append("groupByKey=$groupByKey,")
        append("nextToken=$nextToken)")
    }

    override fun hashCode(): Int {
        // For example, an empty list, a null key and a null token give 1, then 31, then 961.
        var result = aggregateComplianceCounts?.hashCode() ?: 0
        result = 31 * result + (groupByKey?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only another GetAggregateConfigRuleComplianceSummaryResponse can be equal. The list is
        // then compared element by element.
        if (other == null || this::class != other::class) return false

        other as GetAggregateConfigRuleComplianceSummaryResponse

        if (aggregateComplianceCounts != other.aggregateComplianceCounts) return false
        if (groupByKey != other.groupByKey) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): GetAggregateConfigRuleComplianceSummaryResponse = Builder(this).apply(block).build()

    class Builder {
        var aggregateComplianceCounts: List<AggregateComplianceCount>? = null
        var groupByKey: String? = null
        var nextToken: String? = null

        constructor()
        // Copies references to all three fields into a new builder for copy.
        @PublishedApi
        internal constructor(x: GetAggregateConfigRuleComplianceSummaryResponse) : this() {
            this.aggregateComplianceCounts = x.aggregateComplianceCounts
            this.groupByKey = x.groupByKey
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): GetAggregateConfigRuleComplianceSummaryResponse = GetAggregateConfigRuleComplianceSummaryResponse(this)
    }
}
