/*
 * Represents the aggregated source kind as Account, Organization, or an SdkUnknown carrying an
 * unrecognized raw string.
 */
package aws.sdk.kotlin.services.configservice.model

sealed class AggregatedSourceType {
    abstract val value: String

    object Account : AggregatedSourceType() {
        override val value: String = "ACCOUNT"
        override fun toString(): String = "Account"
    }

    object Organization : AggregatedSourceType() {
        override val value: String = "ORGANIZATION"
        override fun toString(): String = "Organization"
    }

    data class SdkUnknown(override val value: String) : AggregatedSourceType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * Known strings return the shared objects, so fromValue(Account.value) === Account. Any
         * other string is wrapped in a new SdkUnknown instance.
         */
        fun fromValue(value: String): AggregatedSourceType = when (value) {
            "ACCOUNT" -> Account
            "ORGANIZATION" -> Organization
            else -> SdkUnknown(value)
        }
    }
}
