/*
 * Holds an optional list of rule names and an optional ComplianceType as an immutable filter
 * value. It is built through a Builder and compared field by field.
 */
package aws.sdk.kotlin.services.configservice.model

class ConformancePackComplianceFilters private constructor(builder: Builder) {
    val configRuleNames: List<String>? = builder.configRuleNames
    val complianceType: ComplianceType? = builder.complianceType

    companion object {
        operator fun invoke(block: Builder.() -> Unit): ConformancePackComplianceFilters = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ConformancePackComplianceFilters(")
        append("configRuleNames=$configRuleNames,")
        append("complianceType=$complianceType)")
    }

    override fun hashCode(): Int {
        // A List hashes and compares by its elements in order, so the same names in a different
        // order give a different hash and are unequal.
        var result = configRuleNames?.hashCode() ?: 0
        result = 31 * result + (complianceType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ConformancePackComplianceFilters

        if (configRuleNames != other.configRuleNames) return false
        // ComplianceType singletons compare by identity and SdkUnknown by its string, so two
        // filters each holding SdkUnknown("X") still match.
        if (complianceType != other.complianceType) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): ConformancePackComplianceFilters = Builder(this).apply(block).build()

    class Builder {
        var configRuleNames: List<String>? = null
        var complianceType: ComplianceType? = null

        constructor()
        @PublishedApi
        internal constructor(x: ConformancePackComplianceFilters) : this() {
            // The list reference is shared with the source value, not copied.
            this.configRuleNames = x.configRuleNames
            this.complianceType = x.complianceType
        }

        @PublishedApi
        internal fun build(): ConformancePackComplianceFilters = ConformancePackComplianceFilters(this)
    }
}
