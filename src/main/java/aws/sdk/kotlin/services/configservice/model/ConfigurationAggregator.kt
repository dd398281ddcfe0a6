/*
 * Describes an aggregator as an immutable value: name and ARN strings, creation and last-update
 * Instants, a list of account sources and one organization source. A Builder collects the six
 * fields, and build() hands it to the private constructor, which copies them into vals. copy()
 * reverses that trip by seeding a Builder from an existing instance, so editing always rebuilds
 * through the same six fields. equals, hashCode and toString each walk those six fields in the
 * same declared order.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.time.Instant

class ConfigurationAggregator private constructor(builder: Builder) {
    /**
     * Holds the same list reference the Builder had, so later changes to a mutable list passed in
     * would show through this value and its hash.
     */
    val accountAggregationSources: List<AccountAggregationSource>? = builder.accountAggregationSources
    val configurationAggregatorArn: String? = builder.configurationAggregatorArn
    val configurationAggregatorName: String? = builder.configurationAggregatorName
    val creationTime: Instant? = builder.creationTime
    val lastUpdatedTime: Instant? = builder.lastUpdatedTime
    val organizationAggregationSource: OrganizationAggregationSource? = builder.organizationAggregationSource

    companion object {
        operator fun invoke(block: Builder.() -> Unit): ConfigurationAggregator = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ConfigurationAggregator(")
        append("accountAggregationSources=$accountAggregationSources,")
        append("configurationAggregatorArn=$configurationAggregatorArn,")
        append("configurationAggregatorName=$configurationAggregatorName,")
        append("creationTime=$creationTime,")
        append("lastUpdatedTime=$lastUpdatedTime,")
        append("organizationAggregationSource=$organizationAggregationSource)")
    }

    override fun hashCode(): Int {
        // Each step multiplies the running total by 31 and adds the next field's hash, or 0 for
        // null. Int overflow wraps around in Kotlin, so large totals still yield an Int hash.
        var result = accountAggregationSources?.hashCode() ?: 0
        result = 31 * result + (configurationAggregatorArn?.hashCode() ?: 0)
        result = 31 * result + (configurationAggregatorName?.hashCode() ?: 0)
        result = 31 * result + (creationTime?.hashCode() ?: 0)
        result = 31 * result + (lastUpdatedTime?.hashCode() ?: 0)
        result = 31 * result + (organizationAggregationSource?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ConfigurationAggregator

        if (accountAggregationSources != other.accountAggregationSources) return false
        if (configurationAggregatorArn != other.configurationAggregatorArn) return false
        if (configurationAggregatorName != other.configurationAggregatorName) return false
        if (creationTime != other.creationTime) return false
        if (lastUpdatedTime != other.lastUpdatedTime) return false
        if (organizationAggregationSource != other.organizationAggregationSource) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): ConfigurationAggregator = Builder(this).apply(block).build()

    class Builder {
        var accountAggregationSources: List<AccountAggregationSource>? = null
        var configurationAggregatorArn: String? = null
        var configurationAggregatorName: String? = null
        var creationTime: Instant? = null
        var lastUpdatedTime: Instant? = null
        var organizationAggregationSource: OrganizationAggregationSource? = null
        // Only this field has a nested-builder helper. The list and the Instants must be assigned
        // directly as finished values.
        fun organizationAggregationSource(block: OrganizationAggregationSource.Builder.() -> Unit) { organizationAggregationSource = OrganizationAggregationSource.invoke(block) }

        constructor()
        // Copies all six references from an existing aggregator, so copy() starts from its current
        // state. A field the copy block leaves alone keeps its old value.
        @PublishedApi
        internal constructor(x: ConfigurationAggregator) : this() {
            this.accountAggregationSources = x.accountAggregationSources
            this.configurationAggregatorArn = x.configurationAggregatorArn
            this.configurationAggregatorName = x.configurationAggregatorName
            this.creationTime = x.creationTime
            this.lastUpdatedTime = x.lastUpdatedTime
            this.organizationAggregationSource = x.organizationAggregationSource
        }

        @PublishedApi
        internal fun build(): ConfigurationAggregator = ConfigurationAggregator(this)
    }
}
