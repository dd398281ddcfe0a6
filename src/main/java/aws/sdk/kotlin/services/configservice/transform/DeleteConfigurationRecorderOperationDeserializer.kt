/*
 * Turns the HTTP reply to a DeleteConfigurationRecorder call into its response. Non-success
 * statuses go to throwDeleteConfigurationRecorderError, and a success returns an empty response
 * because no body field is read.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.DeleteConfigurationRecorderResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class DeleteConfigurationRecorderOperationDeserializer : HttpDeserialize<DeleteConfigurationRecorderResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DeleteConfigurationRecorderResponse {
        if (!response.status.isSuccess()) {
            // This call returns Nothing, so the response is built only on success.
            throwDeleteConfigurationRecorderError(context, response)
        }

        val builder = DeleteConfigurationRecorderResponse.Builder()
        return builder.build()
    }
}
