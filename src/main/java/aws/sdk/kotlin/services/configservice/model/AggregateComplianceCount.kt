/*
 * Pairs a compliance summary with a group name in a value built from a Builder. Instances come
 * from the companion invoke, or from copy, which seeds a Builder with the current values before
 * applying the block. Both equals and hashCode use the two fields, and two nulls count as equal.
 */
package aws.sdk.kotlin.services.configservice.model

class AggregateComplianceCount private constructor(builder: Builder) {
    val complianceSummary: ComplianceSummary? = builder.complianceSummary
    val groupName: String? = builder.groupName

    companion object {
        operator fun invoke(block: Builder.() -> Unit): AggregateComplianceCount = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AggregateComplianceCount(")
        append("complianceSummary=$complianceSummary,")
        append("groupName=$groupName)")
    }

    override fun hashCode(): Int {
        var result = complianceSummary?.hashCode() ?: 0
        result = 31 * result + (groupName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AggregateComplianceCount

        if (complianceSummary != other.complianceSummary) return false
        if (groupName != other.groupName) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): AggregateComplianceCount = Builder(this).apply(block).build()

    class Builder {
        var complianceSummary: ComplianceSummary? = null
        // Replaces complianceSummary with the value that ComplianceSummary.invoke builds from the
        // block. The existing summary is not handed to the block, so nothing set earlier is merged
        // in.
        fun complianceSummary(block: ComplianceSummary.Builder.() -> Unit) { complianceSummary = ComplianceSummary.invoke(block) }
        var groupName: String? = null

        constructor()
        @PublishedApi
        internal constructor(x: AggregateComplianceCount) : this() {
            this.complianceSummary = x.complianceSummary
            this.groupName = x.groupName
        }

        @PublishedApi
        internal fun build(): AggregateComplianceCount = AggregateComplianceCount(this)
    }
}
