/*
 * Turns group-key strings into one of three singletons or an SdkUnknown holding the original text,
 * and exposes each key's string through value.
 */
package aws.sdk.kotlin.services.configservice.model

sealed class ResourceCountGroupKey {
    abstract val value: String

    object AccountId : ResourceCountGroupKey() {
        override val value: String = "ACCOUNT_ID"
        override fun toString(): String = "AccountId"
    }

    object AwsRegion : ResourceCountGroupKey() {
        override val value: String = "AWS_REGION"
        override fun toString(): String = "AwsRegion"
    }

    /**
     * Inside this sealed class the name ResourceType refers to this object, not the separate
     * ResourceType type used by ResourceCount.
     */
    object ResourceType : ResourceCountGroupKey() {
        override val value: String = "RESOURCE_TYPE"
        override fun toString(): String = "ResourceType"
    }

    data class SdkUnknown(override val value: String) : ResourceCountGroupKey() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * Matches exactly and case-sensitively; for example "AWS_REGION" returns AwsRegion while
         * "aws_region" becomes SdkUnknown("aws_region").
         */
        fun fromValue(value: String): ResourceCountGroupKey = when (value) {
            "ACCOUNT_ID" -> AccountId
            "AWS_REGION" -> AwsRegion
            "RESOURCE_TYPE" -> ResourceType
            else -> SdkUnknown(value)
        }
    }
}
