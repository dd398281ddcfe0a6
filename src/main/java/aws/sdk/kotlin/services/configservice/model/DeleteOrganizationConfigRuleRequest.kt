/*
 * Wraps the optional organization config rule name for a delete request in an immutable value. It
 * is built through a Builder filled in the companion invoke block or seeded by copy. Builder.build
 * hands itself to the private constructor, so no other route creates an instance.
 */
package aws.sdk.kotlin.services.configservice.model

class DeleteOrganizationConfigRuleRequest private constructor(builder: Builder) {
    /**
     * Read from the builder once at construction, so changing the builder afterwards leaves this
     * value unchanged.
     */
    val organizationConfigRuleName: String? = builder.organizationConfigRuleName

    companion object {
        operator fun invoke(block: Builder.() -> Unit): DeleteOrganizationConfigRuleRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteOrganizationConfigRuleRequest(")
        append("organizationConfigRuleName=$organizationConfigRuleName)")
    }

    override fun hashCode(): Int = organizationConfigRuleName?.hashCode() ?: 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteOrganizationConfigRuleRequest

        if (organizationConfigRuleName != other.organizationConfigRuleName) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): DeleteOrganizationConfigRuleRequest = Builder(this).apply(block).build()

    class Builder {
        var organizationConfigRuleName: String? = null

        constructor()
        @PublishedApi
        internal constructor(x: DeleteOrganizationConfigRuleRequest) : this() {
            this.organizationConfigRuleName = x.organizationConfigRuleName
        }

        @PublishedApi
        internal fun build(): DeleteOrganizationConfigRuleRequest = DeleteOrganizationConfigRuleRequest(this)
    }
}
