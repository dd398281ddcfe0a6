/*
 * Builds the HTTP request for the aggregate conformance pack compliance summary call, sending the
 * whole input as a JSON body produced by
 * serializeGetAggregateConformancePackComplianceSummaryOperationBody and posted to the root path.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.GetAggregateConformancePackComplianceSummaryRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

public class GetAggregateConformancePackComplianceSummaryOperationSerializer : HttpSerialize<GetAggregateConformancePackComplianceSummaryRequest> {


    override suspend fun serialize(context: ExecutionContext, input: GetAggregateConformancePackComplianceSummaryRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        // Method and path are fixed and nothing from the input goes into the URL, so all request
        // data travels in the payload.
        builder.method = HttpMethod.POST
        builder.url {
            this.path = "/"
        }
        val payload = serializeGetAggregateConformancePackComplianceSummaryOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already present, and the JSON 1.1 type is only
            // added when there is a non-empty body to describe.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
