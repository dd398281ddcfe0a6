/*
 * Turns a GetOrganizationCustomRulePolicyRequest into an HTTP request builder. The request is a
 * POST to the root path. Its body holds the JSON bytes produced by
 * serializeGetOrganizationCustomRulePolicyOperationBody, and a JSON 1.1 content type is added when
 * the body is not empty.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.GetOrganizationCustomRulePolicyRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

public class GetOrganizationCustomRulePolicyOperationSerializer :
    HttpSerialize<GetOrganizationCustomRulePolicyRequest> {
    override suspend fun serialize(context: ExecutionContext, input: GetOrganizationCustomRulePolicyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        // The whole JSON body is built into a byte array in memory before it is wrapped as request
        // content.
        builder.body = ByteArrayContent(serializeGetOrganizationCustomRulePolicyOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type header that is already present in place.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
