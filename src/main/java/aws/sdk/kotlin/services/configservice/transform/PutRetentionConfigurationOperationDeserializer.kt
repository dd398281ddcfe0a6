/*
 * Turns a PutRetentionConfiguration HTTP response into a response object. A non-success status
 * goes to throwPutRetentionConfigurationError, which returns Nothing, so the builder is reached
 * only on success.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.PutRetentionConfigurationResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class PutRetentionConfigurationOperationDeserializer : HttpDeserialize<PutRetentionConfigurationResponse> {

    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): PutRetentionConfigurationResponse {
        if (!response.status.isSuccess()) throwPutRetentionConfigurationError(context, response)

        val builder = PutRetentionConfigurationResponse.Builder()
        // If readAll yields null, body parsing is skipped and an empty builder is built.
        response.body.readAll()?.let { deserializePutRetentionConfigurationOperationBody(builder, it) }

        return builder.build()
    }
}
