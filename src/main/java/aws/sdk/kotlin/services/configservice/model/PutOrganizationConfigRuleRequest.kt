/*
 * Carries the inputs for putting an organization config rule: a rule name, a list of excluded
 * accounts and two optional metadata objects, one custom and one managed. Values are gathered in a
 * mutable Builder, either from scratch via the companion invoke or seeded from an existing request
 * via copy, and build hands the builder to the private constructor, which reads each field into a
 * read-only property. Nothing here requires any field or stops both metadata objects from being
 * set at once.
 */
package aws.sdk.kotlin.services.configservice.model

class PutOrganizationConfigRuleRequest private constructor(builder: Builder) {
    val excludedAccounts: List<String>? = builder.excludedAccounts
    val organizationConfigRuleName: String? = builder.organizationConfigRuleName
    val organizationCustomRuleMetadata: OrganizationCustomRuleMetadata? = builder.organizationCustomRuleMetadata
    val organizationManagedRuleMetadata: OrganizationManagedRuleMetadata? = builder.organizationManagedRuleMetadata

    companion object {
        operator fun invoke(block: Builder.() -> Unit): PutOrganizationConfigRuleRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PutOrganizationConfigRuleRequest(")
        append("excludedAccounts=$excludedAccounts,")
        append("organizationConfigRuleName=$organizationConfigRuleName,")
        append("organizationCustomRuleMetadata=$organizationCustomRuleMetadata,")
        append("organizationManagedRuleMetadata=$organizationManagedRuleMetadata)")
    }

    /**
     * Folds the four field hashes left to right as result = 31 * result + next, using 0 for null,
     * so field order matters and Int overflow simply wraps; if all four are null the result is 0.
     */
    override fun hashCode(): Int {
        var result = excludedAccounts?.hashCode() ?: 0
        result = 31 * result + (organizationConfigRuleName?.hashCode() ?: 0)
        result = 31 * result + (organizationCustomRuleMetadata?.hashCode() ?: 0)
        result = 31 * result + (organizationManagedRuleMetadata?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PutOrganizationConfigRuleRequest

        if (excludedAccounts != other.excludedAccounts) return false
        if (organizationConfigRuleName != other.organizationConfigRuleName) return false
        if (organizationCustomRuleMetadata != other.organizationCustomRuleMetadata) return false
        if (organizationManagedRuleMetadata != other.organizationManagedRuleMetadata) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): PutOrganizationConfigRuleRequest = Builder(this).apply(block).build()

    class Builder {
        var excludedAccounts: List<String>? = null
        var organizationConfigRuleName: String? = null
        var organizationCustomRuleMetadata: OrganizationCustomRuleMetadata? = null
        // Replaces the custom metadata with a value built from the block through
        // OrganizationCustomRuleMetadata's invoke; the managed metadata setter below works the
        // same way, and neither setter clears the other.
        fun organizationCustomRuleMetadata(block: OrganizationCustomRuleMetadata.Builder.() -> Unit) { organizationCustomRuleMetadata = OrganizationCustomRuleMetadata.invoke(block) }
        var organizationManagedRuleMetadata: OrganizationManagedRuleMetadata? = null
        fun organizationManagedRuleMetadata(block: OrganizationManagedRuleMetadata.Builder.() -> Unit) { organizationManagedRuleMetadata = OrganizationManagedRuleMetadata.invoke(block) }

        constructor()
        // Marked PublishedApi because the public inline copy calls it, and public inline code may
        // only reach internal members that carry that mark.
        @PublishedApi
        internal constructor(x: PutOrganizationConfigRuleRequest) : this() {
            this.excludedAccounts = x.excludedAccounts
            this.organizationConfigRuleName = x.organizationConfigRuleName
            this.organizationCustomRuleMetadata = x.organizationCustomRuleMetadata
            this.organizationManagedRuleMetadata = x.organizationManagedRuleMetadata
        }

        @PublishedApi
        internal fun build(): PutOrganizationConfigRuleRequest = PutOrganizationConfigRuleRequest(this)
    }
}
