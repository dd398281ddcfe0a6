/*
 * An immutable response value that carries an optional list of ComplianceSummaryByResourceType
 * entries. It is built the same way as the request type: invoke and copy both run a block on a
 * Builder, and the Builder's build hands itself to the private constructor.
 */
package aws.sdk.kotlin.services.configservice.model

public class GetComplianceSummaryByResourceTypeResponse private constructor(builder: Builder) {
    public val complianceSummariesByResourceType: List<ComplianceSummaryByResourceType>? = builder.complianceSummariesByResourceType

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetComplianceSummaryByResourceTypeResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetComplianceSummaryByResourceTypeResponse(")
        append("complianceSummariesByResourceType=$complianceSummariesByResourceType)")
    }

    override fun hashCode(): Int {
        return complianceSummariesByResourceType?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes means an object of any other class is never equal, even if it
        // has the same field.
        if (other == null || this::class != other::class) return false
        
        other as GetComplianceSummaryByResourceTypeResponse

        // Equality uses the list's own equals, so two responses match when both lists are null or
        // both hold equal elements in the same order.
        if (complianceSummariesByResourceType != other.complianceSummariesByResourceType) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): GetComplianceSummaryByResourceTypeResponse = Builder(this).apply(block).build()

    public class Builder {
        public var complianceSummariesByResourceType: List<ComplianceSummaryByResourceType>? = null

        public constructor()
        // The copy constructor used by the inline copy. @PublishedApi lets that public inline
        // function call this internal constructor.
        @PublishedApi
        internal constructor(x: GetComplianceSummaryByResourceTypeResponse) : this() {
            this.complianceSummariesByResourceType = x.complianceSummariesByResourceType
        }

        @PublishedApi
        internal fun build(): GetComplianceSummaryByResourceTypeResponse = GetComplianceSummaryByResourceTypeResponse(this)
    }
}
