/*
 * Holds a configuration aggregator name and a list of AggregateResourceIdentifier values as a
 * request value. Callers fill a Builder through the companion invoke or through copy. Build passes
 * the builder to the private constructor. Equality, hashing and toString cover both fields.
 */
package aws.sdk.kotlin.services.configservice.model

class BatchGetAggregateResourceConfigRequest private constructor(builder: Builder) {
    val configurationAggregatorName: String? = builder.configurationAggregatorName
    /**
     * The list is kept as given, with its order and duplicates intact. List equality is element by
     * element in order, so reordering the identifiers yields an unequal request.
     */
    val resourceIdentifiers: List<AggregateResourceIdentifier>? = builder.resourceIdentifiers

    companion object {
        operator fun invoke(block: Builder.() -> Unit): BatchGetAggregateResourceConfigRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("BatchGetAggregateResourceConfigRequest(")
        append("configurationAggregatorName=$configurationAggregatorName,")
        append("resourceIdentifiers=$resourceIdentifiers)")
    }

    /**
     * An empty list hashes to 1 and a null list to 0, so the two hash differently and are also
     * unequal. For example, a null name with an empty list gives 31 * 0 + 1 = 1.
     */
    override fun hashCode(): Int {
        var result = configurationAggregatorName?.hashCode() ?: 0
        result = 31 * result + (resourceIdentifiers?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BatchGetAggregateResourceConfigRequest

        if (configurationAggregatorName != other.configurationAggregatorName) return false
        if (resourceIdentifiers != other.resourceIdentifiers) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): BatchGetAggregateResourceConfigRequest = Builder(this).apply(block).build()

    class Builder {
        var configurationAggregatorName: String? = null
        var resourceIdentifiers: List<AggregateResourceIdentifier>? = null

        constructor()
        @PublishedApi
        internal constructor(x: BatchGetAggregateResourceConfigRequest) : this() {
            this.configurationAggregatorName = x.configurationAggregatorName
            this.resourceIdentifiers = x.resourceIdentifiers
        }

        @PublishedApi
        internal fun build(): BatchGetAggregateResourceConfigRequest = BatchGetAggregateResourceConfigRequest(this)
    }
}
