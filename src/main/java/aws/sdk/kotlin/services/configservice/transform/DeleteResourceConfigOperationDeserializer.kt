/*
 * Turns a DeleteResourceConfig HTTP response into its response object. A non-success status goes
 * to throwDeleteResourceConfigError, which returns Nothing and so always throws.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.DeleteResourceConfigResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class DeleteResourceConfigOperationDeserializer : HttpDeserialize<DeleteResourceConfigResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DeleteResourceConfigResponse {
        if (!response.status.isSuccess()) {
            throwDeleteResourceConfigError(context, response)
        }

        // No field is set from the response, so the body is never read and a success always yields
        // an empty response object.
        val builder = DeleteResourceConfigResponse.Builder()

        return builder.build()
    }
}
