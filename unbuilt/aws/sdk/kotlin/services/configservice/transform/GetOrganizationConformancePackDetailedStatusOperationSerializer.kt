/*
 * Builds the JSON request body for this operation from its request object. Each request property
 * is given a descriptor that names its JSON key. Only the properties that carry a value are
 * written, and the finished serializer's bytes are returned.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.GetOrganizationConformancePackDetailedStatusRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeGetOrganizationConformancePackDetailedStatusOperationBody(context: ExecutionContext, input: GetOrganizationConformancePackDetailedStatusRequest): ByteArray {
    val serializer = JsonSerializer()
    val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Filters"))
    val LIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Limit"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val ORGANIZATIONCONFORMANCEPACKNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OrganizationConformancePackName"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(FILTERS_DESCRIPTOR)
        field(LIMIT_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(ORGANIZATIONCONFORMANCEPACKNAME_DESCRIPTOR)
    }
    serializer.serializeStruct(objDescriptor) {
        // Filters is a nested object, so its contents are written by its own document serializer.
        input.filters?.let { field(FILTERS_DESCRIPTOR, it, ::serializeOrganizationResourceDetailedStatusFiltersDocument) }
        // A limit of 0 writes no Limit key at all. For example, a limit of 5 writes "Limit":5.
        if (input.limit != 0) field(LIMIT_DESCRIPTOR, input.limit)
        // Null properties here and on the next line are left out of the JSON rather than written
        // as null.
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        input.organizationConformancePackName?.let { field(ORGANIZATIONCONFORMANCEPACKNAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
