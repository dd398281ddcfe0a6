/*
 * Builds the JSON body for deleting an organization conformance pack. The body is an object
 * holding one OrganizationConformancePackName field, written by JsonSerializer and returned as
 * bytes for the operation serializer to send as a ByteArrayContent.
 */
@file:JvmName("DeleteOrganizationConformancePackOperationSerializerKt")

package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.DeleteOrganizationConformancePackRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDeleteOrganizationConformancePackOperationBody(context: ExecutionContext, input: DeleteOrganizationConformancePackRequest): ByteArray {
    val serializer = JsonSerializer()
        // The descriptors are created again on each call. The JsonSerialName value is the exact
        // key that appears in the output.
        val ORGANIZATIONCONFORMANCEPACKNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OrganizationConformancePackName"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(ORGANIZATIONCONFORMANCEPACKNAME_DESCRIPTOR)
        }
        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // When the name is null the field is omitted instead of being written as JSON null.
            input.organizationConformancePackName?.let { field(ORGANIZATIONCONFORMANCEPACKNAME_DESCRIPTOR, it) }
        }
        return serializer.toByteArray()
}
