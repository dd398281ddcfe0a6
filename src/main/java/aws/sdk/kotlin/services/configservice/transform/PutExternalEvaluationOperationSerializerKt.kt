package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.PutExternalEvaluationRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializePutExternalEvaluationOperationBody(context: ExecutionContext, input: PutExternalEvaluationRequest): ByteArray {
    val serializer = JsonSerializer()
    // JsonSerialName sets the exact wire key, so these names must match the service's member
    // names.
    val OBJ_0_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConfigRuleName"))
    val OBJ_1_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ExternalEvaluation"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OBJ_0_DESCRIPTOR)
        field(OBJ_1_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        val inputVal = input.configRuleName
        // Null members are left out of the object rather than written as JSON null; with both null
        // the body is "{}".
        if (inputVal != null) {
            field(OBJ_0_DESCRIPTOR, inputVal)
        }

        val inputVal1 = input.externalEvaluation
        if (inputVal1 != null) {
            // The nested struct is written by its own document serializer.
            field(OBJ_1_DESCRIPTOR, inputVal1, ::serializeExternalEvaluationDocument)
        }
    }
    return serializer.toByteArray()
}
