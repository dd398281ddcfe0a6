/*
 * Builds the HTTP request for GetConformancePackComplianceSummary: a POST to the root path whose
 * body is the JSON produced by serializeGetConformancePackComplianceSummaryOperationBody.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.GetConformancePackComplianceSummaryRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

class GetConformancePackComplianceSummaryOperationSerializer : HttpSerialize<GetConformancePackComplianceSummaryRequest> {
    override suspend fun serialize(context: ExecutionContext, input: GetConformancePackComplianceSummaryRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        
        val payload = serializeGetConformancePackComplianceSummaryOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type already on the builder unchanged and adds the
            // JSON 1.1 type only when none is present.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
    
        return builder
    }
}
