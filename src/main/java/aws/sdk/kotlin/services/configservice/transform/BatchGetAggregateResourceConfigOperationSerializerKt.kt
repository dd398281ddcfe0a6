/*
 * Builds the JSON request body for BatchGetAggregateResourceConfig. A fresh JsonSerializer writes
 * one object holding the aggregator name and the list of resource identifiers, and the finished
 * bytes are returned.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.BatchGetAggregateResourceConfigRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeBatchGetAggregateResourceConfigOperationBody(context: ExecutionContext, input: BatchGetAggregateResourceConfigRequest): ByteArray {
    val serializer = JsonSerializer()
    val CONFIGURATIONAGGREGATORNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConfigurationAggregatorName"))
    val RESOURCEIDENTIFIERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ResourceIdentifiers"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFIGURATIONAGGREGATORNAME_DESCRIPTOR)
        field(RESOURCEIDENTIFIERS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are left out entirely rather than written as JSON null.
        input.configurationAggregatorName?.let { field(CONFIGURATIONAGGREGATORNAME_DESCRIPTOR, it) }
        input.resourceIdentifiers?.let { list0 ->
            listField(RESOURCEIDENTIFIERS_DESCRIPTOR) {
                for (el0 in list0) {
                    // asSdkSerializable pairs each element with
                    // serializeAggregateResourceIdentifierDocument, so elements are written as
                    // nested objects in list order.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeAggregateResourceIdentifierDocument))
                }
            }
        }
    }
    // This runs after serializeStruct has closed the object, so the bytes hold the complete body.
    return serializer.toByteArray()
}
