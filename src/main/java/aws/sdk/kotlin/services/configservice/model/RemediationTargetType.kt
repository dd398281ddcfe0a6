/*
 * Maps text values to a closed set of target types: fromValue matches exactly, returning the
 * SsmDocument singleton for SSM_DOCUMENT and wrapping anything else, even a case variant, in an
 * SdkUnknown that keeps the text.
 */
package aws.sdk.kotlin.services.configservice.model

sealed class RemediationTargetType {
    abstract val value: String

    object SsmDocument : RemediationTargetType() {
        override val value: String = "SSM_DOCUMENT"
        override fun toString(): String = "SsmDocument"
    }

    data class SdkUnknown(override val value: String) : RemediationTargetType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {
        fun fromValue(value: String): RemediationTargetType = when (value) {
            "SSM_DOCUMENT" -> SsmDocument
            else -> SdkUnknown(value)
        }
    }
}
