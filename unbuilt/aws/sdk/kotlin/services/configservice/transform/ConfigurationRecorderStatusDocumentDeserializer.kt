/*
 * Reads one JSON object into a ConfigurationRecorderStatus. Eight field descriptors are registered
 * in one object descriptor, and the loop assigns each recognized key to its builder property,
 * converting timestamps and the status enum on the way. Unrecognized keys are skipped, and the
 * builder is built once the deserializer reports no more fields.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.ConfigurationRecorderStatus
import aws.sdk.kotlin.services.configservice.model.RecorderStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

fun deserializeConfigurationRecorderStatusDocument(deserializer: Deserializer): ConfigurationRecorderStatus {
    val builder = ConfigurationRecorderStatus.Builder()
    val LASTERRORCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("lastErrorCode"))
    val LASTERRORMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("lastErrorMessage"))
    val LASTSTARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastStartTime"))
    val LASTSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("lastStatus"))
    val LASTSTATUSCHANGETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastStatusChangeTime"))
    val LASTSTOPTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastStopTime"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val RECORDING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("recording"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LASTERRORCODE_DESCRIPTOR)
        field(LASTERRORMESSAGE_DESCRIPTOR)
        field(LASTSTARTTIME_DESCRIPTOR)
        field(LASTSTATUS_DESCRIPTOR)
        field(LASTSTATUSCHANGETIME_DESCRIPTOR)
        field(LASTSTOPTIME_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(RECORDING_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                LASTERRORCODE_DESCRIPTOR.index -> builder.lastErrorCode = deserializeString()
                LASTERRORMESSAGE_DESCRIPTOR.index -> builder.lastErrorMessage = deserializeString()
                // Timestamps arrive as text and are parsed by Instant.fromEpochSeconds, so a value
                // such as 1600000000.5 is taken as whole seconds since the epoch plus half a
                // second; the same conversion is repeated for the status-change and stop times.
                LASTSTARTTIME_DESCRIPTOR.index -> builder.lastStartTime = deserializeString().let { Instant.fromEpochSeconds(it) }
                // The raw status text is turned into the RecorderStatus enum through fromValue
                // instead of being kept as a string.
                LASTSTATUS_DESCRIPTOR.index -> builder.lastStatus = RecorderStatus.fromValue(deserializeString())
                LASTSTATUSCHANGETIME_DESCRIPTOR.index -> builder.lastStatusChangeTime = deserializeString().let { Instant.fromEpochSeconds(it) }
                LASTSTOPTIME_DESCRIPTOR.index -> builder.lastStopTime = deserializeString().let { Instant.fromEpochSeconds(it) }
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                RECORDING_DESCRIPTOR.index -> builder.recording = deserializeBoolean()
                // null signals the end of the object; any other index not listed above falls to
                // skipValue, so unexpected keys are ignored rather than causing a failure.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Properties whose keys never appeared keep whatever the builder held before the loop.
    return builder.build()
}
