/*
 * Turns the HTTP response of a delete-aggregation-authorization call into its response object. A
 * non-success status goes to the error path, which always throws, so control only reaches the
 * builder on success.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.DeleteAggregationAuthorizationResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class DeleteAggregationAuthorizationOperationDeserializer : HttpDeserialize<DeleteAggregationAuthorizationResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DeleteAggregationAuthorizationResponse {
        if (!response.status.isSuccess()) throwDeleteAggregationAuthorizationError(context, response)

        // No field of the success response is set from the body, so the body is never read and an
        // empty builder is built as is.
        val builder = DeleteAggregationAuthorizationResponse.Builder()
        return builder.build()
    }
}
