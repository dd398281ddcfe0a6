/*
 * Immutable response holding a continuation token and an optional list of RetentionConfiguration
 * entries. Its layout matches the retention request: a private constructor fed by a Builder, a
 * companion invoke for block-style construction, and copy for modified duplicates. equals,
 * hashCode and toString each cover the token and the list.
 */
package aws.sdk.kotlin.services.configservice.model

class DescribeRetentionConfigurationsResponse private constructor(builder: Builder) {
    val nextToken: String? = builder.nextToken
    /**
     * Null and empty lists differ under equals. Neither is converted to the other on build.
     */
    val retentionConfigurations: List<RetentionConfiguration>? = builder.retentionConfigurations

    companion object {
        operator fun invoke(block: Builder.() -> Unit): DescribeRetentionConfigurationsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeRetentionConfigurationsResponse(")
        append("nextToken=$nextToken,")
        append("retentionConfigurations=$retentionConfigurations)")
    }

    override fun hashCode(): Int {
        // For example, a null token and an empty list give 31*0+1 = 1, since an empty list hashes
        // to 1.
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (retentionConfigurations?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // This requires the exact same class, so another model type with the same fields is never
        // equal.
        if (other == null || this::class != other::class) return false

        other as DescribeRetentionConfigurationsResponse

        if (nextToken != other.nextToken) return false
        if (retentionConfigurations != other.retentionConfigurations) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): DescribeRetentionConfigurationsResponse = Builder(this).apply(block).build()

    class Builder {
        var nextToken: String? = null
        var retentionConfigurations: List<RetentionConfiguration>? = null

        constructor()
        // Seeds the builder for copy. The list reference is shared with the source response.
        @PublishedApi
        internal constructor(x: DescribeRetentionConfigurationsResponse) : this() {
            this.nextToken = x.nextToken
            this.retentionConfigurations = x.retentionConfigurations
        }

        @PublishedApi
        internal fun build(): DescribeRetentionConfigurationsResponse = DescribeRetentionConfigurationsResponse(this)
    }
}
