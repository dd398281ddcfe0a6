/*
 * Wraps a single non-null Int count in an immutable value built through a Builder. Equality,
 * hashing and printing depend on that one number alone.
 */
package aws.sdk.kotlin.services.configservice.model

class ComplianceContributorCount private constructor(builder: Builder) {
    val cappedCount: Int = builder.cappedCount

    companion object {
        operator fun invoke(block: Builder.() -> Unit): ComplianceContributorCount = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ComplianceContributorCount(")
        append("cappedCount=$cappedCount)")
    }

    /**
     * The count itself is the hash, so a count of 7 hashes to 7 and equal counts always hash
     * alike.
     */
    override fun hashCode(): Int = cappedCount

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ComplianceContributorCount

        if (cappedCount != other.cappedCount) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): ComplianceContributorCount = Builder(this).apply(block).build()

    class Builder {
        // Defaults to 0, so a value whose block never set the count cannot be told apart from one
        // explicitly set to 0.
        var cappedCount: Int = 0

        constructor()
        @PublishedApi
        internal constructor(x: ComplianceContributorCount) : this() {
            this.cappedCount = x.cappedCount
        }

        @PublishedApi
        internal fun build(): ComplianceContributorCount = ComplianceContributorCount(this)
    }
}
