/*
 * Maps wire strings to rule statuses: fromValue matches the exact upper-case text to one of two
 * shared objects and wraps anything else in SdkUnknown. value holds the wire form while toString
 * gives a readable name, so value, not toString, gives back the original text.
 */
package aws.sdk.kotlin.services.configservice.model

sealed class OrganizationRuleStatus {
    abstract val value: String

    object CreateSuccessful : OrganizationRuleStatus() {
        override val value: String = "CREATE_SUCCESSFUL"
        override fun toString(): String = "CreateSuccessful"
    }

    object UpdateSuccessful : OrganizationRuleStatus() {
        override val value: String = "UPDATE_SUCCESSFUL"
        override fun toString(): String = "UpdateSuccessful"
    }

    data class SdkUnknown(override val value: String) : OrganizationRuleStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {
        fun fromValue(value: String): OrganizationRuleStatus = when (value) {
            "CREATE_SUCCESSFUL" -> CreateSuccessful
            "UPDATE_SUCCESSFUL" -> UpdateSuccessful
            else -> SdkUnknown(value)
        }
    }
}
