/*
 * Pairs a conformance pack name with its overall ComplianceType in an immutable value. A Builder
 * collects both fields and build() freezes them. copy() reseeds a Builder from an existing value,
 * so one field can change while the other carries over.
 */
package aws.sdk.kotlin.services.configservice.model

class ConformancePackComplianceSummary private constructor(builder: Builder) {
    val conformancePackName: String? = builder.conformancePackName
    /**
     * toString prints this as the case name, for example NonCompliant, not the wire string
     * NON_COMPLIANT.
     */
    val conformancePackComplianceStatus: ComplianceType? = builder.conformancePackComplianceStatus

    companion object {
        operator fun invoke(block: Builder.() -> Unit): ConformancePackComplianceSummary = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ConformancePackComplianceSummary(")
        append("conformancePackName=$conformancePackName,")
        append("conformancePackComplianceStatus=$conformancePackComplianceStatus)")
    }

    override fun hashCode(): Int {
        var result = conformancePackName?.hashCode() ?: 0
        // Example: a null name and a null status give 0. A name alone contributes its String hash,
        // which is multiplied by 31 before the status hash is added.
        result = 31 * result + (conformancePackComplianceStatus?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ConformancePackComplianceSummary

        if (conformancePackName != other.conformancePackName) return false
        if (conformancePackComplianceStatus != other.conformancePackComplianceStatus) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): ConformancePackComplianceSummary = Builder(this).apply(block).build()

    class Builder {
        var conformancePackName: String? = null
        var conformancePackComplianceStatus: ComplianceType? = null

        constructor()
        @PublishedApi
        internal constructor(x: ConformancePackComplianceSummary) : this() {
            this.conformancePackName = x.conformancePackName
            this.conformancePackComplianceStatus = x.conformancePackComplianceStatus
        }

        @PublishedApi
        internal fun build(): ConformancePackComplianceSummary = ConformancePackComplianceSummary(this)
    }
}
