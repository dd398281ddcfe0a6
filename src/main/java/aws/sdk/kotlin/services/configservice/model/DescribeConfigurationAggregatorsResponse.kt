/*
 * Represents one page of configuration aggregators plus an optional next token. It is immutable
 * and is created only by Builder.build, reached through the companion invoke block or through
 * copy. equals compares the aggregator list and the token, and hashCode mixes them in that order
 * so equal responses always hash alike.
 */
package aws.sdk.kotlin.services.configservice.model

class DescribeConfigurationAggregatorsResponse private constructor(builder: Builder) {
    /**
     * Nullable list, so a missing list stays distinct from an empty one in equals and hashCode.
     */
    val configurationAggregators: List<ConfigurationAggregator>? = builder.configurationAggregators
    val nextToken: String? = builder.nextToken

    companion object {
        operator fun invoke(block: Builder.() -> Unit): DescribeConfigurationAggregatorsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeConfigurationAggregatorsResponse(")
        append("configurationAggregators=$configurationAggregators,")
        append("nextToken=$nextToken)")
    }

    override fun hashCode(): Int {
        // Starts from 0 for a null list; otherwise the list's element-based hash is used.
        var result = configurationAggregators?.hashCode() ?: 0
        // e.g. a null list with a null token yields 0.
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeConfigurationAggregatorsResponse

        // Lists must hold equal elements in the same order for the responses to match.
        if (configurationAggregators != other.configurationAggregators) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * Copies through a new Builder, so reassigning fields in the block leaves this instance
     * unchanged.
     */
    inline fun copy(block: Builder.() -> Unit = {}): DescribeConfigurationAggregatorsResponse = Builder(this).apply(block).build()

    class Builder {
        var configurationAggregators: List<ConfigurationAggregator>? = null
        var nextToken: String? = null

        constructor()
        @PublishedApi
        internal constructor(x: DescribeConfigurationAggregatorsResponse) : this() {
            // Shares the list reference with the source, so the copy refers to the same list
            // object.
            this.configurationAggregators = x.configurationAggregators
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): DescribeConfigurationAggregatorsResponse = DescribeConfigurationAggregatorsResponse(this)
    }
}
