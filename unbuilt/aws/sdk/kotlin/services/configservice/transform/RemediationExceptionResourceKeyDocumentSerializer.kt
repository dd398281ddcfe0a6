/*
 * Writes a RemediationExceptionResourceKey as a JSON object whose key names match the ones the
 * reader in this package expects.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.RemediationExceptionResourceKey
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeRemediationExceptionResourceKeyDocument(serializer: Serializer, input: RemediationExceptionResourceKey) {
    val RESOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceId"))
    val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor {
        field(RESOURCEID_DESCRIPTOR)
        field(RESOURCETYPE_DESCRIPTOR)
    }

    // Each property is written only when it is non-null, so a key with both values null yields an
    // empty object; resourceType is emitted before resourceId, the reverse of descriptor order.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.resourceType?.let { field(RESOURCETYPE_DESCRIPTOR, it) }
        input.resourceId?.let { field(RESOURCEID_DESCRIPTOR, it) }
    }
}
