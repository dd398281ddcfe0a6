/*
 * Immutable pair of a list of RemediationConfiguration items and a failure message, assembled
 * through a Builder and read back through two properties. The companion invoke and copy both
 * finish with build(), which has the private constructor read the builder once. equals and
 * hashCode combine the list first, then the message.
 */
package aws.sdk.kotlin.services.configservice.model

class FailedRemediationBatch private constructor(builder: Builder) {
    /**
     * Null and empty are distinct: null hashes to 0, an empty list hashes to 1, and the two are
     * not equal.
     */
    val failedItems: List<RemediationConfiguration>? = builder.failedItems
    val failureMessage: String? = builder.failureMessage

    companion object {
        operator fun invoke(block: Builder.() -> Unit): FailedRemediationBatch = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("FailedRemediationBatch(")
        append("failedItems=$failedItems,")
        append("failureMessage=$failureMessage)")
    }

    override fun hashCode(): Int {
        // For example, a null list and a message with hash m give 31*0+m = m.
        var result = failedItems?.hashCode() ?: 0
        result = 31 * result + (failureMessage?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as FailedRemediationBatch

        if (failedItems != other.failedItems) return false
        if (failureMessage != other.failureMessage) return false

        return true
    }

    /**
     * The copy holds the same failedItems list reference as this batch.
     */
    inline fun copy(block: Builder.() -> Unit = {}): FailedRemediationBatch = Builder(this).apply(block).build()

    class Builder {
        var failedItems: List<RemediationConfiguration>? = null
        var failureMessage: String? = null

        constructor()
        @PublishedApi
        internal constructor(x: FailedRemediationBatch) : this() {
            this.failedItems = x.failedItems
            this.failureMessage = x.failureMessage
        }

        @PublishedApi
        internal fun build(): FailedRemediationBatch = FailedRemediationBatch(this)
    }
}
