/*
 * Carries the parameters of a conformance pack compliance summary request: pack names, a page
 * limit and a paging token. The Builder collects them, and build freezes them into this object,
 * which is never modified afterward.
 */
package aws.sdk.kotlin.services.configservice.model

class GetConformancePackComplianceSummaryRequest private constructor(builder: Builder) {
    val conformancePackNames: List<String>? = builder.conformancePackNames
    /**
     * The Builder default is 0, so a limit that was never set reaches the request as 0, not as
     * null.
     */
    val limit: Int = builder.limit
    val nextToken: String? = builder.nextToken

    companion object {
        operator fun invoke(block: Builder.() -> Unit): GetConformancePackComplianceSummaryRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetConformancePackComplianceSummaryRequest(")
        append("conformancePackNames=$conformancePackNames,")
        append("limit=$limit,")
        append("nextToken=$nextToken)")
    }

    /**
     * Since limit is an Int, it is added directly. Names null, limit 3 and token null give (0 * 31
     * + 3) * 31 + 0 = 93.
     */
    override fun hashCode(): Int {
        var result = conformancePackNames?.hashCode() ?: 0
        result = 31 * result + limit
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetConformancePackComplianceSummaryRequest

        if (conformancePackNames != other.conformancePackNames) return false
        if (limit != other.limit) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * The default empty lambda gives an equal but separate object. Only the fields the block
     * assigns differ from this one.
     */
    inline fun copy(block: Builder.() -> Unit = {}): GetConformancePackComplianceSummaryRequest = Builder(this).apply(block).build()

    class Builder {
        var conformancePackNames: List<String>? = null
        var limit: Int = 0
        var nextToken: String? = null

        constructor()
        @PublishedApi
        internal constructor(x: GetConformancePackComplianceSummaryRequest) : this() {
            this.conformancePackNames = x.conformancePackNames
            this.limit = x.limit
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): GetConformancePackComplianceSummaryRequest = GetConformancePackComplianceSummaryRequest(this)
    }
}
