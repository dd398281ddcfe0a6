/*
 * Requests a retention period in days, stored as a plain Int rather than a nullable one, and built
 * through a Builder like the other models.
 */
package aws.sdk.kotlin.services.configservice.model

class PutRetentionConfigurationRequest private constructor(builder: Builder) {
    val retentionPeriodInDays: Int = builder.retentionPeriodInDays

    companion object {
        operator fun invoke(block: Builder.() -> Unit): PutRetentionConfigurationRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PutRetentionConfigurationRequest(")
        append("retentionPeriodInDays=$retentionPeriodInDays)")
    }

    /**
     * Returns the day count itself, so a request for 30 days hashes to 30.
     */
    override fun hashCode(): Int = retentionPeriodInDays

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PutRetentionConfigurationRequest

        if (retentionPeriodInDays != other.retentionPeriodInDays) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): PutRetentionConfigurationRequest = Builder(this).apply(block).build()

    class Builder {
        // Starts at 0 and is never null, so an unset period builds into a request of 0 days that
        // equals one set to 0 explicitly.
        var retentionPeriodInDays: Int = 0

        constructor()
        @PublishedApi
        internal constructor(x: PutRetentionConfigurationRequest) : this() {
            this.retentionPeriodInDays = x.retentionPeriodInDays
        }

        @PublishedApi
        internal fun build(): PutRetentionConfigurationRequest = PutRetentionConfigurationRequest(this)
    }
}
