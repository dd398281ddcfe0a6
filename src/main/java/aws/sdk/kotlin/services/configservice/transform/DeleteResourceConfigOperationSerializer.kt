/*
 * Builds the HTTP request for DeleteResourceConfig. It is a POST to path "/" whose body holds the
 * JSON bytes from serializeDeleteResourceConfigOperationBody.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.DeleteResourceConfigRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

class DeleteResourceConfigOperationSerializer : HttpSerialize<DeleteResourceConfigRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteResourceConfigRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }

        val payload = serializeDeleteResourceConfigOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // setMissing keeps any Content-Type already on the headers and adds the JSON 1.1 type only
        // when none is present. The check looks at the body just assigned.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
