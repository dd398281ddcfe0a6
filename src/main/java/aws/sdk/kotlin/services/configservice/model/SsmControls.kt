/*
 * An immutable pair of two optional integer percentages, one for concurrent execution rate and one
 * for errors. Instances come from the companion invoke or from copy, each running a configuration
 * lambda on a Builder and then calling build. Both fields stay null unless set, and equality and
 * hashing compare both.
 */
package aws.sdk.kotlin.services.configservice.model

class SsmControls private constructor(builder: Builder) {
    val concurrentExecutionRatePercentage: Int? = builder.concurrentExecutionRatePercentage
    val errorPercentage: Int? = builder.errorPercentage

    companion object {
        operator fun invoke(block: Builder.() -> Unit): SsmControls = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SsmControls(")
        append("concurrentExecutionRatePercentage=$concurrentExecutionRatePercentage,")
        append("errorPercentage=$errorPercentage)")
    }

    override fun hashCode(): Int {
        var result = concurrentExecutionRatePercentage?.hashCode() ?: 0
        // A null field counts as 0 here, so a concurrency of 10 with a null error percentage
        // hashes to 31*10+0 = 310.
        result = 31 * result + (errorPercentage?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SsmControls

        if (concurrentExecutionRatePercentage != other.concurrentExecutionRatePercentage) return false
        if (errorPercentage != other.errorPercentage) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): SsmControls = Builder(this).apply(block).build()

    class Builder {
        var concurrentExecutionRatePercentage: Int? = null
        var errorPercentage: Int? = null

        constructor()
        @PublishedApi
        internal constructor(x: SsmControls) : this() {
            // Both fields are loaded from the source, so copy keeps every value the lambda leaves
            // untouched.
            this.concurrentExecutionRatePercentage = x.concurrentExecutionRatePercentage
            this.errorPercentage = x.errorPercentage
        }

        @PublishedApi
        internal fun build(): SsmControls = SsmControls(this)
    }
}
