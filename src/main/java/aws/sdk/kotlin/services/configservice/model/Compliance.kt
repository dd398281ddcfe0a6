/*
 * Combines a ComplianceContributorCount with a ComplianceType as a value object. A Builder
 * collects both fields and offers a nested-block setter for the count. The companion invoke and
 * copy both end in build, which hands the builder to the private constructor. Equals and hashCode
 * compare the two fields.
 */
package aws.sdk.kotlin.services.configservice.model

class Compliance private constructor(builder: Builder) {
    val complianceContributorCount: ComplianceContributorCount? = builder.complianceContributorCount
    val complianceType: ComplianceType? = builder.complianceType

    companion object {
        operator fun invoke(block: Builder.() -> Unit): Compliance = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Compliance(")
        append("complianceContributorCount=$complianceContributorCount,")
        append("complianceType=$complianceType)")
    }

    override fun hashCode(): Int {
        var result = complianceContributorCount?.hashCode() ?: 0
        result = 31 * result + (complianceType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Compliance

        if (complianceContributorCount != other.complianceContributorCount) return false
        if (complianceType != other.complianceType) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): Compliance = Builder(this).apply(block).build()

    class Builder {
        var complianceContributorCount: ComplianceContributorCount? = null
        // Assigns ComplianceContributorCount.invoke(block), overwriting any count already set. The
        // existing count is not passed to the block.
        fun complianceContributorCount(block: ComplianceContributorCount.Builder.() -> Unit) { complianceContributorCount = ComplianceContributorCount.invoke(block) }
        var complianceType: ComplianceType? = null

        constructor()
        @PublishedApi
        internal constructor(x: Compliance) : this() {
            // Both references are shared with the source, so copy reuses the same nested objects
            // unless the block replaces them.
            this.complianceContributorCount = x.complianceContributorCount
            this.complianceType = x.complianceType
        }

        @PublishedApi
        internal fun build(): Compliance = Compliance(this)
    }
}
