/*
 * Links one rule name to its ComplianceType as an immutable value. It is made by running a block
 * on a Builder and freezing the result with build().
 */
package aws.sdk.kotlin.services.configservice.model

class ConformancePackRuleCompliance private constructor(builder: Builder) {
    val configRuleName: String? = builder.configRuleName
    val complianceType: ComplianceType? = builder.complianceType

    companion object {
        /**
         * Usage: ConformancePackRuleCompliance { configRuleName = "r"; complianceType =
         * ComplianceType.Compliant } yields a value whose toString ends with
         * complianceType=Compliant.
         */
        operator fun invoke(block: Builder.() -> Unit): ConformancePackRuleCompliance = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ConformancePackRuleCompliance(")
        append("configRuleName=$configRuleName,")
        append("complianceType=$complianceType)")
    }

    override fun hashCode(): Int {
        var result = configRuleName?.hashCode() ?: 0
        result = 31 * result + (complianceType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Rejects null and any other class up front, so the cast on the next statement cannot
        // throw.
        if (other == null || this::class != other::class) return false

        other as ConformancePackRuleCompliance

        if (configRuleName != other.configRuleName) return false
        if (complianceType != other.complianceType) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): ConformancePackRuleCompliance = Builder(this).apply(block).build()

    class Builder {
        var configRuleName: String? = null
        var complianceType: ComplianceType? = null

        constructor()
        @PublishedApi
        internal constructor(x: ConformancePackRuleCompliance) : this() {
            this.configRuleName = x.configRuleName
            this.complianceType = x.complianceType
        }

        // Internal but @PublishedApi, so the public inline copy can still call it once inlined
        // into outside code.
        @PublishedApi
        internal fun build(): ConformancePackRuleCompliance = ConformancePackRuleCompliance(this)
    }
}
