/*
 * Maps raw status strings to Succeeded, to Failed, or to an SdkUnknown that keeps any other
 * string.
 */
package aws.sdk.kotlin.services.configservice.model

sealed class AggregatedSourceStatusType {
    abstract val value: String

    object Succeeded : AggregatedSourceStatusType() {
        override val value: String = "SUCCEEDED"
        override fun toString(): String = "Succeeded"
    }

    object Failed : AggregatedSourceStatusType() {
        override val value: String = "FAILED"
        override fun toString(): String = "Failed"
    }

    data class SdkUnknown(override val value: String) : AggregatedSourceStatusType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * Matching is exact and case-sensitive: "FAILED" gives Failed, but "failed" gives
         * SdkUnknown("failed"). Use value, not toString, to get the raw string back.
         */
        fun fromValue(value: String): AggregatedSourceStatusType = when (value) {
            "SUCCEEDED" -> Succeeded
            "FAILED" -> Failed
            else -> SdkUnknown(value)
        }
    }
}
