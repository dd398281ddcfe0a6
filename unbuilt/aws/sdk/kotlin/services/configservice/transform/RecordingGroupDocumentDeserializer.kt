/*
 * Reads a RecordingGroup object from JSON, matching the allSupported, includeGlobalResourceTypes
 * and resourceTypes keys to descriptor indices and storing each value into a builder. Keys may
 * come in any order, because the loop dispatches on whichever field index the deserializer finds
 * next.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.RecordingGroup
import aws.sdk.kotlin.services.configservice.model.ResourceType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeRecordingGroupDocument(deserializer: Deserializer): RecordingGroup {
    val builder = RecordingGroup.Builder()
    val ALLSUPPORTED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("allSupported"))
    val INCLUDEGLOBALRESOURCETYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("includeGlobalResourceTypes"))
    val RESOURCETYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("resourceTypes"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALLSUPPORTED_DESCRIPTOR)
        field(INCLUDEGLOBALRESOURCETYPES_DESCRIPTOR)
        field(RESOURCETYPES_DESCRIPTOR)
    }
    // The loop runs until findNextFieldIndex returns null at the end of the object. Each branch
    // consumes exactly one value, so the next lookup starts at the following key.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ALLSUPPORTED_DESCRIPTOR.index -> builder.allSupported = deserializeBoolean()
                INCLUDEGLOBALRESOURCETYPES_DESCRIPTOR.index -> builder.includeGlobalResourceTypes = deserializeBoolean()
                // Each non-null string element is converted with ResourceType.fromValue and
                // appended in array order. Null elements are read and dropped, so the list can be
                // shorter than the JSON array.
                RESOURCETYPES_DESCRIPTOR.index -> builder.resourceTypes = deserializer.deserializeList(RESOURCETYPES_DESCRIPTOR) {
                    val col0 = mutableListOf<ResourceType>()
                    while (hasNextElement()) {
                        if (nextHasValue()) {
                            val el0 = ResourceType.fromValue(deserializeString())
                            col0.add(el0)
                        } else {
                            deserializeNull()
                        }
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Absent keys leave their builder properties unset, and a repeated key overwrites the earlier
    // value.
    return builder.build()
}
