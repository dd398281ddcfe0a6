/*
 * Reads one JSON object into a ConfigurationRecorder. It builds three field descriptors, registers
 * them in a single object descriptor, and loops over the fields the deserializer reports, filling
 * a builder that is built once the object ends.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.ConfigurationRecorder
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeConfigurationRecorderDocument(deserializer: Deserializer): ConfigurationRecorder {
    val builder = ConfigurationRecorder.Builder()
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val RECORDINGGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("recordingGroup"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleARN"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
        field(RECORDINGGROUP_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // findNextFieldIndex matches each key against the descriptors in OBJ_DESCRIPTOR. An
            // unmatched key goes to else, where skipValue consumes its value so the next key is
            // read from the right place, and null ends the loop.
            when (findNextFieldIndex()) {
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // The nested recording group is read by passing the same deserializer to its own
                // document reader.
                RECORDINGGROUP_DESCRIPTOR.index -> builder.recordingGroup = deserializeRecordingGroupDocument(deserializer)
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
