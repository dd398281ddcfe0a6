/*
 * Represents sort direction as Forward, Reverse, or an SdkUnknown for any other raw string.
 */
package aws.sdk.kotlin.services.configservice.model

sealed class ChronologicalOrder {
    abstract val value: String

    object Forward : ChronologicalOrder() {
        override val value: String = "Forward"
        override fun toString(): String = "Forward"
    }

    object Reverse : ChronologicalOrder() {
        override val value: String = "Reverse"
        override fun toString(): String = "Reverse"
    }

    data class SdkUnknown(override val value: String) : ChronologicalOrder() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * For the known cases, value and toString are the same. Matching is case-sensitive, so
         * "forward" becomes SdkUnknown("forward").
         */
        fun fromValue(value: String): ChronologicalOrder = when (value) {
            "Forward" -> Forward
            "Reverse" -> Reverse
            else -> SdkUnknown(value)
        }
    }
}
