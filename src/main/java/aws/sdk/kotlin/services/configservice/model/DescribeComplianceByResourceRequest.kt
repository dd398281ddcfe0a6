/*
 * Holds the filters and paging inputs for describing compliance by resource: an optional list of
 * compliance types, a limit, a next token, a resource id and a resource type. Values are set on a
 * mutable Builder through the companion invoke block or through copy, then read once into this
 * object's vals. equals and hashCode cover all five fields in declaration order.
 */
package aws.sdk.kotlin.services.configservice.model

class DescribeComplianceByResourceRequest private constructor(builder: Builder) {
    val complianceTypes: List<ComplianceType>? = builder.complianceTypes
    /**
     * Non-null Int; when the builder never sets it, the value is 0, so an unset limit and an
     * explicit 0 cannot be told apart.
     */
    val limit: Int = builder.limit
    val nextToken: String? = builder.nextToken
    val resourceId: String? = builder.resourceId
    val resourceType: String? = builder.resourceType

    companion object {
        operator fun invoke(block: Builder.() -> Unit): DescribeComplianceByResourceRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeComplianceByResourceRequest(")
        append("complianceTypes=$complianceTypes,")
        append("limit=$limit,")
        append("nextToken=$nextToken,")
        append("resourceId=$resourceId,")
        append("resourceType=$resourceType)")
    }

    override fun hashCode(): Int {
        // A null list gives 0, while an empty list gives the List hash of an empty list, so null
        // and empty lists produce different hashes.
        var result = complianceTypes?.hashCode() ?: 0
        // Adds the raw Int, which equals its hashCode; e.g. limit 5 with every other field null
        // gives 5, then 155, 4805 and finally 148955.
        result = 31 * result + limit
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (resourceId?.hashCode() ?: 0)
        result = 31 * result + (resourceType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeComplianceByResourceRequest

        // List equality compares elements in order, so the same compliance types in a different
        // order do not match.
        if (complianceTypes != other.complianceTypes) return false
        if (limit != other.limit) return false
        if (nextToken != other.nextToken) return false
        if (resourceId != other.resourceId) return false
        if (resourceType != other.resourceType) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): DescribeComplianceByResourceRequest = Builder(this).apply(block).build()

    class Builder {
        var complianceTypes: List<ComplianceType>? = null
        var limit: Int = 0
        var nextToken: String? = null
        var resourceId: String? = null
        var resourceType: String? = null

        constructor()
        @PublishedApi
        internal constructor(x: DescribeComplianceByResourceRequest) : this() {
            // The builder receives the same list reference, not a copy of its elements.
            this.complianceTypes = x.complianceTypes
            this.limit = x.limit
            this.nextToken = x.nextToken
            this.resourceId = x.resourceId
            this.resourceType = x.resourceType
        }

        @PublishedApi
        internal fun build(): DescribeComplianceByResourceRequest = DescribeComplianceByResourceRequest(this)
    }
}
