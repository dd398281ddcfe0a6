/*
 * Turns the service's HTTP response into a GetAggregateConfigRuleComplianceSummaryResponse. A
 * non-success status goes to the error thrower, which never returns. Otherwise the whole body is
 * read, and its JSON fields are filled into a builder that is then built.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.GetAggregateConfigRuleComplianceSummaryResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class GetAggregateConfigRuleComplianceSummaryOperationDeserializer : HttpDeserialize<GetAggregateConfigRuleComplianceSummaryResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): GetAggregateConfigRuleComplianceSummaryResponse {
        if (!response.status.isSuccess()) {
            throwGetAggregateConfigRuleComplianceSummaryError(context, response)
        }
        val builder = GetAggregateConfigRuleComplianceSummaryResponse.Builder()
        val payload = response.body.readAll()
        // With no body, every field stays unset and an empty response is built.
        if (payload != null) {
            deserializeGetAggregateConfigRuleComplianceSummaryOperationBody(builder, payload)
        }
        return builder.build()
    }
}
