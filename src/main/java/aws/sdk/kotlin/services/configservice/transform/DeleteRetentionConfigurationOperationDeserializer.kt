/*
 * Turns a DeleteRetentionConfiguration HTTP response into its response object. A non-success
 * status is passed to throwDeleteRetentionConfigurationError, and a success yields an empty
 * response object.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.DeleteRetentionConfigurationResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class DeleteRetentionConfigurationOperationDeserializer : HttpDeserialize<DeleteRetentionConfigurationResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DeleteRetentionConfigurationResponse {
        if (!response.status.isSuccess()) {
            throwDeleteRetentionConfigurationError(context, response)
        }

        // Nothing is copied from the response, so the body is not read on success.
        val builder = DeleteRetentionConfigurationResponse.Builder()

        return builder.build()
    }
}
