/*
 * Represents the empty reply to deleting an organization config rule. Having no fields, it hashes
 * by class and treats every instance of itself as equal, while keeping the invoke, copy and
 * Builder shape of its sibling types.
 */
package aws.sdk.kotlin.services.configservice.model

class DeleteOrganizationConfigRuleResponse private constructor(builder: Builder) {
    companion object {
        operator fun invoke(block: Builder.() -> Unit): DeleteOrganizationConfigRuleResponse = Builder().apply(block).build()
    }

    override fun toString(): String = "DeleteOrganizationConfigRuleResponse()"

    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean = other != null && this::class == other::class

    /**
     * The Builder copy constructor ignores its argument because there is nothing to carry over, so
     * copy always yields an equal instance.
     */
    inline fun copy(block: Builder.() -> Unit = {}): DeleteOrganizationConfigRuleResponse = Builder(this).apply(block).build()

    class Builder {
        constructor()
        @PublishedApi
        internal constructor(x: DeleteOrganizationConfigRuleResponse) : this()

        @PublishedApi
        internal fun build(): DeleteOrganizationConfigRuleResponse = DeleteOrganizationConfigRuleResponse(this)
    }
}
