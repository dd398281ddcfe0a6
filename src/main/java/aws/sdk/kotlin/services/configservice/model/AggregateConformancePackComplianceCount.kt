/*
 * Holds two non-null integer counts, for compliant and noncompliant conformance packs, both of
 * which default to 0 in the Builder. Values are made through the companion invoke or through copy;
 * each runs a block on a Builder and then calls build. Equality and hashing depend only on the two
 * counts.
 */
package aws.sdk.kotlin.services.configservice.model

class AggregateConformancePackComplianceCount private constructor(builder: Builder) {
    val compliantConformancePackCount: Int = builder.compliantConformancePackCount
    val nonCompliantConformancePackCount: Int = builder.nonCompliantConformancePackCount

    companion object {
        operator fun invoke(block: Builder.() -> Unit): AggregateConformancePackComplianceCount = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AggregateConformancePackComplianceCount(")
        append("compliantConformancePackCount=$compliantConformancePackCount,")
        append("nonCompliantConformancePackCount=$nonCompliantConformancePackCount)")
    }

    /**
     * Starts from the compliant count and multiplies it by 31 before adding the other count.
     * Counts 2 and 3 give 31 * 2 + 3 = 65. Large counts wrap silently under Int arithmetic.
     */
    override fun hashCode(): Int {
        var result = compliantConformancePackCount
        result = 31 * result + nonCompliantConformancePackCount
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AggregateConformancePackComplianceCount

        if (compliantConformancePackCount != other.compliantConformancePackCount) return false
        if (nonCompliantConformancePackCount != other.nonCompliantConformancePackCount) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): AggregateConformancePackComplianceCount = Builder(this).apply(block).build()

    class Builder {
        // Because the default is zero, an unset count cannot be told apart from an explicit zero
        // once the value is built.
        var compliantConformancePackCount: Int = 0
        var nonCompliantConformancePackCount: Int = 0

        constructor()
        @PublishedApi
        internal constructor(x: AggregateConformancePackComplianceCount) : this() {
            this.compliantConformancePackCount = x.compliantConformancePackCount
            this.nonCompliantConformancePackCount = x.nonCompliantConformancePackCount
        }

        @PublishedApi
        internal fun build(): AggregateConformancePackComplianceCount = AggregateConformancePackComplianceCount(this)
    }
}
