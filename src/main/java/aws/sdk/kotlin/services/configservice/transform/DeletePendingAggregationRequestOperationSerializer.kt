/*
 * Builds the HTTP request for DeletePendingAggregationRequest as a JSON POST to the root path. It
 * delegates the body bytes to serializeDeletePendingAggregationRequestOperationBody and adds a
 * JSON content type when a body is present.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.DeletePendingAggregationRequestRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

public class DeletePendingAggregationRequestOperationSerializer : HttpSerialize<DeletePendingAggregationRequestRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeletePendingAggregationRequestRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        // The path stays "/" for this operation, so it is identified by something other than the
        // URL path.
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        val payload = serializeDeletePendingAggregationRequestOperationBody(context, input)
        // Whatever the serializer returns is wrapped as the body, even when no input fields are
        // set.
        builder.body = ByteArrayContent(payload)
        // The header is set only for a body that isn't HttpBody.Empty. Because setMissing is used,
        // a Content-Type already on the builder is kept.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
