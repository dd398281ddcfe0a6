/*
 * Writes the discovered resource counts request as a JSON object whose only possible member is
 * resourceTypes, and returns the encoded bytes.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.GetDiscoveredResourceCountsRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeGetDiscoveredResourceCountsOperationBody(context: ExecutionContext, input: GetDiscoveredResourceCountsRequest): ByteArray {
    val serializer = JsonSerializer()
    val RESOURCETYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("resourceTypes"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RESOURCETYPES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list omits the key, giving {}. A set list is written element by element, so ["A",
        // "B"] becomes "resourceTypes":["A","B"], and an empty list still writes the key with [].
        if (input.resourceTypes != null) {
            listField(RESOURCETYPES_DESCRIPTOR) {
                for (el0 in input.resourceTypes) {
                    serializeString(el0)
                }
            }
        }
    }
    return serializer.toByteArray()
}
