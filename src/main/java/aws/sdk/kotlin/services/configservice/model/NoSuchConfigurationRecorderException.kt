/*
 * Error model with a nullable message; invoke configures a fresh Builder through the block and
 * then builds, leaving message null when the block sets nothing.
 */
package aws.sdk.kotlin.services.configservice.model

class NoSuchConfigurationRecorderException private constructor(builder: Builder) : ConfigException() {
    override val message: String? = builder.message

    companion object {
        operator fun invoke(block: Builder.() -> Unit): NoSuchConfigurationRecorderException = Builder().apply(block).build()
    }

    class Builder {
        var message: String? = null

        @PublishedApi
        internal fun build(): NoSuchConfigurationRecorderException = NoSuchConfigurationRecorderException(this)
    }
}
