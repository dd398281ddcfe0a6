/*
 * Builds the HTTP request for DescribeConfigurationAggregators as a POST to "/". The JSON body
 * comes from serializeDescribeConfigurationAggregatorsOperationBody, and the content type is set
 * only when nothing else has set it.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.DescribeConfigurationAggregatorsRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

class DescribeConfigurationAggregatorsOperationSerializer : HttpSerialize<DescribeConfigurationAggregatorsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DescribeConfigurationAggregatorsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url { path = "/" }
        // The body is always set from the serialized bytes, even for an input with no fields,
        // which still serializes to an empty JSON object.
        builder.body = ByteArrayContent(serializeDescribeConfigurationAggregatorsOperationBody(context, input))

        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type that is already present unchanged.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}
