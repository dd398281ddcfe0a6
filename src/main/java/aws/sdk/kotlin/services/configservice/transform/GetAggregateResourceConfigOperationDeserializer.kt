/*
 * Turns an HTTP response for GetAggregateResourceConfig into a response object. A failing status
 * is handed to the error handler first; then any body bytes are read in full and parsed into a
 * builder, which is built at the end.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.GetAggregateResourceConfigResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class GetAggregateResourceConfigOperationDeserializer : HttpDeserialize<GetAggregateResourceConfigResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): GetAggregateResourceConfigResponse {
        if (!response.status.isSuccess()) {
            throwGetAggregateResourceConfigError(context, response)
        }

        val builder = GetAggregateResourceConfigResponse.Builder()

        // With no body, the parsing step is skipped and the builder is built as it stands.
        response.body.readAll()?.let {
            deserializeGetAggregateResourceConfigOperationBody(builder, it)
        }

        return builder.build()
    }
}
