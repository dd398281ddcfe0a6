/*
 * Turns the HTTP response of the conformance pack compliance summary call into its response
 * object. A non-success status goes to the error thrower; any other status has its body parsed
 * into a builder, which is then built.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.GetConformancePackComplianceSummaryResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class GetConformancePackComplianceSummaryOperationDeserializer : HttpDeserialize<GetConformancePackComplianceSummaryResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): GetConformancePackComplianceSummaryResponse {
        if (!response.status.isSuccess()) {
            throwGetConformancePackComplianceSummaryError(context, response)
        }

        val builder = GetConformancePackComplianceSummaryResponse.Builder()
        // A null body read skips parsing, so an empty response still builds.
        response.body.readAll()?.let { deserializeGetConformancePackComplianceSummaryOperationBody(builder, it) }
        return builder.build()
    }
}
