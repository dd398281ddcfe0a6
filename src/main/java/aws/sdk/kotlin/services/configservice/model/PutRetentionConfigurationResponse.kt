/*
 * Returns the stored retention configuration as one optional nested value, built through a Builder
 * and compared, hashed and printed by that value alone.
 */
package aws.sdk.kotlin.services.configservice.model

class PutRetentionConfigurationResponse private constructor(builder: Builder) {
    val retentionConfiguration: RetentionConfiguration? = builder.retentionConfiguration

    companion object {
        operator fun invoke(block: Builder.() -> Unit): PutRetentionConfigurationResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PutRetentionConfigurationResponse(")
        append("retentionConfiguration=$retentionConfiguration)")
    }

    /**
     * Hashes through the nested value's own hashCode, or gives 0 when none was set.
     */
    override fun hashCode(): Int = retentionConfiguration?.hashCode() ?: 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PutRetentionConfigurationResponse

        if (retentionConfiguration != other.retentionConfiguration) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): PutRetentionConfigurationResponse = Builder(this).apply(block).build()

    class Builder {
        var retentionConfiguration: RetentionConfiguration? = null
        // Lets callers describe the nested configuration inline: the block is passed to
        // RetentionConfiguration's invoke and the result replaces any earlier value.
        fun retentionConfiguration(block: RetentionConfiguration.Builder.() -> Unit) { retentionConfiguration = RetentionConfiguration.invoke(block) }

        constructor()
        @PublishedApi
        internal constructor(x: PutRetentionConfigurationResponse) : this() {
            // Keeps the same nested object reference, so copy reuses it unless the block assigns a
            // new one.
            this.retentionConfiguration = x.retentionConfiguration
        }

        @PublishedApi
        internal fun build(): PutRetentionConfigurationResponse = PutRetentionConfigurationResponse(this)
    }
}
