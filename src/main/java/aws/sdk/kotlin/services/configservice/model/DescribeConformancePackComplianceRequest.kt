/*
 * Immutable request value holding a conformance pack name, optional filters, a page limit and a
 * continuation token. Callers fill a mutable Builder inside a block passed to the companion invoke
 * or to copy. build() then passes the builder to the private constructor, which reads the four
 * values once, so later changes to that builder never reach the built object. equals, hashCode and
 * toString all walk the same four fields in the same order.
 */
package aws.sdk.kotlin.services.configservice.model

class DescribeConformancePackComplianceRequest private constructor(builder: Builder) {
    val conformancePackName: String? = builder.conformancePackName
    val filters: ConformancePackComplianceFilters? = builder.filters
    /**
     * limit is a non-null Int, so an unset builder leaves it at 0, and an explicit 0 cannot be
     * told apart from no value.
     */
    val limit: Int = builder.limit
    val nextToken: String? = builder.nextToken

    companion object {
        operator fun invoke(block: Builder.() -> Unit): DescribeConformancePackComplianceRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeConformancePackComplianceRequest(")
        append("conformancePackName=$conformancePackName,")
        append("filters=$filters,")
        append("limit=$limit,")
        append("nextToken=$nextToken)")
    }

    override fun hashCode(): Int {
        var result = conformancePackName?.hashCode() ?: 0
        result = 31 * result + (filters?.hashCode() ?: 0)
        // limit is added as its raw Int value. For example, all-null fields with limit 10 give 0,
        // then 0, then 10, then 31*10+0 = 310. Int arithmetic wraps silently on overflow.
        result = 31 * result + limit
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class comparison means only another DescribeConformancePackComplianceRequest can
        // be equal, so the cast below cannot fail.
        if (other == null || this::class != other::class) return false

        other as DescribeConformancePackComplianceRequest

        if (conformancePackName != other.conformancePackName) return false
        if (filters != other.filters) return false
        if (limit != other.limit) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): DescribeConformancePackComplianceRequest = Builder(this).apply(block).build()

    class Builder {
        var conformancePackName: String? = null
        var filters: ConformancePackComplianceFilters? = null
        // This overload replaces filters with the result of
        // ConformancePackComplianceFilters.invoke(block). Any earlier value is discarded, not
        // merged.
        fun filters(block: ConformancePackComplianceFilters.Builder.() -> Unit) { filters = ConformancePackComplianceFilters.invoke(block) }
        var limit: Int = 0
        var nextToken: String? = null

        constructor()
        @PublishedApi
        internal constructor(x: DescribeConformancePackComplianceRequest) : this() {
            this.conformancePackName = x.conformancePackName
            this.filters = x.filters
            this.limit = x.limit
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): DescribeConformancePackComplianceRequest = DescribeConformancePackComplianceRequest(this)
    }
}
