/*
 * Builds the HTTP request for the operation: a POST to the fixed path "/", with a body produced by
 * serializeDescribeConformancePackComplianceOperationBody and an awsJson 1.1 content type.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.DescribeConformancePackComplianceRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

class DescribeConformancePackComplianceOperationSerializer : HttpSerialize<DescribeConformancePackComplianceRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DescribeConformancePackComplianceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path never varies with the input, so the URL does not identify the operation.
            path = "/"
        }

        val payload = serializeDescribeConformancePackComplianceOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type already on the builder in place and adds the JSON
            // 1.1 type only when none is set.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }

}
