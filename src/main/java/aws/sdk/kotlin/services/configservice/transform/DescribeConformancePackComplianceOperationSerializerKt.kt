/*
 * Encodes a DescribeConformancePackComplianceRequest as a JSON object and returns the bytes. Two
 * strings, a nested Filters object and an integer Limit are written in descriptor order. Filters
 * are written by a separate document serializer, and the integer is written only when it is
 * non-zero.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.DescribeConformancePackComplianceRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDescribeConformancePackComplianceOperationBody(context: ExecutionContext, input: DescribeConformancePackComplianceRequest): ByteArray {
    val serializer = JsonSerializer()
    val CONFORMANCEPACKNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConformancePackName"))
    val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Filters"))
    val LIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Limit"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFORMANCEPACKNAME_DESCRIPTOR)
        field(FILTERS_DESCRIPTOR)
        field(LIMIT_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.conformancePackName?.let { field(CONFORMANCEPACKNAME_DESCRIPTOR, it) }
        // The nested object is produced by serializeConformancePackComplianceFiltersDocument,
        // passed by reference and called only when filters is non-null.
        input.filters?.let { field(FILTERS_DESCRIPTOR, it, ::serializeConformancePackComplianceFiltersDocument) }
        // Zero is treated as unset and omitted. A limit of 0 adds no Limit key, while a limit of
        // 25 adds "Limit":25.
        if (input.limit != 0) field(LIMIT_DESCRIPTOR, input.limit)
        // NextToken is sent only when present; it is the paging token that continues an earlier
        // listing.
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
