/*
 * Reads one grouped resource count object into its model type, mapping the GroupName and
 * ResourceCount keys. It takes the caller's deserializer rather than bytes. The caller's
 * deserializer must therefore sit at the start of the object, and reading moves that shared
 * position past it.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.GroupedResourceCount
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeGroupedResourceCountDocument(deserializer: Deserializer): GroupedResourceCount {
    val builder = GroupedResourceCount.Builder()
    val GROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("GroupName"))
    val RESOURCECOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("ResourceCount"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(GROUPNAME_DESCRIPTOR)
        field(RESOURCECOUNT_DESCRIPTOR)
    }
    // Other keys are skipped, and missing ones stay unset in the builder; a null from
    // findNextFieldIndex ends the loop.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                GROUPNAME_DESCRIPTOR.index -> builder.groupName = deserializeString()
                RESOURCECOUNT_DESCRIPTOR.index -> builder.resourceCount = deserializeLong()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
