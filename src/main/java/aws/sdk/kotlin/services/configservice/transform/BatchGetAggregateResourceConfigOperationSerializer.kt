/*
 * Builds the HTTP request for the batch aggregate resource-config call: a POST to the root path
 * whose body is the JSON produced by the body serializer.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.BatchGetAggregateResourceConfigRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

class BatchGetAggregateResourceConfigOperationSerializer : HttpSerialize<BatchGetAggregateResourceConfigRequest> {
    override suspend fun serialize(context: ExecutionContext, input: BatchGetAggregateResourceConfigRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        // The body is fully serialized into bytes before it is set on the request.
        val payload = serializeBatchGetAggregateResourceConfigOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already on the builder and otherwise sets the JSON
            // 1.1 media type.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
