/*
 * An exception carrying an optional message and extending ConfigException. It is created only
 * through the companion invoke, which runs the caller's lambda on a fresh Builder and then builds.
 */
package aws.sdk.kotlin.services.configservice.model

class ResourceInUseException private constructor(builder: Builder) : ConfigException() {
    override val message: String? = builder.message

    companion object {
        operator fun invoke(block: Builder.() -> Unit): ResourceInUseException = Builder().apply(block).build()
    }

    class Builder {
        var message: String? = null

        @PublishedApi
        internal fun build(): ResourceInUseException = ResourceInUseException(this)
    }
}
