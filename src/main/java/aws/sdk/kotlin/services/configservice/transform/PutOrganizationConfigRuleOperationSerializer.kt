/*
 * Builds the HTTP request for PutOrganizationConfigRule: a POST to "/" whose body is the bytes
 * returned by serializePutOrganizationConfigRuleOperationBody for the given input.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.PutOrganizationConfigRuleRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

class PutOrganizationConfigRuleOperationSerializer : HttpSerialize<PutOrganizationConfigRuleRequest> {
    override suspend fun serialize(context: ExecutionContext, input: PutOrganizationConfigRuleRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        val payload = serializePutOrganizationConfigRuleOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // Content-Type is added only for a non-empty body and only if no Content-Type header was
        // set already, so an existing value is kept.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
