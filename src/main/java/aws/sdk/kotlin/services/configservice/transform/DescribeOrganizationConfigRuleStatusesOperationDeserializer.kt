/*
 * Turns an HTTP response into a DescribeOrganizationConfigRuleStatusesResponse. Non-success
 * statuses go to the error function, which always throws. Otherwise the body is read whole and its
 * fields are filled into a builder by the body deserializer.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.DescribeOrganizationConfigRuleStatusesResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class DescribeOrganizationConfigRuleStatusesOperationDeserializer : HttpDeserialize<DescribeOrganizationConfigRuleStatusesResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DescribeOrganizationConfigRuleStatusesResponse {
        // This check must come before the body is read, because the error function reads the body
        // itself.
        if (!response.status.isSuccess()) {
            throwDescribeOrganizationConfigRuleStatusesError(context, response)
        }

        val builder = DescribeOrganizationConfigRuleStatusesResponse.Builder()
        // When readAll yields null the body step is skipped, and the response is built with every
        // field unset.
        response.body.readAll()?.let { deserializeDescribeOrganizationConfigRuleStatusesOperationBody(builder, it) }
        return builder.build()
    }
}
