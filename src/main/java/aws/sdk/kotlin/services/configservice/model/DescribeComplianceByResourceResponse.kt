/*
 * Wraps a page of compliance-by-resource results together with an optional next token. Instances
 * are immutable and come only from Builder.build, reached through the companion invoke block or
 * through copy. equals and hashCode combine the result list and the token, so two responses match
 * only when both the list contents and the token are equal.
 */
package aws.sdk.kotlin.services.configservice.model

class DescribeComplianceByResourceResponse private constructor(builder: Builder) {
    val complianceByResources: List<ComplianceByResource>? = builder.complianceByResources
    val nextToken: String? = builder.nextToken

    companion object {
        operator fun invoke(block: Builder.() -> Unit): DescribeComplianceByResourceResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeComplianceByResourceResponse(")
        append("complianceByResources=$complianceByResources,")
        append("nextToken=$nextToken)")
    }

    override fun hashCode(): Int {
        // A null list counts as 0; otherwise the list's own element-based hash is used.
        var result = complianceByResources?.hashCode() ?: 0
        // e.g. a null list with a null token hashes to 31 * 0 + 0 = 0.
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeComplianceByResourceResponse

        // Compared with List equality, element by element in order; null matches only null.
        if (complianceByResources != other.complianceByResources) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): DescribeComplianceByResourceResponse = Builder(this).apply(block).build()

    class Builder {
        var complianceByResources: List<ComplianceByResource>? = null
        var nextToken: String? = null

        constructor()
        @PublishedApi
        internal constructor(x: DescribeComplianceByResourceResponse) : this() {
            // Shares the same list reference with the source instance, so copy does not duplicate
            // the elements.
            this.complianceByResources = x.complianceByResources
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): DescribeComplianceByResourceResponse = DescribeComplianceByResourceResponse(this)
    }
}
