/*
 * Maps the wire string RESOURCE_ID to the ResourceId singleton. fromValue wraps any other string
 * in SdkUnknown and keeps the raw text, so value still returns what was received.
 */
package aws.sdk.kotlin.services.configservice.model

sealed class ResourceValueType {
    abstract val value: String

    object ResourceId : ResourceValueType() {
        override val value: String = "RESOURCE_ID"
        override fun toString(): String = "ResourceId"
    }

    data class SdkUnknown(override val value: String) : ResourceValueType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {
        fun fromValue(value: String): ResourceValueType = when (value) {
            "RESOURCE_ID" -> ResourceId
            else -> SdkUnknown(value)
        }
    }
}
