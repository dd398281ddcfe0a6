/*
 * Captures one recorded state of a resource as an immutable value of eleven fields. These cover
 * account and region, resource id, name and type, capture time and status, a raw configuration
 * string, tags, a state id and a version string. A block runs on a Builder, then build() hands the
 * Builder to the private constructor, which reads each field once into a val. equals, hashCode and
 * toString all read the same eleven fields, so two items are equal only when every field matches.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.time.Instant

class ConfigurationItem private constructor(builder: Builder) {
    val accountId: String? = builder.accountId
    val awsRegion: String? = builder.awsRegion
    /**
     * The configuration is kept as one opaque String and is compared and hashed as text, not
     * parsed.
     */
    val configuration: String? = builder.configuration
    val configurationItemCaptureTime: Instant? = builder.configurationItemCaptureTime
    val configurationItemStatus: ConfigurationItemStatus? = builder.configurationItemStatus
    val configurationStateId: String? = builder.configurationStateId
    val resourceId: String? = builder.resourceId
    val resourceName: String? = builder.resourceName
    val resourceType: ResourceType? = builder.resourceType
    /**
     * Tags compare as a Map, so two items with the same key-value pairs inserted in a different
     * order are still equal.
     */
    val tags: Map<String, String>? = builder.tags
    val version: String? = builder.version

    companion object {
        operator fun invoke(block: Builder.() -> Unit): ConfigurationItem = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ConfigurationItem(")
        append("accountId=$accountId,")
        append("awsRegion=$awsRegion,")
        append("configuration=$configuration,")
        append("configurationItemCaptureTime=$configurationItemCaptureTime,")
        append("configurationItemStatus=$configurationItemStatus,")
        append("configurationStateId=$configurationStateId,")
        append("resourceId=$resourceId,")
        append("resourceName=$resourceName,")
        append("resourceType=$resourceType,")
        append("tags=$tags,")
        append("version=$version)")
    }

    override fun hashCode(): Int {
        // Worked case: when all eleven fields are null, every step adds 0 and the hash is 0. Each
        // non-null field feeds in through the 31 multiplier, in declared order.
        var result = accountId?.hashCode() ?: 0
        result = 31 * result + (awsRegion?.hashCode() ?: 0)
        result = 31 * result + (configuration?.hashCode() ?: 0)
        result = 31 * result + (configurationItemCaptureTime?.hashCode() ?: 0)
        result = 31 * result + (configurationItemStatus?.hashCode() ?: 0)
        result = 31 * result + (configurationStateId?.hashCode() ?: 0)
        result = 31 * result + (resourceId?.hashCode() ?: 0)
        result = 31 * result + (resourceName?.hashCode() ?: 0)
        result = 31 * result + (resourceType?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (version?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact-class test means only another ConfigurationItem can be equal, and the cast
        // below cannot fail.
        if (other == null || this::class != other::class) return false

        other as ConfigurationItem

        if (accountId != other.accountId) return false
        if (awsRegion != other.awsRegion) return false
        if (configuration != other.configuration) return false
        if (configurationItemCaptureTime != other.configurationItemCaptureTime) return false
        if (configurationItemStatus != other.configurationItemStatus) return false
        if (configurationStateId != other.configurationStateId) return false
        if (resourceId != other.resourceId) return false
        if (resourceName != other.resourceName) return false
        if (resourceType != other.resourceType) return false
        if (tags != other.tags) return false
        if (version != other.version) return false

        return true
    }

    /**
     * Runs the block on a Builder seeded with all eleven current values. Fields the block does not
     * touch carry over, and this instance is not changed.
     */
    inline fun copy(block: Builder.() -> Unit = {}): ConfigurationItem = Builder(this).apply(block).build()

    class Builder {
        var accountId: String? = null
        var awsRegion: String? = null
        var configuration: String? = null
        var configurationItemCaptureTime: Instant? = null
        var configurationItemStatus: ConfigurationItemStatus? = null
        var configurationStateId: String? = null
        var resourceId: String? = null
        var resourceName: String? = null
        var resourceType: ResourceType? = null
        var tags: Map<String, String>? = null
        var version: String? = null

        constructor()
        @PublishedApi
        internal constructor(x: ConfigurationItem) : this() {
            this.accountId = x.accountId
            this.awsRegion = x.awsRegion
            this.configuration = x.configuration
            this.configurationItemCaptureTime = x.configurationItemCaptureTime
            this.configurationItemStatus = x.configurationItemStatus
            this.configurationStateId = x.configurationStateId
            this.resourceId = x.resourceId
            this.resourceName = x.resourceName
            this.resourceType = x.resourceType
            this.tags = x.tags
            this.version = x.version
        }

        @PublishedApi
        internal fun build(): ConfigurationItem = ConfigurationItem(this)
    }
}
