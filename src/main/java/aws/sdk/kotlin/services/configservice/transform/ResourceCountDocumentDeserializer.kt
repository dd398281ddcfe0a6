/*
 * Reads a ResourceCount from a JSON object with the keys count and resourceType, written in lower
 * camel case unlike the capitalised keys read elsewhere here. count is decoded as a Long and
 * resourceType is mapped through ResourceType.fromValue. Other keys are skipped, and the loop ends
 * when findNextFieldIndex returns null.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.ResourceCount
import aws.sdk.kotlin.services.configservice.model.ResourceType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeResourceCountDocument(deserializer: Deserializer): ResourceCount {
    val builder = ResourceCount.Builder()
    val COUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("count"))
    val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resourceType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COUNT_DESCRIPTOR)
        field(RESOURCETYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A repeated key overwrites the earlier value, since each branch is a plain
                // assignment.
                COUNT_DESCRIPTOR.index -> builder.count = deserializeLong()
                RESOURCETYPE_DESCRIPTOR.index -> builder.resourceType = ResourceType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
