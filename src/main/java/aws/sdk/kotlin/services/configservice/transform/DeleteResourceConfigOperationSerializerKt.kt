/*
 * Encodes a DeleteResourceConfigRequest as a JSON object with the optional keys ResourceId and
 * ResourceType, returned as bytes for the request body.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.DeleteResourceConfigRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDeleteResourceConfigOperationBody(context: ExecutionContext, input: DeleteResourceConfigRequest): ByteArray {
    val serializer = JsonSerializer()

    // The descriptors are rebuilt on every call and tie each string field to its JSON key.
    val RESOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceId"))
    val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RESOURCEID_DESCRIPTOR)
        field(RESOURCETYPE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out rather than written as null. For example, a request with
        // only resourceId = "r1" gives {"ResourceId":"r1"}.
        input.resourceId?.let { field(RESOURCEID_DESCRIPTOR, it) }
        input.resourceType?.let { field(RESOURCETYPE_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
