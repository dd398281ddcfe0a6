/*
 * An immutable request holding a conformance pack name, optional filters, a limit and a nextToken,
 * assembled through its Builder like the other request types. Unlike the nullable fields, limit is
 * a non-null Int that defaults to 0 in the Builder, so a request built without setting it carries
 * 0. The Builder's filters overload builds the nested filters object from a block. This lets
 * callers configure both levels in one expression.
 */
package aws.sdk.kotlin.services.configservice.model

public class GetConformancePackComplianceDetailsRequest private constructor(builder: Builder) {
    public val conformancePackName: String? = builder.conformancePackName
    public val filters: ConformancePackEvaluationFilters? = builder.filters
    public val limit: Int = builder.limit
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetConformancePackComplianceDetailsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetConformancePackComplianceDetailsRequest(")
        append("conformancePackName=$conformancePackName,")
        append("filters=$filters,")
        append("limit=$limit,")
        append("nextToken=$nextToken)")
    }

    override fun hashCode(): Int {
        // Fields are folded in declaration order, with a multiplier of 31 at each step. For
        // example, if every field is null and limit is 0, each step gives 31*0+0, so the hash is
        // 0.
        var result = conformancePackName?.hashCode() ?: 0
        result = 31 * result + (filters?.hashCode() ?: 0)
        result = 31 * result + (limit?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        
        other as GetConformancePackComplianceDetailsRequest

        if (conformancePackName != other.conformancePackName) return false
        if (filters != other.filters) return false
        if (limit != other.limit) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): GetConformancePackComplianceDetailsRequest = Builder(this).apply(block).build()

    public class Builder {
        public var conformancePackName: String? = null
        public var filters: ConformancePackEvaluationFilters? = null
        public var limit: Int = 0
        public var nextToken: String? = null

        public constructor()
        @PublishedApi
        internal constructor(x: GetConformancePackComplianceDetailsRequest) : this() {
            this.conformancePackName = x.conformancePackName
            this.filters = x.filters
            // Only references are assigned, so a copied request shares the same filters object as
            // the original.
            this.limit = x.limit
            this.nextToken = x.nextToken
        }

        public fun filters(block: ConformancePackEvaluationFilters.Builder.() -> Unit) {
            // This assigns a newly built filters object and replaces any filters that were set
            // earlier in the block.
            this.filters = ConformancePackEvaluationFilters.invoke(block)
        }

        @PublishedApi
        internal fun build(): GetConformancePackComplianceDetailsRequest = GetConformancePackComplianceDetailsRequest(this)
    }
}
