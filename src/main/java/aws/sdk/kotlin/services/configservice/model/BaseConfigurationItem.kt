/*
 * Carries one configuration record for a resource: account, ARN, zone and region, the
 * configuration text, capture and creation times, status, state ID, resource ID, name and type,
 * supplementary key-value data, and a version. All fourteen fields are nullable, and the private
 * constructor reads each of them once from a Builder. Instances are made through the companion
 * invoke or through copy. Equals, hashCode and toString each cover all fourteen fields in
 * declaration order.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.time.Instant

class BaseConfigurationItem private constructor(builder: Builder) {
    val accountId: String? = builder.accountId
    val arn: String? = builder.arn
    val availabilityZone: String? = builder.availabilityZone
    val awsRegion: String? = builder.awsRegion
    /**
     * Kept as a plain String. This class neither parses nor validates it, and equality compares
     * the whole text.
     */
    val configuration: String? = builder.configuration
    val configurationItemCaptureTime: Instant? = builder.configurationItemCaptureTime
    val configurationItemStatus: ConfigurationItemStatus? = builder.configurationItemStatus
    val configurationStateId: String? = builder.configurationStateId
    val resourceCreationTime: Instant? = builder.resourceCreationTime
    val resourceId: String? = builder.resourceId
    val resourceName: String? = builder.resourceName
    val resourceType: ResourceType? = builder.resourceType
    /**
     * Stored as the reference given to the Builder. Equality compares entries, so two maps holding
     * the same pairs in a different insertion order are equal.
     */
    val supplementaryConfiguration: Map<String, String>? = builder.supplementaryConfiguration
    val version: String? = builder.version

    companion object {
        operator fun invoke(block: Builder.() -> Unit): BaseConfigurationItem = Builder().apply(block).build()
    }

    /**
     * Prints the full configuration text and every map entry, so the output can be long. Nulls
     * print as null.
     */
    override fun toString(): String = buildString {
        append("BaseConfigurationItem(")
        append("accountId=$accountId,")
        append("arn=$arn,")
        append("availabilityZone=$availabilityZone,")
        append("awsRegion=$awsRegion,")
        append("configuration=$configuration,")
        append("configurationItemCaptureTime=$configurationItemCaptureTime,")
        append("configurationItemStatus=$configurationItemStatus,")
        append("configurationStateId=$configurationStateId,")
        append("resourceCreationTime=$resourceCreationTime,")
        append("resourceId=$resourceId,")
        append("resourceName=$resourceName,")
        append("resourceType=$resourceType,")
        append("supplementaryConfiguration=$supplementaryConfiguration,")
        append("version=$version)")
    }

    /**
     * Runs fourteen steps of 31 * result + hash. With only version set, the result is
     * version.hashCode(), because each earlier step leaves 0 * 31 + 0 = 0.
     */
    override fun hashCode(): Int {
        var result = accountId?.hashCode() ?: 0
        result = 31 * result + (arn?.hashCode() ?: 0)
        result = 31 * result + (availabilityZone?.hashCode() ?: 0)
        result = 31 * result + (awsRegion?.hashCode() ?: 0)
        result = 31 * result + (configuration?.hashCode() ?: 0)
        result = 31 * result + (configurationItemCaptureTime?.hashCode() ?: 0)
        result = 31 * result + (configurationItemStatus?.hashCode() ?: 0)
        result = 31 * result + (configurationStateId?.hashCode() ?: 0)
        result = 31 * result + (resourceCreationTime?.hashCode() ?: 0)
        result = 31 * result + (resourceId?.hashCode() ?: 0)
        result = 31 * result + (resourceName?.hashCode() ?: 0)
        result = 31 * result + (resourceType?.hashCode() ?: 0)
        result = 31 * result + (supplementaryConfiguration?.hashCode() ?: 0)
        result = 31 * result + (version?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Rejects null and anything that is not a BaseConfigurationItem before the smart cast. The
        // field checks that follow stop at the first mismatch.
        if (other == null || this::class != other::class) return false

        other as BaseConfigurationItem

        if (accountId != other.accountId) return false
        if (arn != other.arn) return false
        if (availabilityZone != other.availabilityZone) return false
        if (awsRegion != other.awsRegion) return false
        if (configuration != other.configuration) return false
        if (configurationItemCaptureTime != other.configurationItemCaptureTime) return false
        if (configurationItemStatus != other.configurationItemStatus) return false
        if (configurationStateId != other.configurationStateId) return false
        if (resourceCreationTime != other.resourceCreationTime) return false
        if (resourceId != other.resourceId) return false
        if (resourceName != other.resourceName) return false
        if (resourceType != other.resourceType) return false
        if (supplementaryConfiguration != other.supplementaryConfiguration) return false
        if (version != other.version) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): BaseConfigurationItem = Builder(this).apply(block).build()

    /**
     * Acts as a mutable staging area. Every property starts as null, and build can be called with
     * any subset of them set, since no field is checked.
     */
    class Builder {
        var accountId: String? = null
        var arn: String? = null
        var availabilityZone: String? = null
        var awsRegion: String? = null
        var configuration: String? = null
        var configurationItemCaptureTime: Instant? = null
        var configurationItemStatus: ConfigurationItemStatus? = null
        var configurationStateId: String? = null
        var resourceCreationTime: Instant? = null
        var resourceId: String? = null
        var resourceName: String? = null
        var resourceType: ResourceType? = null
        // Any Map implementation is accepted. If a mutable map is changed after build, the change
        // is visible through the built item, because only the reference is stored.
        var supplementaryConfiguration: Map<String, String>? = null
        var version: String? = null

        constructor()
        // Copies each field reference from the source item, so the map and the Instant objects are
        // shared with it.
        @PublishedApi
        internal constructor(x: BaseConfigurationItem) : this() {
            this.accountId = x.accountId
            this.arn = x.arn
            this.availabilityZone = x.availabilityZone
            this.awsRegion = x.awsRegion
            this.configuration = x.configuration
            this.configurationItemCaptureTime = x.configurationItemCaptureTime
            this.configurationItemStatus = x.configurationItemStatus
            this.configurationStateId = x.configurationStateId
            this.resourceCreationTime = x.resourceCreationTime
            this.resourceId = x.resourceId
            this.resourceName = x.resourceName
            this.resourceType = x.resourceType
            this.supplementaryConfiguration = x.supplementaryConfiguration
            this.version = x.version
        }

        @PublishedApi
        internal fun build(): BaseConfigurationItem = BaseConfigurationItem(this)
    }
}
