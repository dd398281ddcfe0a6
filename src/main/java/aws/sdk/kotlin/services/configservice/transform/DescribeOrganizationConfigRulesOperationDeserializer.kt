/*
 * Turns an HTTP response for DescribeOrganizationConfigRules into its response model. Non-success
 * statuses go to throwDescribeOrganizationConfigRulesError. A success body is read whole and
 * passed to the body deserializer, which fills a builder that then builds the result.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.DescribeOrganizationConfigRulesResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class DescribeOrganizationConfigRulesOperationDeserializer : HttpDeserialize<DescribeOrganizationConfigRulesResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DescribeOrganizationConfigRulesResponse {
        if (!response.status.isSuccess()) {
            throwDescribeOrganizationConfigRulesError(context, response)
        }

        val builder = DescribeOrganizationConfigRulesResponse.Builder()

        // When readAll yields null, nothing is parsed and build() runs on an untouched builder.
        response.body.readAll()?.let { deserializeDescribeOrganizationConfigRulesOperationBody(builder, it) }
        return builder.build()
    }
}
