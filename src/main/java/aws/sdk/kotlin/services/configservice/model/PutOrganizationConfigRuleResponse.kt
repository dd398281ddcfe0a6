/*
 * Holds the single optional ARN string returned after putting an organization config rule, built
 * through the Builder like the other model types here.
 */
package aws.sdk.kotlin.services.configservice.model

class PutOrganizationConfigRuleResponse private constructor(builder: Builder) {
    val organizationConfigRuleArn: String? = builder.organizationConfigRuleArn

    companion object {
        operator fun invoke(block: Builder.() -> Unit): PutOrganizationConfigRuleResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PutOrganizationConfigRuleResponse(")
        append("organizationConfigRuleArn=$organizationConfigRuleArn)")
    }

    /**
     * Uses the string's own hash, or 0 when the ARN is null, so it agrees with equals, which
     * compares only that one field.
     */
    override fun hashCode(): Int = organizationConfigRuleArn?.hashCode() ?: 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PutOrganizationConfigRuleResponse

        if (organizationConfigRuleArn != other.organizationConfigRuleArn) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): PutOrganizationConfigRuleResponse = Builder(this).apply(block).build()

    class Builder {
        var organizationConfigRuleArn: String? = null

        constructor()
        @PublishedApi
        internal constructor(x: PutOrganizationConfigRuleResponse) : this() {
            // Seeds the builder from an existing response so copy can change the ARN while leaving
            // the original untouched.
            this.organizationConfigRuleArn = x.organizationConfigRuleArn
        }

        @PublishedApi
        internal fun build(): PutOrganizationConfigRuleResponse = PutOrganizationConfigRuleResponse(this)
    }
}
