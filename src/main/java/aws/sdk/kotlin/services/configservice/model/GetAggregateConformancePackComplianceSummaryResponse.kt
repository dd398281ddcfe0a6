/*
 * Immutable response holding a list of AggregateConformancePackComplianceSummary entries, the
 * group-by key as a String, and a continuation token. It is built only through a Builder, through
 * the companion invoke or copy, and build() reads each builder field once. equals and hashCode
 * combine the list, key and token in that order, with the list compared element by element.
 */
package aws.sdk.kotlin.services.configservice.model

class GetAggregateConformancePackComplianceSummaryResponse private constructor(builder: Builder) {
    /**
     * May be null or empty. These differ under equals and hash to 0 and 1 respectively.
     */
    val aggregateConformancePackComplianceSummaries: List<AggregateConformancePackComplianceSummary>? = builder.aggregateConformancePackComplianceSummaries
    val groupByKey: String? = builder.groupByKey
    val nextToken: String? = builder.nextToken

    companion object {
        operator fun invoke(block: Builder.() -> Unit): GetAggregateConformancePackComplianceSummaryResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetAggregateConformancePackComplianceSummaryResponse(")
        append("aggregateConformancePackComplianceSummaries=$aggregateConformancePackComplianceSummaries,")
        append("groupByKey=$groupByKey,")
        append("nextToken=$nextToken)")
    }

    override fun hashCode(): Int {
        // For example, a null list, a key with hash k and a null token give k, then 31k, with Int
        // overflow wrapping.
        var result = aggregateConformancePackComplianceSummaries?.hashCode() ?: 0
        result = 31 * result + (groupByKey?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Instances of any other class, even with the same three fields, are never equal.
        if (other == null || this::class != other::class) return false

        other as GetAggregateConformancePackComplianceSummaryResponse

        if (aggregateConformancePackComplianceSummaries != other.aggregateConformancePackComplianceSummaries) return false
        if (groupByKey != other.groupByKey) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * Fields not set in the block keep this response's values, and the summaries list is shared
     * with the copy.
     */
    inline fun copy(block: Builder.() -> Unit = {}): GetAggregateConformancePackComplianceSummaryResponse = Builder(this).apply(block).build()

    class Builder {
        var aggregateConformancePackComplianceSummaries: List<AggregateConformancePackComplianceSummary>? = null
        var groupByKey: String? = null
        var nextToken: String? = null

        constructor()
        // Required because the public inline copy is expanded in caller code, where internal
        // members are reachable only if marked @PublishedApi.
        @PublishedApi
        internal constructor(x: GetAggregateConformancePackComplianceSummaryResponse) : this() {
            this.aggregateConformancePackComplianceSummaries = x.aggregateConformancePackComplianceSummaries
            this.groupByKey = x.groupByKey
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): GetAggregateConformancePackComplianceSummaryResponse = GetAggregateConformancePackComplianceSummaryResponse(this)
    }
}
