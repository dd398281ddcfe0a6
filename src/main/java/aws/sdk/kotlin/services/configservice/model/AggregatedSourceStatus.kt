/*
 * Records the status of one aggregated source: its region, ID and type, the last update status and
 * time, and the last error code and message. Construction goes through a Builder whose seven
 * nullable fields start as null. The companion invoke builds from scratch, while copy starts from
 * this instance's values. Build hands the builder to the private constructor, which snapshots each
 * field.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.time.Instant

class AggregatedSourceStatus private constructor(builder: Builder) {
    val awsRegion: String? = builder.awsRegion
    val lastErrorCode: String? = builder.lastErrorCode
    val lastErrorMessage: String? = builder.lastErrorMessage
    val lastUpdateStatus: AggregatedSourceStatusType? = builder.lastUpdateStatus
    val lastUpdateTime: Instant? = builder.lastUpdateTime
    val sourceId: String? = builder.sourceId
    val sourceType: AggregatedSourceType? = builder.sourceType

    companion object {
        operator fun invoke(block: Builder.() -> Unit): AggregatedSourceStatus = Builder().apply(block).build()
    }

    /**
     * Prints every field in declared order, including nulls and the full error message text.
     * Enum-like fields appear through their toString, so a status with only lastUpdateStatus =
     * Succeeded prints lastUpdateStatus=Succeeded rather than SUCCEEDED, and every other field
     * prints as null.
     */
    override fun toString(): String = buildString {
        append("AggregatedSourceStatus(")
        append("awsRegion=$awsRegion,")
        append("lastErrorCode=$lastErrorCode,")
        append("lastErrorMessage=$lastErrorMessage,")
        append("lastUpdateStatus=$lastUpdateStatus,")
        append("lastUpdateTime=$lastUpdateTime,")
        append("sourceId=$sourceId,")
        append("sourceType=$sourceType)")
    }

    /**
     * A null field contributes 0 at its position before the next multiplication by 31.
     */
    override fun hashCode(): Int {
        var result = awsRegion?.hashCode() ?: 0
        result = 31 * result + (lastErrorCode?.hashCode() ?: 0)
        result = 31 * result + (lastErrorMessage?.hashCode() ?: 0)
        result = 31 * result + (lastUpdateStatus?.hashCode() ?: 0)
        result = 31 * result + (lastUpdateTime?.hashCode() ?: 0)
        result = 31 * result + (sourceId?.hashCode() ?: 0)
        result = 31 * result + (sourceType?.hashCode() ?: 0)
        return result
    }

    /**
     * Fields are compared with ==, so an SdkUnknown status equals another SdkUnknown holding the
     * same raw value, while the object cases compare by identity.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AggregatedSourceStatus

        if (awsRegion != other.awsRegion) return false
        if (lastErrorCode != other.lastErrorCode) return false
        if (lastErrorMessage != other.lastErrorMessage) return false
        if (lastUpdateStatus != other.lastUpdateStatus) return false
        if (lastUpdateTime != other.lastUpdateTime) return false
        if (sourceId != other.sourceId) return false
        if (sourceType != other.sourceType) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): AggregatedSourceStatus = Builder(this).apply(block).build()

    class Builder {
        var awsRegion: String? = null
        var lastErrorCode: String? = null
        var lastErrorMessage: String? = null
        var lastUpdateStatus: AggregatedSourceStatusType? = null
        var lastUpdateTime: Instant? = null
        var sourceId: String? = null
        var sourceType: AggregatedSourceType? = null

        constructor()
        // Copies references, so the Instant and the enum-like values are shared with the source
        // instance rather than duplicated.
        @PublishedApi
        internal constructor(x: AggregatedSourceStatus) : this() {
            this.awsRegion = x.awsRegion
            this.lastErrorCode = x.lastErrorCode
            this.lastErrorMessage = x.lastErrorMessage
            this.lastUpdateStatus = x.lastUpdateStatus
            this.lastUpdateTime = x.lastUpdateTime
            this.sourceId = x.sourceId
            this.sourceType = x.sourceType
        }

        @PublishedApi
        internal fun build(): AggregatedSourceStatus = AggregatedSourceStatus(this)
    }
}
