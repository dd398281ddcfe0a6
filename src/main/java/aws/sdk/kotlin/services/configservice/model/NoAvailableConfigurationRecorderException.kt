/*
 * Error value with an optional message: the companion invoke applies the caller's block to a fresh
 * Builder, and build hands that Builder to the private constructor.
 */
package aws.sdk.kotlin.services.configservice.model

class NoAvailableConfigurationRecorderException private constructor(builder: Builder) : ConfigException() {
    override val message: String? = builder.message

    companion object {
        operator fun invoke(block: Builder.() -> Unit): NoAvailableConfigurationRecorderException = Builder().apply(block).build()
    }

    class Builder {
        var message: String? = null

        @PublishedApi
        internal fun build(): NoAvailableConfigurationRecorderException = NoAvailableConfigurationRecorderException(this)
    }
}
