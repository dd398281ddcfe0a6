/*
 * Turns the HTTP response of the batch aggregate resource-config call into a response object. A
 * non-success status goes to the error routine, which always throws; otherwise the body's JSON
 * fields are copied onto a builder.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.BatchGetAggregateResourceConfigResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class BatchGetAggregateResourceConfigOperationDeserializer : HttpDeserialize<BatchGetAggregateResourceConfigResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): BatchGetAggregateResourceConfigResponse {
        if (!response.status.isSuccess()) throwBatchGetAggregateResourceConfigError(context, response)

        val builder = BatchGetAggregateResourceConfigResponse.Builder()
        // A body that reads as null is not parsed, so the builder keeps its default field values.
        response.body.readAll()?.let { deserializeBatchGetAggregateResourceConfigOperationBody(builder, it) }
        return builder.build()
    }
}
