/*
 * Error model with a nullable message set in a Builder block; the companion invoke applies the
 * block, then build passes the Builder to the private constructor.
 */
package aws.sdk.kotlin.services.configservice.model

class OrganizationAccessDeniedException private constructor(builder: Builder) : ConfigException() {
    override val message: String? = builder.message

    companion object {
        operator fun invoke(block: Builder.() -> Unit): OrganizationAccessDeniedException = Builder().apply(block).build()
    }

    class Builder {
        var message: String? = null

        @PublishedApi
        internal fun build(): OrganizationAccessDeniedException = OrganizationAccessDeniedException(this)
    }
}
