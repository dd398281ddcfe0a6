/*
 * Builds the HTTP request for this operation: a POST to the root path whose body is the encoded
 * input from serializeDescribeConfigurationAggregatorSourcesStatusOperationBody.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.DescribeConfigurationAggregatorSourcesStatusRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

public class DescribeConfigurationAggregatorSourcesStatusOperationSerializer : 
    HttpSerialize<DescribeConfigurationAggregatorSourcesStatusRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DescribeConfigurationAggregatorSourcesStatusRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url {
            path = "/"
        }
        val payload = serializeDescribeConfigurationAggregatorSourcesStatusOperationBody(context, input)
        body = ByteArrayContent(payload)
        // The JSON 1.1 content type is added only for a non-empty body, and setMissing leaves any
        // Content-Type that is already present unchanged.
        if (body !is HttpBody.Empty) {
            headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
    }
}
