/*
 * Holds one page of conformance pack compliance summaries together with the token for the next
 * page. Builder supplies the values, the private constructor stores them, and copy derives a
 * changed object without touching the original.
 */
package aws.sdk.kotlin.services.configservice.model

class GetConformancePackComplianceSummaryResponse private constructor(builder: Builder) {
    /**
     * The constructor stores the same List reference the Builder held. A mutable list passed in
     * and changed later is therefore seen by this object too.
     */
    val conformancePackComplianceSummaryList: List<ConformancePackComplianceSummary>? = builder.conformancePackComplianceSummaryList
    val nextToken: String? = builder.nextToken

    companion object {
        operator fun invoke(block: Builder.() -> Unit): GetConformancePackComplianceSummaryResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetConformancePackComplianceSummaryResponse(")
        append("conformancePackComplianceSummaryList=$conformancePackComplianceSummaryList,")
        append("nextToken=$nextToken)")
    }

    /**
     * A null list contributes 0, while an empty list contributes 1 under the standard List hash
     * contract. Null and empty therefore hash differently and are not equal.
     */
    override fun hashCode(): Int {
        var result = conformancePackComplianceSummaryList?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetConformancePackComplianceSummaryResponse

        // List equality compares elements in order, so the same summaries in a different order
        // make the objects unequal.
        if (conformancePackComplianceSummaryList != other.conformancePackComplianceSummaryList) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): GetConformancePackComplianceSummaryResponse = Builder(this).apply(block).build()

    class Builder {
        var conformancePackComplianceSummaryList: List<ConformancePackComplianceSummary>? = null
        var nextToken: String? = null

        constructor()
        @PublishedApi
        internal constructor(x: GetConformancePackComplianceSummaryResponse) : this() {
            this.conformancePackComplianceSummaryList = x.conformancePackComplianceSummaryList
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): GetConformancePackComplianceSummaryResponse = GetConformancePackComplianceSummaryResponse(this)
    }
}
