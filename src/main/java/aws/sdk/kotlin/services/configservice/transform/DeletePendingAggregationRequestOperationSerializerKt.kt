/*
 * Writes the JSON body for DeletePendingAggregationRequest from the two optional fields of the
 * request. It describes each field with a name and a string kind, groups them into an object
 * descriptor, and serializes the object. Each field is written only when its input value is
 * non-null, and the result is returned as raw bytes.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.DeletePendingAggregationRequestRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDeletePendingAggregationRequestOperationBody(context: ExecutionContext, input: DeletePendingAggregationRequestRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are scoped to this block, and they are rebuilt on every call rather than
    // shared.
    run {
        val REQUESTERACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RequesterAccountId"))
        val REQUESTERAWSREGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RequesterAwsRegion"))
        // The object descriptor has to list the same field descriptors that are later passed to
        // field(), so that the struct serializer knows the object's shape.
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(REQUESTERACCOUNTID_DESCRIPTOR)
            field(REQUESTERAWSREGION_DESCRIPTOR)
        }
        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // Null values are skipped, not written as null. For example, an account id with no
            // region produces an object holding only "RequesterAccountId".
            input.requesterAccountId?.let{field(REQUESTERACCOUNTID_DESCRIPTOR, it)}
            input.requesterAwsRegion?.let{field(REQUESTERAWSREGION_DESCRIPTOR, it)}
        }
    }
    // The serializer is read out only after serializeStruct has finished the object.
    return serializer.toByteArray()
}
