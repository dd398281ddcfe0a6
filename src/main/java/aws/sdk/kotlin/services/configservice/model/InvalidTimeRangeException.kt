/*
 * A ConfigException subtype holding only a nullable message. It is built by invoke from a
 * lambda-configured Builder.
 */
package aws.sdk.kotlin.services.configservice.model

class InvalidTimeRangeException private constructor(builder: Builder) : ConfigException() {
    override val message: String? = builder.message

    companion object {
        operator fun invoke(block: Builder.() -> Unit): InvalidTimeRangeException = Builder().apply(block).build()
    }

    class Builder {
        var message: String? = null

        @PublishedApi
        internal fun build(): InvalidTimeRangeException = InvalidTimeRangeException(this)
    }
}
