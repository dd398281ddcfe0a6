/*
 * Error type whose nullable message is taken from a Builder; invoke runs the given block before
 * build, so later Builder changes never reach the exception.
 */
package aws.sdk.kotlin.services.configservice.model

class NoSuchRemediationConfigurationException private constructor(builder: Builder) : ConfigException() {
    override val message: String? = builder.message

    companion object {
        operator fun invoke(block: Builder.() -> Unit): NoSuchRemediationConfigurationException = Builder().apply(block).build()
    }

    class Builder {
        var message: String? = null

        @PublishedApi
        internal fun build(): NoSuchRemediationConfigurationException = NoSuchRemediationConfigurationException(this)
    }
}
