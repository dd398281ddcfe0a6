/*
 * A ConfigException subtype. Its message is taken from the Builder when invoke runs, and it
 * defines no equality or copy of its own.
 */
package aws.sdk.kotlin.services.configservice.model

class InvalidLimitException private constructor(builder: Builder) : ConfigException() {
    override val message: String? = builder.message

    companion object {
        operator fun invoke(block: Builder.() -> Unit): InvalidLimitException = Builder().apply(block).build()
    }

    class Builder {
        var message: String? = null

        @PublishedApi
        internal fun build(): InvalidLimitException = InvalidLimitException(this)
    }
}
