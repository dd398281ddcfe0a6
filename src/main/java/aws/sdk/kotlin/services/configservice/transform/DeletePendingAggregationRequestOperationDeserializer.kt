/*
 * Turns the HTTP reply to a DeletePendingAggregationRequest call into its response model, or hands
 * a non-success reply to throwDeletePendingAggregationRequestError. The response model carries no
 * fields, so the success path never reads the body.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.DeletePendingAggregationRequestResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

public class DeletePendingAggregationRequestOperationDeserializer : HttpDeserialize<DeletePendingAggregationRequestResponse> {

    /**
     * Written as an if-expression. The error branch type-checks because the throw helper returns
     * Nothing.
     */
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DeletePendingAggregationRequestResponse =
        if (!response.status.isSuccess()) {
            throwDeletePendingAggregationRequestError(context, response)
        } else {
            // No builder setters are called, so every successful status yields the same empty
            // response.
            val builder = DeletePendingAggregationRequestResponse.Builder()

            builder.build()
        }
}
