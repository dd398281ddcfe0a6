/*
 * Turns the HTTP response for deleting evaluation results into a response object. A non-success
 * status goes to the error thrower, which never returns. A successful response yields an empty
 * built response without reading the body.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.DeleteEvaluationResultsResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class DeleteEvaluationResultsOperationDeserializer : HttpDeserialize<DeleteEvaluationResultsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DeleteEvaluationResultsResponse {
        if (!response.status.isSuccess()) {
            throwDeleteEvaluationResultsError(context, response)
        }
        val builder = DeleteEvaluationResultsResponse.Builder()
        return builder.build()
    }
}
