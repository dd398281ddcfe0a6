/*
 * Immutable description of an organization rule, built by applying a block to a Builder and
 * passing that Builder to the private constructor, which reads every field once. The Builder takes
 * either metadata object directly or through nested-block helpers that build it in place. copy
 * starts from a Builder preloaded with this instance's values, so only the fields the block
 * assigns change, and equals and hashCode cover all six fields so equal rules hash alike.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.time.Instant

class OrganizationConfigRule private constructor(builder: Builder) {
    val excludedAccounts: List<String>? = builder.excludedAccounts
    val lastUpdateTime: Instant? = builder.lastUpdateTime
    val organizationConfigRuleArn: String? = builder.organizationConfigRuleArn
    val organizationConfigRuleName: String? = builder.organizationConfigRuleName
    val organizationCustomRuleMetadata: OrganizationCustomRuleMetadata? = builder.organizationCustomRuleMetadata
    val organizationManagedRuleMetadata: OrganizationManagedRuleMetadata? = builder.organizationManagedRuleMetadata

    companion object {
        operator fun invoke(block: Builder.() -> Unit): OrganizationConfigRule = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("OrganizationConfigRule(")
        append("excludedAccounts=$excludedAccounts,")
        append("lastUpdateTime=$lastUpdateTime,")
        append("organizationConfigRuleArn=$organizationConfigRuleArn,")
        append("organizationConfigRuleName=$organizationConfigRuleName,")
        append("organizationCustomRuleMetadata=$organizationCustomRuleMetadata,")
        append("organizationManagedRuleMetadata=$organizationManagedRuleMetadata)")
    }

    override fun hashCode(): Int {
        // Fields fold in declaration order with factor 31, null counting as 0; if only
        // organizationConfigRuleName is set, with hash h, the result is h * 31 * 31 = 961h, since
        // the zeros before it stay zero.
        var result = excludedAccounts?.hashCode() ?: 0
        result = 31 * result + (lastUpdateTime?.hashCode() ?: 0)
        result = 31 * result + (organizationConfigRuleArn?.hashCode() ?: 0)
        result = 31 * result + (organizationConfigRuleName?.hashCode() ?: 0)
        result = 31 * result + (organizationCustomRuleMetadata?.hashCode() ?: 0)
        result = 31 * result + (organizationManagedRuleMetadata?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as OrganizationConfigRule

        // excludedAccounts is compared as a list, element by element and in order, so the same
        // accounts in another order make the rules unequal.
        if (excludedAccounts != other.excludedAccounts) return false
        if (lastUpdateTime != other.lastUpdateTime) return false
        if (organizationConfigRuleArn != other.organizationConfigRuleArn) return false
        if (organizationConfigRuleName != other.organizationConfigRuleName) return false
        if (organizationCustomRuleMetadata != other.organizationCustomRuleMetadata) return false
        if (organizationManagedRuleMetadata != other.organizationManagedRuleMetadata) return false

        return true
    }

    /**
     * With the default empty block this yields a new instance equal to this one; fields are
     * carried over by reference, not duplicated.
     */
    inline fun copy(block: Builder.() -> Unit = {}): OrganizationConfigRule = Builder(this).apply(block).build()

    class Builder {
        var excludedAccounts: List<String>? = null
        var lastUpdateTime: Instant? = null
        var organizationConfigRuleArn: String? = null
        var organizationConfigRuleName: String? = null
        var organizationCustomRuleMetadata: OrganizationCustomRuleMetadata? = null
        // Replaces any value already set with a new instance built from the block; it does not
        // merge, so fields set earlier on this metadata are lost.
        fun organizationCustomRuleMetadata(block: OrganizationCustomRuleMetadata.Builder.() -> Unit) { organizationCustomRuleMetadata = OrganizationCustomRuleMetadata.invoke(block) }
        var organizationManagedRuleMetadata: OrganizationManagedRuleMetadata? = null
        // Same replace-not-merge rule as the custom helper above; setting this does not clear
        // organizationCustomRuleMetadata, so both can end up set.
        fun organizationManagedRuleMetadata(block: OrganizationManagedRuleMetadata.Builder.() -> Unit) { organizationManagedRuleMetadata = OrganizationManagedRuleMetadata.invoke(block) }

        constructor()
        @PublishedApi
        internal constructor(x: OrganizationConfigRule) : this() {
            this.excludedAccounts = x.excludedAccounts
            this.lastUpdateTime = x.lastUpdateTime
            this.organizationConfigRuleArn = x.organizationConfigRuleArn
            this.organizationConfigRuleName = x.organizationConfigRuleName
            this.organizationCustomRuleMetadata = x.organizationCustomRuleMetadata
            this.organizationManagedRuleMetadata = x.organizationManagedRuleMetadata
        }

        @PublishedApi
        internal fun build(): OrganizationConfigRule = OrganizationConfigRule(this)
    }
}
