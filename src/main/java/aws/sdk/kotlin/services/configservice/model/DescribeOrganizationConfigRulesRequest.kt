package aws.sdk.kotlin.services.configservice.model

/**
 * Immutable request. limit is a plain Int, so an unset limit and an explicit 0 cannot be told
 * apart.
 */
public class DescribeOrganizationConfigRulesRequest private constructor(builder: Builder) {
    /**
     * The maximum number of organization Config rules returned on each page.
     */
    public val limit: Int = builder.limit
    /**
     * The `nextToken` string returned on a previous page that you use to get the next page of results in a paginated response. 
     */
    public val nextToken: String? = builder.nextToken
    /**
     * The names of organization Config rules for which you want details.
     */
    public val organizationConfigRuleNames: List<String>? = builder.organizationConfigRuleNames

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DescribeOrganizationConfigRulesRequest = Builder().apply(block).build()
    }
    override fun toString(): String = buildString {
        append("DescribeOrganizationConfigRulesRequest(")
        append("limit=$limit,")
        append("nextToken=$nextToken,")
        append("organizationConfigRuleNames=$organizationConfigRuleNames)")
    }

    override fun hashCode(): Int {
        // limit seeds the hash directly. For example, limit = 5 with both other fields null gives
        // 5, then 155, then 4805.
        var result = limit
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (organizationConfigRuleNames?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so null or any other type is never equal.
        if (other == null || this::class != other::class) return false

        other as DescribeOrganizationConfigRulesRequest

        if (limit != other.limit) return false
        if (nextToken != other.nextToken) return false
        if (organizationConfigRuleNames != other.organizationConfigRuleNames) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DescribeOrganizationConfigRulesRequest = Builder(this).apply(block).build()

    public class Builder {
        /**
         * The maximum number of organization Config rules returned on each page.
         */
        public var limit: Int = 0
        /**
         * The `nextToken` string returned on a previous page that you use to get the next page of results in a paginated response. 
         */
        public var nextToken: String? = null
        /**
         * The names of organization Config rules for which you want details.
         */
        public var organizationConfigRuleNames: List<String>? = null

        public constructor()

        @PublishedApi
        internal constructor(x: DescribeOrganizationConfigRulesRequest) : this() {
            this.limit = x.limit
            this.nextToken = x.nextToken
            this.organizationConfigRuleNames = x.organizationConfigRuleNames
        }

        @PublishedApi
        internal fun build(): DescribeOrganizationConfigRulesRequest = DescribeOrganizationConfigRulesRequest(this)
    }
}
