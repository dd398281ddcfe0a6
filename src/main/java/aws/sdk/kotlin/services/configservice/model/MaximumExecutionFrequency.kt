/*
 * Maps a wire string to a closed set of frequency values. A string it does not recognize is kept
 * rather than rejected.
 */
package aws.sdk.kotlin.services.configservice.model

sealed class MaximumExecutionFrequency {
    abstract val value: String

    object TwentyFourHours : MaximumExecutionFrequency() {
        /**
         * value holds the exact wire string, while toString returns the Kotlin name. The two
         * differ, so serialize with value, not toString.
         */
        override val value: String = "TwentyFour_Hours"
        override fun toString(): String = "TwentyFourHours"
    }

    /**
     * Because this is a data class, two unknown values holding the same string compare equal. The
     * raw string is preserved so it can be sent back unchanged.
     */
    data class SdkUnknown(override val value: String) : MaximumExecutionFrequency() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * The match is exact and case-sensitive. "TwentyFour_Hours" returns the singleton, while
         * any other string, including an empty one or "twentyfour_hours", becomes SdkUnknown
         * holding that string.
         */
        fun fromValue(value: String): MaximumExecutionFrequency = when (value) {
            "TwentyFour_Hours" -> TwentyFourHours
            else -> SdkUnknown(value)
        }
    }
}
