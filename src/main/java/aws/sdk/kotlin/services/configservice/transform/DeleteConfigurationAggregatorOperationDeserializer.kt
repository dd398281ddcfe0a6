/*
 * Turns the HTTP reply to a DeleteConfigurationAggregator call into its response. A non-success
 * status goes to the error thrower, and a success yields an empty response, because no field is
 * read from the body.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.DeleteConfigurationAggregatorResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class DeleteConfigurationAggregatorOperationDeserializer : HttpDeserialize<DeleteConfigurationAggregatorResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DeleteConfigurationAggregatorResponse {
        if (!response.status.isSuccess()) {
            // This call returns Nothing, so the builder lines below run only for a success status.
            throwDeleteConfigurationAggregatorError(context, response)
        }

        val builder = DeleteConfigurationAggregatorResponse.Builder()
        return builder.build()
    }
}
