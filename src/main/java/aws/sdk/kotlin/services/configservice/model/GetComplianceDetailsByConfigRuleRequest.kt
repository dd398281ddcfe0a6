/*
 * Holds a request as an immutable value with an optional rule name, an optional list of compliance
 * types, an optional token and an integer limit. Instances come from the companion invoke or from
 * copy. Both run a block on a Builder and then call build. The private constructor reads each
 * Builder field once, so changing the Builder after build leaves the built request as it was.
 */
package aws.sdk.kotlin.services.configservice.model

class GetComplianceDetailsByConfigRuleRequest private constructor(builder: Builder) {
    val complianceTypes: List<ComplianceType>? = builder.complianceTypes
    val configRuleName: String? = builder.configRuleName
    /**
     * Unlike the other fields, limit is never null, and an unset limit reads as the Builder
     * default of 0.
     */
    val limit: Int = builder.limit
    val nextToken: String? = builder.nextToken

    companion object {
        operator fun invoke(block: Builder.() -> Unit): GetComplianceDetailsByConfigRuleRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetComplianceDetailsByConfigRuleRequest(")
        append("complianceTypes=$complianceTypes,")
        append("configRuleName=$configRuleName,")
        append("limit=$limit,")
        append("nextToken=$nextToken)")
    }

    /**
     * Fields are folded in declaration order with multiplier 31, and nulls count as 0. For
     * example, with only limit set to 5, the running value goes 0, then 0, then 5, then 5 × 31 + 0
     * = 155.
     */
    override fun hashCode(): Int {
        var result = complianceTypes.hashCode()
        result = 31 * result + (configRuleName.hashCode())
        result = 31 * result + limit
        result = 31 * result + (nextToken.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetComplianceDetailsByConfigRuleRequest

        // Lists compare element by element in order, so the same compliance types in a different
        // order make two requests unequal.
        if (complianceTypes != other.complianceTypes) return false
        if (configRuleName != other.configRuleName) return false
        if (limit != other.limit) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): GetComplianceDetailsByConfigRuleRequest = Builder(this).apply(block).build()

    class Builder {
        var complianceTypes: List<ComplianceType>? = null
        var configRuleName: String? = null
        var limit: Int = 0
        var nextToken: String? = null

        constructor()
        @PublishedApi
        internal constructor(x: GetComplianceDetailsByConfigRuleRequest) : this() {
            this.complianceTypes = x.complianceTypes
            this.configRuleName = x.configRuleName
            this.limit = x.limit
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): GetComplianceDetailsByConfigRuleRequest = GetComplianceDetailsByConfigRuleRequest(this)
    }
}
