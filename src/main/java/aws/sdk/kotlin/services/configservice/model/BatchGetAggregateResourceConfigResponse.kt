/*
 * Pairs the BaseConfigurationItem list with the AggregateResourceIdentifier list named
 * unprocessed. Both lists are nullable and set through a Builder. The companion invoke starts from
 * null lists, while copy starts from the current lists. Equals, hashCode and toString combine both
 * lists in declared order.
 */
package aws.sdk.kotlin.services.configservice.model

class BatchGetAggregateResourceConfigResponse private constructor(builder: Builder) {
    val baseConfigurationItems: List<BaseConfigurationItem>? = builder.baseConfigurationItems
    val unprocessedResourceIdentifiers: List<AggregateResourceIdentifier>? = builder.unprocessedResourceIdentifiers

    companion object {
        operator fun invoke(block: Builder.() -> Unit): BatchGetAggregateResourceConfigResponse = Builder().apply(block).build()
    }

    /**
     * Nests each item's toString, so a response with many configuration items prints every field
     * of each item.
     */
    override fun toString(): String = buildString {
        append("BatchGetAggregateResourceConfigResponse(")
        append("baseConfigurationItems=$baseConfigurationItems,")
        append("unprocessedResourceIdentifiers=$unprocessedResourceIdentifiers)")
    }

    /**
     * Hashing walks every nested item, so its cost grows with the total size of both lists.
     */
    override fun hashCode(): Int {
        var result = baseConfigurationItems?.hashCode() ?: 0
        result = 31 * result + (unprocessedResourceIdentifiers?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BatchGetAggregateResourceConfigResponse

        // Each nested BaseConfigurationItem is compared through its field-by-field equals.
        if (baseConfigurationItems != other.baseConfigurationItems) return false
        if (unprocessedResourceIdentifiers != other.unprocessedResourceIdentifiers) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): BatchGetAggregateResourceConfigResponse = Builder(this).apply(block).build()

    class Builder {
        var baseConfigurationItems: List<BaseConfigurationItem>? = null
        var unprocessedResourceIdentifiers: List<AggregateResourceIdentifier>? = null

        constructor()
        // Shares the list references with the source response rather than copying their elements.
        @PublishedApi
        internal constructor(x: BatchGetAggregateResourceConfigResponse) : this() {
            this.baseConfigurationItems = x.baseConfigurationItems
            this.unprocessedResourceIdentifiers = x.unprocessedResourceIdentifiers
        }

        @PublishedApi
        internal fun build(): BatchGetAggregateResourceConfigResponse = BatchGetAggregateResourceConfigResponse(this)
    }
}
