/*
 * Pairs an AggregateConformancePackComplianceCount with a group name as a value object. The
 * Builder accepts the count either directly or through a nested block. Build passes the builder to
 * the private constructor, which reads both fields once. toString nests the count's own toString
 * output.
 */
package aws.sdk.kotlin.services.configservice.model

class AggregateConformancePackComplianceSummary private constructor(builder: Builder) {
    val complianceSummary: AggregateConformancePackComplianceCount? = builder.complianceSummary
    val groupName: String? = builder.groupName

    companion object {
        operator fun invoke(block: Builder.() -> Unit): AggregateConformancePackComplianceSummary = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AggregateConformancePackComplianceSummary(")
        append("complianceSummary=$complianceSummary,")
        append("groupName=$groupName)")
    }

    /**
     * Null fields hash as 0, so a summary with no count and no group name hashes to 0.
     */
    override fun hashCode(): Int {
        var result = complianceSummary?.hashCode() ?: 0
        result = 31 * result + (groupName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AggregateConformancePackComplianceSummary

        if (complianceSummary != other.complianceSummary) return false
        if (groupName != other.groupName) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): AggregateConformancePackComplianceSummary = Builder(this).apply(block).build()

    class Builder {
        var complianceSummary: AggregateConformancePackComplianceCount? = null
        // Builds a fresh count through its companion invoke, so any count the block leaves unset
        // is 0. For example, compliantConformancePackCount = 4 alone yields counts of 4 and 0,
        // replacing any earlier value.
        fun complianceSummary(block: AggregateConformancePackComplianceCount.Builder.() -> Unit) { complianceSummary = AggregateConformancePackComplianceCount.invoke(block) }
        var groupName: String? = null

        constructor()
        @PublishedApi
        internal constructor(x: AggregateConformancePackComplianceSummary) : this() {
            this.complianceSummary = x.complianceSummary
            this.groupName = x.groupName
        }

        @PublishedApi
        internal fun build(): AggregateConformancePackComplianceSummary = AggregateConformancePackComplianceSummary(this)
    }
}
