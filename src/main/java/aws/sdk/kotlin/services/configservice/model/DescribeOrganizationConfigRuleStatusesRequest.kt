/*
 * Immutable request carrying a page limit, a continuation token and an optional list of
 * organization rule names. A Builder collects the values, and build() has the private constructor
 * read them once. copy follows the same path after seeding the builder from an existing request.
 * hashCode, equals and toString all use the same field order, with limit first.
 */
package aws.sdk.kotlin.services.configservice.model

class DescribeOrganizationConfigRuleStatusesRequest private constructor(builder: Builder) {
    val limit: Int = builder.limit
    val nextToken: String? = builder.nextToken
    val organizationConfigRuleNames: List<String>? = builder.organizationConfigRuleNames

    companion object {
        operator fun invoke(block: Builder.() -> Unit): DescribeOrganizationConfigRuleStatusesRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeOrganizationConfigRuleStatusesRequest(")
        append("limit=$limit,")
        append("nextToken=$nextToken,")
        append("organizationConfigRuleNames=$organizationConfigRuleNames)")
    }

    override fun hashCode(): Int {
        // The fold starts from limit itself instead of 0. For example, limit 5 with both other
        // fields null gives 5, then 155, then 4805.
        var result = limit
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (organizationConfigRuleNames?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeOrganizationConfigRuleStatusesRequest

        // Fields are compared in declaration order, and the first mismatch returns false.
        if (limit != other.limit) return false
        if (nextToken != other.nextToken) return false
        if (organizationConfigRuleNames != other.organizationConfigRuleNames) return false

        return true
    }

    /**
     * An empty block yields an equal copy. Setting only organizationConfigRuleNames keeps the
     * limit and token.
     */
    inline fun copy(block: Builder.() -> Unit = {}): DescribeOrganizationConfigRuleStatusesRequest = Builder(this).apply(block).build()

    class Builder {
        var limit: Int = 0
        var nextToken: String? = null
        var organizationConfigRuleNames: List<String>? = null

        constructor()
        // This lets the public inline copy call this internal constructor from caller code.
        @PublishedApi
        internal constructor(x: DescribeOrganizationConfigRuleStatusesRequest) : this() {
            this.limit = x.limit
            this.nextToken = x.nextToken
            this.organizationConfigRuleNames = x.organizationConfigRuleNames
        }

        @PublishedApi
        internal fun build(): DescribeOrganizationConfigRuleStatusesRequest = DescribeOrganizationConfigRuleStatusesRequest(this)
    }
}
