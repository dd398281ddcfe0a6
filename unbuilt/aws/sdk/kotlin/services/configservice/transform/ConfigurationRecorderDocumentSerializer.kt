/*
 * Writes a ConfigurationRecorder as a JSON object, using the same three key names the matching
 * reader expects.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.ConfigurationRecorder
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeConfigurationRecorderDocument(serializer: Serializer, input: ConfigurationRecorder) {
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val RECORDINGGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("recordingGroup"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleARN"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
        field(RECORDINGGROUP_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each ?.let leaves the key out entirely when the property is null, so no explicit JSON
        // null is ever written.
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.roleArn?.let { field(ROLEARN_DESCRIPTOR, it) }
        // The recording group is written last, after name and roleARN, and is handed to
        // serializeRecordingGroupDocument to emit the nested object.
        input.recordingGroup?.let { field(RECORDINGGROUP_DESCRIPTOR, it, ::serializeRecordingGroupDocument) }
    }
}
