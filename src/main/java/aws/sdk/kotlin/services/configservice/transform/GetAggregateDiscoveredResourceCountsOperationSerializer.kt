/*
 * Builds the outgoing HTTP request for the same call. It is a POST to the root path, and its body
 * is the byte array produced from the request by
 * serializeGetAggregateDiscoveredResourceCountsOperationBody, labelled as JSON 1.1.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.GetAggregateDiscoveredResourceCountsRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

internal class GetAggregateDiscoveredResourceCountsOperationSerializer : HttpSerialize<GetAggregateDiscoveredResourceCountsRequest> {
    override suspend fun serialize(
        context: ExecutionContext,
        input: GetAggregateDiscoveredResourceCountsRequest,
    ): HttpRequestBuilder {

        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is fixed. Nothing from the input goes into the URL.
            path = "/"
        }
        builder.body = ByteArrayContent(serializeGetAggregateDiscoveredResourceCountsOperationBody(context, input))

        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type that is already set, and the header is only added
            // when the body is not HttpBody.Empty.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}
