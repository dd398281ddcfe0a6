/*
 * Maps item status wire strings to three singleton cases, plus SdkUnknown for anything else. The
 * value field holds the string used on the wire.
 */
package aws.sdk.kotlin.services.configservice.model

sealed class ConfigurationItemStatus {
    abstract val value: String

    object Ok : ConfigurationItemStatus() {
        override val value: String = "OK"
        /**
         * toString gives "Ok" while value is "OK", so printing does not yield the wire string.
         */
        override fun toString(): String = "Ok"
    }

    object ResourceDeleted : ConfigurationItemStatus() {
        override val value: String = "ResourceDeleted"
        override fun toString(): String = "ResourceDeleted"
    }

    object ResourceDiscovered : ConfigurationItemStatus() {
        override val value: String = "ResourceDiscovered"
        override fun toString(): String = "ResourceDiscovered"
    }

    data class SdkUnknown(override val value: String) : ConfigurationItemStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * Wire strings differ in case style ("OK" versus "ResourceDeleted") and matching is exact,
         * so "Ok" falls to SdkUnknown.
         */
        fun fromValue(value: String): ConfigurationItemStatus = when (value) {
            "OK" -> Ok
            "ResourceDeleted" -> ResourceDeleted
            "ResourceDiscovered" -> ResourceDiscovered
            else -> SdkUnknown(value)
        }
    }
}
