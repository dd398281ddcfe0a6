/*
 * Reports the batches that failed when remediation configurations were put, as an optional list
 * held in a read-only property built through the Builder.
 */
package aws.sdk.kotlin.services.configservice.model

class PutRemediationConfigurationsResponse private constructor(builder: Builder) {
    val failedBatches: List<FailedRemediationBatch>? = builder.failedBatches

    companion object {
        operator fun invoke(block: Builder.() -> Unit): PutRemediationConfigurationsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PutRemediationConfigurationsResponse(")
        append("failedBatches=$failedBatches)")
    }

    override fun hashCode(): Int = failedBatches?.hashCode() ?: 0

    /**
     * Returns true at once for the same instance, false for null or another class, and otherwise
     * compares the failed-batch lists with their own equals, which is order sensitive for lists.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PutRemediationConfigurationsResponse

        if (failedBatches != other.failedBatches) return false

        return true
    }

    /**
     * With the default empty block this yields an equal object that shares the same list
     * reference.
     */
    inline fun copy(block: Builder.() -> Unit = {}): PutRemediationConfigurationsResponse = Builder(this).apply(block).build()

    class Builder {
        var failedBatches: List<FailedRemediationBatch>? = null

        constructor()
        @PublishedApi
        internal constructor(x: PutRemediationConfigurationsResponse) : this() {
            this.failedBatches = x.failedBatches
        }

        @PublishedApi
        internal fun build(): PutRemediationConfigurationsResponse = PutRemediationConfigurationsResponse(this)
    }
}
