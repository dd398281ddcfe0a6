/*
 * Models compliance status as a closed set of singleton cases, each carrying its wire string in
 * value. SdkUnknown holds any string the set does not list.
 */
package aws.sdk.kotlin.services.configservice.model

sealed class ComplianceType {
    abstract val value: String

    object Compliant : ComplianceType() {
        override val value: String = "COMPLIANT"
        override fun toString(): String = "Compliant"
    }

    object NonCompliant : ComplianceType() {
        override val value: String = "NON_COMPLIANT"
        override fun toString(): String = "NonCompliant"
    }

    object InsufficientData : ComplianceType() {
        override val value: String = "INSUFFICIENT_DATA"
        override fun toString(): String = "InsufficientData"
    }

    data class SdkUnknown(override val value: String) : ComplianceType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * Matching is exact and case-sensitive, so "compliant" becomes SdkUnknown("compliant")
         * while "COMPLIANT" returns the Compliant singleton.
         */
        fun fromValue(value: String): ComplianceType = when (value) {
            "COMPLIANT" -> Compliant
            "NON_COMPLIANT" -> NonCompliant
            "INSUFFICIENT_DATA" -> InsufficientData
            else -> SdkUnknown(value)
        }
    }
}
