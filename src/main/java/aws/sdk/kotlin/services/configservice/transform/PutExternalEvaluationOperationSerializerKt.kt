/*
 * Encodes a PutExternalEvaluationRequest as a JSON object with ConfigRuleName and
 * ExternalEvaluation members, and leaves out any member whose input value is null.
 */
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
    // These descriptors are rebuilt on every call and tie each property to its JSON key and kind.
    val CONFIGRULENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConfigRuleName"))
    val EXTERNALEVALUATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ExternalEvaluation"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFIGRULENAME_DESCRIPTOR)
        field(EXTERNALEVALUATION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        val configRuleName = input.configRuleName
        // For example, a request with only configRuleName "r1" gives {"ConfigRuleName":"r1"}, and
        // one with both fields null gives {}.
        if (configRuleName != null) {
            field(CONFIGRULENAME_DESCRIPTOR, configRuleName)
        }

        val externalEvaluation = input.externalEvaluation
        if (externalEvaluation != null) {
            // serializeExternalEvaluationDocument writes the nested evaluation object instead of
            // this function.
            field(EXTERNALEVALUATION_DESCRIPTOR, externalEvaluation, ::serializeExternalEvaluationDocument)
        }
    }
    return serializer.toByteArray()
}
