/*
 * Builds the HTTP request for the call: a POST to the root path whose body holds the bytes that
 * the body serializer produces from the input. The JSON 1.1 Content-Type is added only when the
 * body is not the empty body and the header is not already set, so a value set earlier is kept.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.GetAggregateConfigRuleComplianceSummaryRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

internal class GetAggregateConfigRuleComplianceSummaryOperationSerializer : HttpSerialize<GetAggregateConfigRuleComplianceSummaryRequest> {
    override suspend fun serialize(context: ExecutionContext, input: GetAggregateConfigRuleComplianceSummaryRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        builder.body = ByteArrayContent(serializeGetAggregateConfigRuleComplianceSummaryOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
