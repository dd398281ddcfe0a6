/*
 * Reads an AggregatedSourceStatus from a document using the same descriptor-and-loop pattern as
 * the identifier deserializer. Seven field descriptors are registered in one object descriptor,
 * and deserializeStruct walks the members. Each recognised value is stored in a builder, which is
 * built once the object ends. Most members are kept as plain strings. The status and source type
 * become model enum values, and the update time becomes an Instant.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.AggregatedSourceStatus
import aws.sdk.kotlin.services.configservice.model.AggregatedSourceStatusType
import aws.sdk.kotlin.services.configservice.model.AggregatedSourceType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal fun deserializeAggregatedSourceStatusDocument(deserializer: Deserializer): AggregatedSourceStatus {
    val builder = AggregatedSourceStatus.Builder()
        val AWSREGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AwsRegion"))
        val LASTERRORCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LastErrorCode"))
        val LASTERRORMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LastErrorMessage"))
        val LASTUPDATESTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LastUpdateStatus"))
        // Declared with SerialKind.Timestamp, yet read below with deserializeString and converted
        // by hand, so the document must carry the time in a form Instant.fromEpochSeconds accepts.
        val LASTUPDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastUpdateTime"))
        val SOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SourceId"))
        val SOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SourceType"))

        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
             field(AWSREGION_DESCRIPTOR)
        field(LASTERRORCODE_DESCRIPTOR)
        field(LASTERRORMESSAGE_DESCRIPTOR)
        field(LASTUPDATESTATUS_DESCRIPTOR)
        field(LASTUPDATETIME_DESCRIPTOR)
        field(SOURCEID_DESCRIPTOR)
        field(SOURCETYPE_DESCRIPTOR)
        }


    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@while(true) {
            when(findNextFieldIndex()) {
            AWSREGION_DESCRIPTOR.index  -> builder.awsRegion = deserializeString()
            LASTERRORCODE_DESCRIPTOR.index  -> builder.lastErrorCode = deserializeString()
            LASTERRORMESSAGE_DESCRIPTOR.index  -> builder.lastErrorMessage = deserializeString()
            // fromValue maps the status string to AggregatedSourceStatusType; a null string leaves
            // lastUpdateStatus unset.
            LASTUPDATESTATUS_DESCRIPTOR.index  -> builder.lastUpdateStatus = deserializeString()?.let { AggregatedSourceStatusType.fromValue(it)  }
            // The string is taken as seconds since the Unix epoch, so a value of "60" becomes one
            // minute after the epoch.
            LASTUPDATETIME_DESCRIPTOR.index  -> builder.lastUpdateTime = deserializeString()?.let { Instant.fromEpochSeconds(it)  }
            SOURCEID_DESCRIPTOR.index  -> builder.sourceId = deserializeString()
            SOURCETYPE_DESCRIPTOR.index  -> builder.sourceType = deserializeString()?.let { AggregatedSourceType.fromValue(it)  }
            // Null ends the loop, and members not listed above fall to skipValue, so they do not
            // stop parsing.
            null -> break@loop
            else -> skipValue()
        }
    }
}
    return builder.build()

}
