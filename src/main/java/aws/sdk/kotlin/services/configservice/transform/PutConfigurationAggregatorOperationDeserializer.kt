/*
 * Turns an HTTP response to PutConfigurationAggregator into a typed response or a thrown error. A
 * status outside the success range goes to throwPutConfigurationAggregatorError. Otherwise the
 * whole body is read and passed to deserializePutConfigurationAggregatorOperationBody, which fills
 * a fresh builder.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.PutConfigurationAggregatorResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class PutConfigurationAggregatorOperationDeserializer : HttpDeserialize<PutConfigurationAggregatorResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): PutConfigurationAggregatorResponse {
        // throwPutConfigurationAggregatorError returns Nothing, so this branch never yields a
        // value and the if-expression still types as the response.
        return if (!response.status.isSuccess()) {
            throwPutConfigurationAggregatorError(context, response)
        } else {
            val builder = PutConfigurationAggregatorResponse.Builder()
            val payload = response.body.readAll()
            // A null body skips parsing, so the built response has no configurationAggregator set.
            if (payload != null) {
                deserializePutConfigurationAggregatorOperationBody(builder, payload)
            }
            builder.build()
        }
    }
}
