/*
 * Represents the empty reply to deleting a retention configuration. With no fields, every instance
 * is equal and hashes to the class hash, and invoke, copy and the Builder follow the same pattern
 * as the request types.
 */
package aws.sdk.kotlin.services.configservice.model

class DeleteRetentionConfigurationResponse private constructor(builder: Builder) {
    companion object {
        operator fun invoke(block: Builder.() -> Unit): DeleteRetentionConfigurationResponse = Builder().apply(block).build()
    }

    override fun toString(): String = "DeleteRetentionConfigurationResponse()"

    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean = other != null && this::class == other::class

    /**
     * Always produces an instance equal to this one, since the builder holds nothing.
     */
    inline fun copy(block: Builder.() -> Unit = {}): DeleteRetentionConfigurationResponse = Builder(this).apply(block).build()

    class Builder {
        constructor()
        @PublishedApi
        internal constructor(x: DeleteRetentionConfigurationResponse) : this()

        @PublishedApi
        internal fun build(): DeleteRetentionConfigurationResponse = DeleteRetentionConfigurationResponse(this)
    }
}
