/*
 * Exception whose message, possibly null, is fixed at construction from a Builder that invoke
 * creates, configures with the given block, and then builds.
 */
package aws.sdk.kotlin.services.configservice.model

class NoSuchConformancePackException private constructor(builder: Builder) : ConfigException() {
    override val message: String? = builder.message

    companion object {
        operator fun invoke(block: Builder.() -> Unit): NoSuchConformancePackException = Builder().apply(block).build()
    }

    class Builder {
        var message: String? = null

        @PublishedApi
        internal fun build(): NoSuchConformancePackException = NoSuchConformancePackException(this)
    }
}
