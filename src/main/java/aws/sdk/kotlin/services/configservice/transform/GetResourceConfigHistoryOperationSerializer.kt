/*
 * Builds the HTTP request for GetResourceConfigHistory. It is a POST to the root path whose body
 * is the serialized request bytes, with the JSON 1.1 content type added when a body is present.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.GetResourceConfigHistoryRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

internal class GetResourceConfigHistoryOperationSerializer : HttpSerialize<GetResourceConfigHistoryRequest> {
    override suspend fun serialize(context: ExecutionContext, input: GetResourceConfigHistoryRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        val payload = serializeGetResourceConfigHistoryOperationBody(context, input)
        builder.body = ByteArrayContent(payload)

        // setMissing adds the JSON 1.1 content type only when no Content-Type header is already
        // set, so a value set earlier is kept.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
