package aws.sdk.kotlin.services.configservice.model

/**
 * Immutable page of results built through Builder. The list field holds the same reference the
 * builder held when build ran.
 */
public class DescribeOrganizationConfigRulesResponse private constructor(builder: Builder) {
    /**
     * The `nextToken` string returned on a previous page that you use to get the next page of results in a paginated response. 
     */
    public val nextToken: String? = builder.nextToken
    /**
     * Returns a list of organization Config rules.
     */
    public val organizationConfigRules: List<OrganizationConfigRule>? = builder.organizationConfigRules

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DescribeOrganizationConfigRulesResponse = Builder().apply(block).build()
    }
    /**
     * Prints both fields, using the list's own toString. A null field prints as null.
     */
    override fun toString(): String = buildString {
        append("DescribeOrganizationConfigRulesResponse(")
        append("nextToken=$nextToken,")
        append("organizationConfigRules=$organizationConfigRules)")
    }

    override fun hashCode(): Int {
        // With both fields null the hash is 0. Otherwise it is 31 times the token hash plus the
        // list hash.
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (organizationConfigRules?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only another instance of this exact class with an equal nextToken and an equal rules
        // list is equal.
        if (other == null || this::class != other::class) return false

        other as DescribeOrganizationConfigRulesResponse

        if (nextToken != other.nextToken) return false
        if (organizationConfigRules != other.organizationConfigRules) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DescribeOrganizationConfigRulesResponse = Builder(this).apply(block).build()

    public class Builder {
        /**
         * The `nextToken` string returned on a previous page that you use to get the next page of results in a paginated response. 
         */
        public var nextToken: String? = null
        /**
         * Returns a list of organization Config rules.
         */
        public var organizationConfigRules: List<OrganizationConfigRule>? = null

        public constructor()

        @PublishedApi
        internal constructor(x: DescribeOrganizationConfigRulesResponse) : this() {
            this.nextToken = x.nextToken
            this.organizationConfigRules = x.organizationConfigRules
        }

        @PublishedApi
        internal fun build(): DescribeOrganizationConfigRulesResponse = DescribeOrganizationConfigRulesResponse(this)
    }
}
