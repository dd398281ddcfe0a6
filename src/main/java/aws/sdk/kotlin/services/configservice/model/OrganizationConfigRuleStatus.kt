/*
 * Immutable status record for a rule: invoke and copy both build through a Builder, with copy
 * preloading the current values so the block changes only what it assigns. equals and hashCode
 * cover the same three fields.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.time.Instant

class OrganizationConfigRuleStatus private constructor(builder: Builder) {
    val lastUpdateTime: Instant? = builder.lastUpdateTime
    val organizationConfigRuleName: String? = builder.organizationConfigRuleName
    val organizationRuleStatus: OrganizationRuleStatus? = builder.organizationRuleStatus

    companion object {
        operator fun invoke(block: Builder.() -> Unit): OrganizationConfigRuleStatus = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("OrganizationConfigRuleStatus(")
        append("lastUpdateTime=$lastUpdateTime,")
        append("organizationConfigRuleName=$organizationConfigRuleName,")
        append("organizationRuleStatus=$organizationRuleStatus)")
    }

    override fun hashCode(): Int {
        // Fold in declaration order with factor 31 and null as 0; with only organizationRuleStatus
        // set, its hash becomes the whole result, since the first two fields add 0.
        var result = lastUpdateTime?.hashCode() ?: 0
        result = 31 * result + (organizationConfigRuleName?.hashCode() ?: 0)
        result = 31 * result + (organizationRuleStatus?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as OrganizationConfigRuleStatus

        if (lastUpdateTime != other.lastUpdateTime) return false
        if (organizationConfigRuleName != other.organizationConfigRuleName) return false
        // The known status objects are equal only to themselves, while two SdkUnknown values with
        // the same text are equal as data classes.
        if (organizationRuleStatus != other.organizationRuleStatus) return false

        return true
    }

    /**
     * Copies field references into a new Builder before the block runs, so fields the block leaves
     * alone keep this instance's values.
     */
    inline fun copy(block: Builder.() -> Unit = {}): OrganizationConfigRuleStatus = Builder(this).apply(block).build()

    class Builder {
        var lastUpdateTime: Instant? = null
        var organizationConfigRuleName: String? = null
        var organizationRuleStatus: OrganizationRuleStatus? = null

        constructor()
        @PublishedApi
        internal constructor(x: OrganizationConfigRuleStatus) : this() {
            this.lastUpdateTime = x.lastUpdateTime
            this.organizationConfigRuleName = x.organizationConfigRuleName
            this.organizationRuleStatus = x.organizationRuleStatus
        }

        @PublishedApi
        internal fun build(): OrganizationConfigRuleStatus = OrganizationConfigRuleStatus(this)
    }
}
