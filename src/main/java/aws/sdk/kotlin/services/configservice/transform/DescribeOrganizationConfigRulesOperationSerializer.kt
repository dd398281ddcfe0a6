/*
 * Builds the HTTP request for DescribeOrganizationConfigRules: a POST to the root path whose body
 * is the JSON produced by serializeDescribeOrganizationConfigRulesOperationBody.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.DescribeOrganizationConfigRulesRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

class DescribeOrganizationConfigRulesOperationSerializer : HttpSerialize<DescribeOrganizationConfigRulesRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DescribeOrganizationConfigRulesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        // The whole body is built in memory as a byte array before it is attached.
        val httpSerializedRequest = serializeDescribeOrganizationConfigRulesOperationBody(context, input)
        builder.body =  ByteArrayContent(httpSerializedRequest)
        
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type already on the builder untouched and adds the
            // JSON 1.1 type only when none is present.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        
        return builder
    }
}
