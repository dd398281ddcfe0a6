/*
 * Builds the HTTP request for the DescribeOrganizationConfigRuleStatuses operation. It is a POST
 * to the root path, its body is the JSON from
 * serializeDescribeOrganizationConfigRuleStatusesOperationBody, and it carries the AWS JSON 1.1
 * content type.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.DescribeOrganizationConfigRuleStatusesRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

class DescribeOrganizationConfigRuleStatusesOperationSerializer : HttpSerialize<DescribeOrganizationConfigRuleStatusesRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DescribeOrganizationConfigRuleStatusesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST
        builder.url { path = "/" }

        // The whole input travels in the body, and nothing from it goes into the path, query or
        // headers.
        val payload = serializeDescribeOrganizationConfigRuleStatusesOperationBody(context, input)
        builder.body = ByteArrayContent(payload)

        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already on the builder and adds this one only when
            // none is set.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}
