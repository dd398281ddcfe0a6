/*
 * Immutable result wrapping the saved aggregator, built through a Builder via invoke or copy, with
 * equality and hashing based solely on that one field.
 */
package aws.sdk.kotlin.services.configservice.model

class PutConfigurationAggregatorResponse private constructor(builder: Builder) {
    val configurationAggregator: ConfigurationAggregator? = builder.configurationAggregator

    companion object {
        operator fun invoke(block: Builder.() -> Unit): PutConfigurationAggregatorResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PutConfigurationAggregatorResponse(")
        append("configurationAggregator=$configurationAggregator)")
    }

    /**
     * A null aggregator hashes to 0; otherwise the aggregator's own hash is the result, with no
     * factor applied.
     */
    override fun hashCode(): Int = configurationAggregator?.hashCode() ?: 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PutConfigurationAggregatorResponse

        // With one field, two responses are equal exactly when both aggregators are null or equal
        // by their own equals.
        if (configurationAggregator != other.configurationAggregator) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): PutConfigurationAggregatorResponse = Builder(this).apply(block).build()

    class Builder {
        var configurationAggregator: ConfigurationAggregator? = null
        // Builds a new aggregator from the block and replaces any existing value instead of
        // merging into it.
        fun configurationAggregator(block: ConfigurationAggregator.Builder.() -> Unit) { configurationAggregator = ConfigurationAggregator.invoke(block) }

        constructor()
        @PublishedApi
        internal constructor(x: PutConfigurationAggregatorResponse) : this() {
            this.configurationAggregator = x.configurationAggregator
        }

        @PublishedApi
        internal fun build(): PutConfigurationAggregatorResponse = PutConfigurationAggregatorResponse(this)
    }
}
