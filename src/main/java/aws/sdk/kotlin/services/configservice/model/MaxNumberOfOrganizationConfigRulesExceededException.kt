/*
 * Extends ConfigException with a nullable message and nothing else. Its private constructor reads
 * that message from the Builder, which invoke fills from the caller's lambda before building.
 */
package aws.sdk.kotlin.services.configservice.model

class MaxNumberOfOrganizationConfigRulesExceededException private constructor(builder: Builder) : ConfigException() {
    override val message: String? = builder.message

    companion object {
        operator fun invoke(block: Builder.() -> Unit): MaxNumberOfOrganizationConfigRulesExceededException = Builder().apply(block).build()
    }

    class Builder {
        var message: String? = null

        @PublishedApi
        internal fun build(): MaxNumberOfOrganizationConfigRulesExceededException = MaxNumberOfOrganizationConfigRulesExceededException(this)
    }
}
