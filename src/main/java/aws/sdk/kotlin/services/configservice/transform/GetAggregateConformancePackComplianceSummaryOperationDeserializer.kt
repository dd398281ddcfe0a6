/*
 * Turns an HTTP response into a GetAggregateConformancePackComplianceSummaryResponse. A
 * non-success status is passed to throwGetAggregateConformancePackComplianceSummaryError. On
 * success, the whole body is read and handed to the body deserializer, which fills the response
 * builder.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.GetAggregateConformancePackComplianceSummaryResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

public class GetAggregateConformancePackComplianceSummaryOperationDeserializer : HttpDeserialize<GetAggregateConformancePackComplianceSummaryResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): GetAggregateConformancePackComplianceSummaryResponse {
        // The status is checked before the body is read, so error responses are never parsed as a
        // successful result.
        if (!response.status.isSuccess()) {
            throwGetAggregateConformancePackComplianceSummaryError(context, response)
        }

        return GetAggregateConformancePackComplianceSummaryResponse {
            // Here this is the response builder. If readAll yields null, the body deserializer is
            // skipped and the response is built without any fields from the body.
            response.body.readAll()?.let { deserializeGetAggregateConformancePackComplianceSummaryOperationBody(this, it) }
        }
    }
}
