/*
 * Writes a DeleteAggregationAuthorizationRequest as a JSON object with up to two string keys and
 * returns the encoded bytes. The request serializer above places these bytes in the request body.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.DeleteAggregationAuthorizationRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDeleteAggregationAuthorizationOperationBody(context: ExecutionContext, input: DeleteAggregationAuthorizationRequest): ByteArray {
    val serializer = JsonSerializer()
    val AUTHORIZEDACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AuthorizedAccountId"))
    val AUTHORIZEDAWSREGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AuthorizedAwsRegion"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUTHORIZEDACCOUNTID_DESCRIPTOR)
        field(AUTHORIZEDAWSREGION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out rather than written as JSON null. For example, with only
        // authorizedAccountId set, the body holds just the AuthorizedAccountId key.
        input.authorizedAccountId?.let { field(AUTHORIZEDACCOUNTID_DESCRIPTOR, it) }
        input.authorizedAwsRegion?.let { field(AUTHORIZEDAWSREGION_DESCRIPTOR, it) }
    }
    // The bytes are taken only after serializeStruct returns, once the object is closed.
    return serializer.toByteArray()
}
