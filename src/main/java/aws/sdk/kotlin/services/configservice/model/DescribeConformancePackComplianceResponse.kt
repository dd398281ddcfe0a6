/*
 * Immutable result of the conformance-pack compliance call: the pack name, a list of per-rule
 * compliance entries and a continuation token. Instances come only from the Builder, through the
 * companion invoke or copy, because the primary constructor is private. Equality and hashing cover
 * all three fields, and the list is compared by List equality, element by element in order.
 */
package aws.sdk.kotlin.services.configservice.model

class DescribeConformancePackComplianceResponse private constructor(builder: Builder) {
    val conformancePackName: String? = builder.conformancePackName
    /**
     * Null and an empty list are different values here. equals treats them as unequal, and
     * hashCode gives 0 for null but 1 for an empty list.
     */
    val conformancePackRuleComplianceList: List<ConformancePackRuleCompliance>? = builder.conformancePackRuleComplianceList
    val nextToken: String? = builder.nextToken

    companion object {
        operator fun invoke(block: Builder.() -> Unit): DescribeConformancePackComplianceResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeConformancePackComplianceResponse(")
        append("conformancePackName=$conformancePackName,")
        append("conformancePackRuleComplianceList=$conformancePackRuleComplianceList,")
        append("nextToken=$nextToken)")
    }

    override fun hashCode(): Int {
        var result = conformancePackName?.hashCode() ?: 0
        // Each step multiplies the running total by 31 before adding the next field's hash, so
        // swapping values between fields generally changes the result.
        result = 31 * result + (conformancePackRuleComplianceList?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A request object or any other class with the same field names is never equal to this
        // response.
        if (other == null || this::class != other::class) return false

        other as DescribeConformancePackComplianceResponse

        if (conformancePackName != other.conformancePackName) return false
        if (conformancePackRuleComplianceList != other.conformancePackRuleComplianceList) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * Fields not set in the block keep this response's values. For example, copy { nextToken =
     * null } keeps the name and the list.
     */
    inline fun copy(block: Builder.() -> Unit = {}): DescribeConformancePackComplianceResponse = Builder(this).apply(block).build()

    class Builder {
        var conformancePackName: String? = null
        var conformancePackRuleComplianceList: List<ConformancePackRuleCompliance>? = null
        var nextToken: String? = null

        constructor()
        // Used by copy to seed a new builder with this response's fields. The list reference is
        // shared, not duplicated.
        @PublishedApi
        internal constructor(x: DescribeConformancePackComplianceResponse) : this() {
            this.conformancePackName = x.conformancePackName
            this.conformancePackRuleComplianceList = x.conformancePackRuleComplianceList
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): DescribeConformancePackComplianceResponse = DescribeConformancePackComplianceResponse(this)
    }
}
