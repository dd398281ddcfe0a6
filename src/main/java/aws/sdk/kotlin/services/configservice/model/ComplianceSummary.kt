/*
 * Pairs two ComplianceContributorCount values, one for compliant and one for non-compliant
 * resources, into an immutable summary. The Builder either takes ready-made counts or builds each
 * one in place from a nested block. build() then stores both references in vals, which equals,
 * hashCode and toString read.
 */
package aws.sdk.kotlin.services.configservice.model

class ComplianceSummary private constructor(builder: Builder) {
    val compliantResourceCount: ComplianceContributorCount? = builder.compliantResourceCount
    val nonCompliantResourceCount: ComplianceContributorCount? = builder.nonCompliantResourceCount

    companion object {
        operator fun invoke(block: Builder.() -> Unit): ComplianceSummary = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ComplianceSummary(")
        append("compliantResourceCount=$compliantResourceCount,")
        append("nonCompliantResourceCount=$nonCompliantResourceCount)")
    }

    override fun hashCode(): Int {
        var result = compliantResourceCount?.hashCode() ?: 0
        // Worked example: counts of 3 and 5 give 3 first, then 31 * 3 + 5 = 98. A null count
        // contributes 0 instead of a hash.
        result = 31 * result + (nonCompliantResourceCount?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ComplianceSummary

        if (compliantResourceCount != other.compliantResourceCount) return false
        if (nonCompliantResourceCount != other.nonCompliantResourceCount) return false

        return true
    }

    /**
     * Starts from a Builder seeded with this instance's values, so the block sets only what
     * changes, and this object is left as it was.
     */
    inline fun copy(block: Builder.() -> Unit = {}): ComplianceSummary = Builder(this).apply(block).build()

    class Builder {
        var compliantResourceCount: ComplianceContributorCount? = null
        // Builds a whole new count from the block and replaces any earlier value rather than
        // editing it. Calling it twice keeps only the second result.
        fun compliantResourceCount(block: ComplianceContributorCount.Builder.() -> Unit) { compliantResourceCount = ComplianceContributorCount.invoke(block) }
        var nonCompliantResourceCount: ComplianceContributorCount? = null
        fun nonCompliantResourceCount(block: ComplianceContributorCount.Builder.() -> Unit) { nonCompliantResourceCount = ComplianceContributorCount.invoke(block) }

        constructor()
        @PublishedApi
        internal constructor(x: ComplianceSummary) : this() {
            this.compliantResourceCount = x.compliantResourceCount
            this.nonCompliantResourceCount = x.nonCompliantResourceCount
        }

        @PublishedApi
        internal fun build(): ComplianceSummary = ComplianceSummary(this)
    }
}
