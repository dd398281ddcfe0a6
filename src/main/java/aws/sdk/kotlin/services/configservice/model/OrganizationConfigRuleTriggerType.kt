/*
 * Maps service strings to trigger kinds: fromValue returns the single
 * ConfigurationItemChangeNotification object for that exact, case-sensitive text and wraps any
 * other text in SdkUnknown, whose value keeps the original string for sending back.
 */
package aws.sdk.kotlin.services.configservice.model

sealed class OrganizationConfigRuleTriggerType {
    abstract val value: String

    object ConfigurationItemChangeNotification : OrganizationConfigRuleTriggerType() {
        override val value: String = "ConfigurationItemChangeNotification"
        override fun toString(): String = "ConfigurationItemChangeNotification"
    }

    data class SdkUnknown(override val value: String) : OrganizationConfigRuleTriggerType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {
        fun fromValue(value: String): OrganizationConfigRuleTriggerType = when (value) {
            "ConfigurationItemChangeNotification" -> ConfigurationItemChangeNotification
            else -> SdkUnknown(value)
        }
    }
}
