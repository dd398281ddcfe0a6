/*
 * Turns a PutExternalEvaluation HTTP response into a response object, and sends every non-success
 * status to the error path.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.PutExternalEvaluationResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class PutExternalEvaluationOperationDeserializer : HttpDeserialize<PutExternalEvaluationResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): PutExternalEvaluationResponse {
        // The error function returns Nothing, so a failed status never reaches the builder.
        if (!response.status.isSuccess()) throwPutExternalEvaluationError(context, response)

        // The body is never read, so a successful call gives an empty response.
        val builder = PutExternalEvaluationResponse.Builder()

        return builder.build()
    }
}
