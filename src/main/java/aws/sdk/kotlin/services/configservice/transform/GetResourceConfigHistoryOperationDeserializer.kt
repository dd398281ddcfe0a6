/*
 * Turns an HTTP response into a GetResourceConfigHistoryResponse. A non-success status is passed
 * to throwGetResourceConfigHistoryError. Otherwise the body is read whole, and if present it fills
 * a builder through deserializeGetResourceConfigHistoryOperationBody.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.GetResourceConfigHistoryResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

public class GetResourceConfigHistoryOperationDeserializer : HttpDeserialize<GetResourceConfigHistoryResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): GetResourceConfigHistoryResponse {
        if (!response.status.isSuccess()) throwGetResourceConfigHistoryError(context, response)

        val builder = GetResourceConfigHistoryResponse.Builder()

        val payload = response.body.readAll()
        // A null payload skips parsing, so the response is built from an untouched builder.
        if (payload != null) {
            deserializeGetResourceConfigHistoryOperationBody(builder, payload)
        }

        return builder.build()
    }
}
