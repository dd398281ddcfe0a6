/*
 * Describes the request that fetches one resource configuration through a named aggregator, built
 * the same way as its siblings: through a lambda-configured Builder and a private constructor. The
 * object is immutable after build. copy changes it by seeding a new Builder from the current
 * values.
 */
package aws.sdk.kotlin.services.configservice.model

class GetAggregateResourceConfigRequest private constructor(builder: Builder) {
    val configurationAggregatorName: String? = builder.configurationAggregatorName
    val resourceIdentifier: AggregateResourceIdentifier? = builder.resourceIdentifier

    companion object {
        operator fun invoke(block: Builder.() -> Unit): GetAggregateResourceConfigRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetAggregateResourceConfigRequest(")
        append("configurationAggregatorName=$configurationAggregatorName,")
        append("resourceIdentifier=$resourceIdentifier)")
    }

    /**
     * For example, with a null aggregator name and a non-null identifier whose hash is h, the
     * result is 31 * 0 + h = h.
     */
    override fun hashCode(): Int {
        var result = configurationAggregatorName?.hashCode() ?: 0
        result = 31 * result + (resourceIdentifier?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact-class check uses Kotlin's KClass, so an object of any other type, even one
        // with matching field values, is never equal.
        if (other == null || this::class != other::class) return false

        other as GetAggregateResourceConfigRequest

        if (configurationAggregatorName != other.configurationAggregatorName) return false
        if (resourceIdentifier != other.resourceIdentifier) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): GetAggregateResourceConfigRequest = Builder(this).apply(block).build()

    class Builder {
        var configurationAggregatorName: String? = null
        var resourceIdentifier: AggregateResourceIdentifier? = null
        // Builds the nested identifier in place through AggregateResourceIdentifier.invoke. It
        // replaces any identifier set earlier rather than merging with it.
        fun resourceIdentifier(block: AggregateResourceIdentifier.Builder.() -> Unit) { resourceIdentifier = AggregateResourceIdentifier.invoke(block) }

        constructor()
        @PublishedApi
        internal constructor(x: GetAggregateResourceConfigRequest) : this() {
            this.configurationAggregatorName = x.configurationAggregatorName
            this.resourceIdentifier = x.resourceIdentifier
        }

        @PublishedApi
        internal fun build(): GetAggregateResourceConfigRequest = GetAggregateResourceConfigRequest(this)
    }
}
