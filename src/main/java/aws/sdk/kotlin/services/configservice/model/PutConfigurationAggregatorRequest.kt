/*
 * Immutable input for saving an aggregator: a name plus account sources and an organization
 * source, set through a Builder via invoke or copy. The Builder's nested-block helper builds the
 * organization source in place; equals and hashCode cover all three fields in order, so equal
 * requests hash alike.
 */
package aws.sdk.kotlin.services.configservice.model

class PutConfigurationAggregatorRequest private constructor(builder: Builder) {
    val accountAggregationSources: List<AccountAggregationSource>? = builder.accountAggregationSources
    val configurationAggregatorName: String? = builder.configurationAggregatorName
    val organizationAggregationSource: OrganizationAggregationSource? = builder.organizationAggregationSource

    companion object {
        operator fun invoke(block: Builder.() -> Unit): PutConfigurationAggregatorRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PutConfigurationAggregatorRequest(")
        append("accountAggregationSources=$accountAggregationSources,")
        append("configurationAggregatorName=$configurationAggregatorName,")
        append("organizationAggregationSource=$organizationAggregationSource)")
    }

    override fun hashCode(): Int {
        // Factor-31 fold with null as 0; with only configurationAggregatorName set to hash h, the
        // result is 31h.
        var result = accountAggregationSources?.hashCode() ?: 0
        result = 31 * result + (configurationAggregatorName?.hashCode() ?: 0)
        result = 31 * result + (organizationAggregationSource?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PutConfigurationAggregatorRequest

        if (accountAggregationSources != other.accountAggregationSources) return false
        if (configurationAggregatorName != other.configurationAggregatorName) return false
        // Delegates to OrganizationAggregationSource.equals, which compares allAwsRegions,
        // awsRegions and roleArn.
        if (organizationAggregationSource != other.organizationAggregationSource) return false

        return true
    }

    /**
     * With no block, returns a new request equal to this one; lists and nested objects are shared,
     * not copied.
     */
    inline fun copy(block: Builder.() -> Unit = {}): PutConfigurationAggregatorRequest = Builder(this).apply(block).build()

    class Builder {
        var accountAggregationSources: List<AccountAggregationSource>? = null
        var configurationAggregatorName: String? = null
        var organizationAggregationSource: OrganizationAggregationSource? = null
        // Replaces any earlier value with a newly built source whose allAwsRegions is false unless
        // the block sets it; nothing is merged.
        fun organizationAggregationSource(block: OrganizationAggregationSource.Builder.() -> Unit) { organizationAggregationSource = OrganizationAggregationSource.invoke(block) }

        constructor()
        @PublishedApi
        internal constructor(x: PutConfigurationAggregatorRequest) : this() {
            this.accountAggregationSources = x.accountAggregationSources
            this.configurationAggregatorName = x.configurationAggregatorName
            this.organizationAggregationSource = x.organizationAggregationSource
        }

        @PublishedApi
        internal fun build(): PutConfigurationAggregatorRequest = PutConfigurationAggregatorRequest(this)
    }
}
