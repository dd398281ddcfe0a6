/*
 * An immutable request value holding an optional list of resource type strings, which can only be
 * built through the nested Builder. The companion invoke creates a fresh Builder, runs the
 * caller's block on it and calls build. build passes the Builder to the private constructor, which
 * reads its field. copy seeds a Builder from an existing instance, so any field the block leaves
 * alone keeps its old value.
 */
package aws.sdk.kotlin.services.configservice.model

public class GetComplianceSummaryByResourceTypeRequest private constructor(builder: Builder) {
    public val resourceTypes: List<String>? = builder.resourceTypes

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetComplianceSummaryByResourceTypeRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetComplianceSummaryByResourceTypeRequest(")
        append("resourceTypes=$resourceTypes)")
    }

    override fun hashCode(): Int {
        // A null list hashes to 0. This keeps hashCode consistent with equals, which treats two
        // null lists as equal.
        return resourceTypes?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        
        other as GetComplianceSummaryByResourceTypeRequest

        if (resourceTypes != other.resourceTypes) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): GetComplianceSummaryByResourceTypeRequest = Builder(this).apply(block).build()

    public class Builder {
        public var resourceTypes: List<String>? = null

        public constructor()
        @PublishedApi
        internal constructor(x: GetComplianceSummaryByResourceTypeRequest) : this() {
            this.resourceTypes = x.resourceTypes
        }

        @PublishedApi
        internal fun build(): GetComplianceSummaryByResourceTypeRequest = GetComplianceSummaryByResourceTypeRequest(this)
    }
}
