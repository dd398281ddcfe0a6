/*
 * Turns the HTTP reply of the PutEvaluations call into a PutEvaluationsResponse. Failure statuses
 * go to throwPutEvaluationsError, which never returns, and success bodies are parsed into a
 * builder.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.PutEvaluationsResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class PutEvaluationsOperationDeserializer : HttpDeserialize<PutEvaluationsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): PutEvaluationsResponse {
        // The status is checked before the body is read, because the error path reads the body
        // itself.
        if (!response.status.isSuccess()) {
            throwPutEvaluationsError(context, response)
        }
        val builder = PutEvaluationsResponse.Builder()
        val payload = response.body.readAll()
        if (payload != null) {
            deserializePutEvaluationsOperationBody(builder, payload)
        }
        return builder.build()
    }
}
