/*
 * Builds the HTTP request for the PutEvaluations call: a POST to the root path whose body is a
 * JSON object written from the PutEvaluationsRequest fields. The serializer class sets the method,
 * path and headers, and the private function produces the body bytes from field descriptors named
 * after the JSON keys.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.PutEvaluationsRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class PutEvaluationsOperationSerializer : HttpSerialize<PutEvaluationsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: PutEvaluationsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST
        builder.url { path = "/" }
        builder.body = ByteArrayContent(serializePutEvaluationsOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // Content-Type is set only when the caller has not already set one.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}

private fun serializePutEvaluationsOperationBody(context: ExecutionContext, input: PutEvaluationsRequest): ByteArray {
    val serializer = JsonSerializer()

    val EVALUATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Evaluations"))
    val RESULTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResultToken"))
    val TESTMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("TestMode"))

    // The object descriptor lists every field the body may hold, and each is written below only
    // when it has a value to send.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EVALUATIONS_DESCRIPTOR)
        field(RESULTTOKEN_DESCRIPTOR)
        field(TESTMODE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        if (input.evaluations != null) {
            // A null evaluations list leaves out the key, and each element is written through
            // serializeEvaluationDocument.
            listField(EVALUATIONS_DESCRIPTOR) {
                for (el0 in input.evaluations) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeEvaluationDocument))
                }
            }
        }
        input.resultToken?.let { field(RESULTTOKEN_DESCRIPTOR, it) }
        // TestMode is written only when true, so a request with testMode false sends no TestMode
        // key at all.
        if (input.testMode) field(TESTMODE_DESCRIPTOR, input.testMode)
    }

    return serializer.toByteArray()
}
