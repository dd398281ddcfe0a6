/*
 * Reads a resource key object holding only ResourceId and ResourceType from JSON into a
 * RemediationExceptionResourceKey. It uses the same descriptor, field-index loop and builder path
 * as the other readers.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.RemediationExceptionResourceKey
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeRemediationExceptionResourceKeyDocument(deserializer: Deserializer): RemediationExceptionResourceKey {
    val builder = RemediationExceptionResourceKey.Builder()
    val RESOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceId"))
    val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor {
        field(RESOURCEID_DESCRIPTOR)
        field(RESOURCETYPE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // If a key repeats, the later value overwrites the builder property; keys absent from
            // the input leave that property unset on the builder.
            when (findNextFieldIndex()) {
                RESOURCEID_DESCRIPTOR.index -> builder.resourceId = deserializeString()
                RESOURCETYPE_DESCRIPTOR.index -> builder.resourceType = deserializeString()
                // Unknown keys are skipped rather than rejected.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
