/*
 * Lists the two grouping keys as singleton cases holding their wire strings. SdkUnknown keeps any
 * other string, so an unrecognised key still carries its original text in value.
 */
package aws.sdk.kotlin.services.configservice.model

sealed class ConfigRuleComplianceSummaryGroupKey {
    abstract val value: String

    object AccountId : ConfigRuleComplianceSummaryGroupKey() {
        override val value: String = "ACCOUNT_ID"
        override fun toString(): String = "AccountId"
    }

    object AwsRegion : ConfigRuleComplianceSummaryGroupKey() {
        override val value: String = "AWS_REGION"
        override fun toString(): String = "AwsRegion"
    }

    /**
     * A data class, so two SdkUnknown values with the same string are equal even though each
     * fromValue call creates a new instance.
     */
    data class SdkUnknown(override val value: String) : ConfigRuleComplianceSummaryGroupKey() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {
        fun fromValue(value: String): ConfigRuleComplianceSummaryGroupKey = when (value) {
            "ACCOUNT_ID" -> AccountId
            "AWS_REGION" -> AwsRegion
            else -> SdkUnknown(value)
        }
    }
}
