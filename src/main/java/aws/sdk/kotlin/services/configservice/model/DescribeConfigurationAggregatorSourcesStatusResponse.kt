/*
 * Wraps a list of aggregated source statuses and an optional next token as one immutable response
 * value. It is built only through its Builder, via the companion invoke block or copy. equals and
 * hashCode both combine the list and the token, so equal responses always share a hash.
 */
package aws.sdk.kotlin.services.configservice.model

class DescribeConfigurationAggregatorSourcesStatusResponse private constructor(builder: Builder) {
    /**
     * Nullable, so the absence of a list is kept distinct from an empty one in equals and
     * hashCode.
     */
    val aggregatedSourceStatusList: List<AggregatedSourceStatus>? = builder.aggregatedSourceStatusList
    val nextToken: String? = builder.nextToken

    companion object {
        operator fun invoke(block: Builder.() -> Unit): DescribeConfigurationAggregatorSourcesStatusResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeConfigurationAggregatorSourcesStatusResponse(")
        append("aggregatedSourceStatusList=$aggregatedSourceStatusList,")
        append("nextToken=$nextToken)")
    }

    override fun hashCode(): Int {
        // A null list gives 0, while an empty list gives the List hash of an empty list (1), so
        // the two hash differently.
        var result = aggregatedSourceStatusList?.hashCode() ?: 0
        // e.g. an empty list with a null token gives 31 * 1 + 0 = 31.
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeConfigurationAggregatorSourcesStatusResponse

        // Element-wise, order-sensitive comparison of the two lists.
        if (aggregatedSourceStatusList != other.aggregatedSourceStatusList) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): DescribeConfigurationAggregatorSourcesStatusResponse = Builder(this).apply(block).build()

    class Builder {
        var aggregatedSourceStatusList: List<AggregatedSourceStatus>? = null
        var nextToken: String? = null

        constructor()
        @PublishedApi
        internal constructor(x: DescribeConfigurationAggregatorSourcesStatusResponse) : this() {
            // Assigns the existing list reference, so the copy shares the same list object.
            this.aggregatedSourceStatusList = x.aggregatedSourceStatusList
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): DescribeConfigurationAggregatorSourcesStatusResponse = DescribeConfigurationAggregatorSourcesStatusResponse(this)
    }
}
