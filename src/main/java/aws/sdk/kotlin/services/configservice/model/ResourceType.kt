/*
 * Wraps any string as a ResourceType. fromValue matches no known values here, so every input
 * becomes SdkUnknown holding that exact string.
 */
package aws.sdk.kotlin.services.configservice.model

sealed class ResourceType {
    abstract val value: String

    data class SdkUnknown(override val value: String) : ResourceType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {
        fun fromValue(value: String): ResourceType = SdkUnknown(value)
    }
}
