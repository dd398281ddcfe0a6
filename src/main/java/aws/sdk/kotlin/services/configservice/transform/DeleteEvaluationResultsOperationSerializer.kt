/*
 * Builds the HTTP request for deleting evaluation results: a POST to the root path whose JSON body
 * carries only the config rule name. The serializer class sets the method, path and body. It hands
 * body encoding to a private helper that describes the single field and writes it through a JSON
 * serializer.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.DeleteEvaluationResultsRequest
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
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

public class DeleteEvaluationResultsOperationSerializer : HttpSerialize<DeleteEvaluationResultsRequest> {
    public override suspend fun serialize(context: ExecutionContext, input: DeleteEvaluationResultsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST
        builder.url { path = "/" }
        // The body is always a byte array produced by the helper, even when the input has no
        // fields set.
        builder.body = ByteArrayContent(serializeDeleteEvaluationResultsOperationBody(context, input))
        // setMissing keeps any Content-Type already on the builder and adds the JSON 1.1 type only
        // when none is present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

/**
 * The descriptors are rebuilt on every call. The object descriptor lists the one field so that
 * serializeStruct knows its JSON name.
 */
private fun serializeDeleteEvaluationResultsOperationBody(context: ExecutionContext, input: DeleteEvaluationResultsRequest): ByteArray {
        val serializer = JsonSerializer()
        val CONFIGRULENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConfigRuleName"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(CONFIGRULENAME_DESCRIPTOR)
        }

        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // A null rule name writes no field, so the body becomes an empty JSON object such as
            // {} rather than a null entry.
            input.configRuleName?.let { configRuleName ->
                field(CONFIGRULENAME_DESCRIPTOR, configRuleName)
            }
        }
        return serializer.toByteArray()
}
