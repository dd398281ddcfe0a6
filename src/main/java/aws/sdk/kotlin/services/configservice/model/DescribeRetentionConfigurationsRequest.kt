/*
 * Immutable request with an optional continuation token and an optional list of retention
 * configuration names, built only through its Builder. The companion invoke runs a configuration
 * block on a fresh Builder and then calls build(). copy runs the block on a Builder preloaded with
 * this object's values. Two requests are equal when both fields are equal, and a request with both
 * fields null hashes to 0.
 */
package aws.sdk.kotlin.services.configservice.model

class DescribeRetentionConfigurationsRequest private constructor(builder: Builder) {
    val nextToken: String? = builder.nextToken
    /**
     * Holds the same list reference the builder held when build() ran.
     */
    val retentionConfigurationNames: List<String>? = builder.retentionConfigurationNames

    companion object {
        operator fun invoke(block: Builder.() -> Unit): DescribeRetentionConfigurationsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeRetentionConfigurationsRequest(")
        append("nextToken=$nextToken,")
        append("retentionConfigurationNames=$retentionConfigurationNames)")
    }

    override fun hashCode(): Int {
        // Null fields contribute 0. For example, a null token and a list with hash h give 31*0+h =
        // h.
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (retentionConfigurationNames?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeRetentionConfigurationsRequest

        if (nextToken != other.nextToken) return false
        if (retentionConfigurationNames != other.retentionConfigurationNames) return false

        return true
    }

    /**
     * Values not set in the block keep the source's values, so copy { nextToken = t } changes only
     * the token.
     */
    inline fun copy(block: Builder.() -> Unit = {}): DescribeRetentionConfigurationsRequest = Builder(this).apply(block).build()

    class Builder {
        var nextToken: String? = null
        var retentionConfigurationNames: List<String>? = null

        constructor()
        // Needed because the public inline copy is expanded at call sites, where only public or
        // @PublishedApi members are reachable.
        @PublishedApi
        internal constructor(x: DescribeRetentionConfigurationsRequest) : this() {
            this.nextToken = x.nextToken
            this.retentionConfigurationNames = x.retentionConfigurationNames
        }

        @PublishedApi
        internal fun build(): DescribeRetentionConfigurationsRequest = DescribeRetentionConfigurationsRequest(this)
    }
}
