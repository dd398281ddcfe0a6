/*
 * Encodes the request as a single JSON object with up to three keys, writing each one only when
 * the input has a value for it. The descriptors give the JSON names, and serializeStruct wraps the
 * writes in one object.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.GetConformancePackComplianceSummaryRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeGetConformancePackComplianceSummaryOperationBody(context: ExecutionContext, input: GetConformancePackComplianceSummaryRequest): ByteArray {
    val serializer = JsonSerializer()
    
    val CONFORMANCEPACKNAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ConformancePackNames"))
    val LIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Limit"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFORMANCEPACKNAMES_DESCRIPTOR)
        field(LIMIT_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null name list writes no key, while an empty list still writes an empty array.
        input.conformancePackNames?.let { names ->
            listField(CONFORMANCEPACKNAMES_DESCRIPTOR) {
                for (el0 in names) {
                    serializeString(el0)
                }
            }
        }
        // Zero is treated as unset: a limit of 0 writes no "Limit" key, while a limit of 50 writes
        // "Limit": 50.
        if (input.limit != 0) field(LIMIT_DESCRIPTOR, input.limit)
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
    }

    // The bytes are taken after serializeStruct has closed the object.
    return serializer.toByteArray()
}
