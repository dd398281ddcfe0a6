package aws.sdk.kotlin.services.configservice.model

/**
 * Immutable result built only through invoke or copy, because the constructor is private. Later
 * changes to a builder do not reach an instance already built.
 */
public class DescribeOrganizationConfigRuleStatusesResponse private constructor(builder: Builder) {
    /**
     * The nextToken string returned in a previous request that you use to request the next page of results in a paginated response. 
     */
    public val nextToken: String? = builder.nextToken
    /**
     * A list of `OrganizationConfigRuleStatus` objects. 
     */
    public val organizationConfigRuleStatuses: List<OrganizationConfigRuleStatus>? = builder.organizationConfigRuleStatuses

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DescribeOrganizationConfigRuleStatusesResponse = Builder().apply(block).build()
    }
    override fun toString(): String = buildString {
        append("DescribeOrganizationConfigRuleStatusesResponse(")
        append("nextToken=$nextToken,")
        append("organizationConfigRuleStatuses=$organizationConfigRuleStatuses)")
    }

    override fun hashCode(): Int {
        // A null field adds 0, so a response with both fields null hashes to 0. Equal responses
        // always hash alike because both methods read the same two fields.
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (organizationConfigRuleStatuses?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeOrganizationConfigRuleStatusesResponse

        if (nextToken != other.nextToken) return false
        if (organizationConfigRuleStatuses != other.organizationConfigRuleStatuses) return false

        return true
    }

    /**
     * Starts from this object's values, so any field the block leaves alone carries over. With the
     * default empty block the result equals this object.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): DescribeOrganizationConfigRuleStatusesResponse = Builder(this).apply(block).build()

    public class Builder {
        /**
         * The nextToken string returned in a previous request that you use to request the next page of results in a paginated response. 
         */
        public var nextToken: String? = null
        /**
         * A list of `OrganizationConfigRuleStatus` objects. 
         */
        public var organizationConfigRuleStatuses: List<OrganizationConfigRuleStatus>? = null

        public constructor()

        @PublishedApi
        internal constructor(x: DescribeOrganizationConfigRuleStatusesResponse) : this() {
            this.nextToken = x.nextToken
            this.organizationConfigRuleStatuses = x.organizationConfigRuleStatuses
        }

        @PublishedApi
        internal fun build(): DescribeOrganizationConfigRuleStatusesResponse = DescribeOrganizationConfigRuleStatusesResponse(this)
    }
}
