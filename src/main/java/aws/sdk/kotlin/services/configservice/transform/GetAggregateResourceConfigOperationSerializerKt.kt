/*
 * Encodes a GetAggregateResourceConfigRequest as a JSON object holding the aggregator name string
 * and a nested ResourceIdentifier object, and returns the bytes. The nested object is written by
 * its own document serializer. Either key is omitted when its value is null.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.GetAggregateResourceConfigRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeGetAggregateResourceConfigOperationBody(context: ExecutionContext, input: GetAggregateResourceConfigRequest): ByteArray {
    val serializer = JsonSerializer()
    val CONFIGURATIONAGGREGATORNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConfigurationAggregatorName"))
    val RESOURCEIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ResourceIdentifier"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFIGURATIONAGGREGATORNAME_DESCRIPTOR)
        field(RESOURCEIDENTIFIER_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null aggregator name leaves the key out of the body entirely.
        input.configurationAggregatorName?.let { field(CONFIGURATIONAGGREGATORNAME_DESCRIPTOR, it) }
        // serializeAggregateResourceIdentifierDocument is passed by reference and called only when
        // the identifier is non-null, to write the inner object's fields.
        input.resourceIdentifier?.let { field(RESOURCEIDENTIFIER_DESCRIPTOR, it, ::serializeAggregateResourceIdentifierDocument) }
    }
    // The bytes are read after serializeStruct has closed the object, so the JSON is complete.
    return serializer.toByteArray()
}
