/*
 * Models the empty result of deleting a configuration recorder. It has no fields, so the Builder,
 * the companion invoke and copy only give it the same construction path as other model types, and
 * every instance equals every other.
 */
package aws.sdk.kotlin.services.configservice.model

class DeleteConfigurationRecorderResponse private constructor(builder: Builder) {
    companion object {
        operator fun invoke(block: Builder.() -> Unit): DeleteConfigurationRecorderResponse = Builder().apply(block).build()
    }

    override fun toString(): String = "DeleteConfigurationRecorderResponse()"

    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean = other != null && this::class == other::class

    inline fun copy(block: Builder.() -> Unit = {}): DeleteConfigurationRecorderResponse = Builder(this).apply(block).build()

    class Builder {
        constructor()
        @PublishedApi
        internal constructor(x: DeleteConfigurationRecorderResponse) : this()

        @PublishedApi
        internal fun build(): DeleteConfigurationRecorderResponse = DeleteConfigurationRecorderResponse(this)
    }
}
