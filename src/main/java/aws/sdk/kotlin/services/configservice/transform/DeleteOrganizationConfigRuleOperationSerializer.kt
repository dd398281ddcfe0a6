/*
 * Turns a DeleteOrganizationConfigRuleRequest into a POST to the root path whose body is the JSON
 * built by serializeDeleteOrganizationConfigRuleOperationBody. The class holds no state, so each
 * serialize call starts from a fresh HttpRequestBuilder.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.DeleteOrganizationConfigRuleRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

class DeleteOrganizationConfigRuleOperationSerializer : HttpSerialize<DeleteOrganizationConfigRuleRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteOrganizationConfigRuleRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        val payload = serializeDeleteOrganizationConfigRuleOperationBody(context, input)
        builder.body = ByteArrayContent(payload)

        // Because setMissing is used, the awsJson 1.1 content type is added only when no
        // Content-Type header is already present, and an existing value is left in place.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
