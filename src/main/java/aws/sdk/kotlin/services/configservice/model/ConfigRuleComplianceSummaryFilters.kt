/*
 * Holds an optional account id and an optional region as an immutable value, filled through a
 * Builder and frozen by build(). Either field may be null. equals treats null as a value in its
 * own right, and hashCode counts it as 0.
 */
package aws.sdk.kotlin.services.configservice.model

class ConfigRuleComplianceSummaryFilters private constructor(builder: Builder) {
    val accountId: String? = builder.accountId
    val awsRegion: String? = builder.awsRegion

    companion object {
        operator fun invoke(block: Builder.() -> Unit): ConfigRuleComplianceSummaryFilters = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ConfigRuleComplianceSummaryFilters(")
        append("accountId=$accountId,")
        append("awsRegion=$awsRegion)")
    }

    override fun hashCode(): Int {
        var result = accountId?.hashCode() ?: 0
        // Field order matters for the number: swapping these two steps would change every hash,
        // though equal values would still hash alike.
        result = 31 * result + (awsRegion?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ConfigRuleComplianceSummaryFilters

        if (accountId != other.accountId) return false
        if (awsRegion != other.awsRegion) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): ConfigRuleComplianceSummaryFilters = Builder(this).apply(block).build()

    class Builder {
        var accountId: String? = null
        var awsRegion: String? = null

        constructor()
        // Seeds a Builder from an existing value for copy. It is @PublishedApi, so the public
        // inline copy can call this internal constructor from callers' code.
        @PublishedApi
        internal constructor(x: ConfigRuleComplianceSummaryFilters) : this() {
            this.accountId = x.accountId
            this.awsRegion = x.awsRegion
        }

        @PublishedApi
        internal fun build(): ConfigRuleComplianceSummaryFilters = ConfigRuleComplianceSummaryFilters(this)
    }
}
