/*
 * Builds the JSON request body for PutResourceConfig. A field descriptor is declared for each of
 * the six request members and registered on one object descriptor. Each non-null member is then
 * written into a single JSON object, and the encoded bytes are returned.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.PutResourceConfigRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializePutResourceConfigOperationBody(context: ExecutionContext, input: PutResourceConfigRequest): ByteArray {
    val serializer = JsonSerializer()
    // Descriptors are rebuilt on every call. Each JsonSerialName string is the exact key written
    // to the JSON output.
    val CONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Configuration"))
    val RESOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceId"))
    val RESOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceName"))
    val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceType"))
    val SCHEMAVERSIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SchemaVersionId"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFIGURATION_DESCRIPTOR)
        field(RESOURCEID_DESCRIPTOR)
        field(RESOURCENAME_DESCRIPTOR)
        field(RESOURCETYPE_DESCRIPTOR)
        field(SCHEMAVERSIONID_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are left out rather than written as JSON null. For example, a request with
        // only resourceType set produces just {"ResourceType": ...}.
        input.configuration?.let { field(CONFIGURATION_DESCRIPTOR, it) }
        input.resourceId?.let { field(RESOURCEID_DESCRIPTOR, it) }
        input.resourceName?.let { field(RESOURCENAME_DESCRIPTOR, it) }
        input.resourceType?.let { field(RESOURCETYPE_DESCRIPTOR, it) }
        input.schemaVersionId?.let { field(SCHEMAVERSIONID_DESCRIPTOR, it) }
        // A non-null map writes the Tags field, and each entry becomes one key/value pair inside
        // it, in the map's iteration order.
        input.tags?.let {
            mapField(TAGS_DESCRIPTOR) {
                for ((key, value) in it) {
                    entry(key, value)
                }
            }
        }
    }
    // Read only after serializeStruct has returned, so the object is closed before its bytes are
    // taken.
    return serializer.toByteArray()
}
