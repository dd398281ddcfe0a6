/*
 * Converts the HTTP reply of the remediation-configurations put call into a response object. A
 * non-success status goes to the error thrower, and the builder is never created on that path.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.PutRemediationConfigurationsResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class PutRemediationConfigurationsOperationDeserializer : HttpDeserialize<PutRemediationConfigurationsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): PutRemediationConfigurationsResponse {
        if (!response.status.isSuccess()) {
            throwPutRemediationConfigurationsError(context, response)
        }
        val builder = PutRemediationConfigurationsResponse.Builder()
        val payload = response.body.readAll()
        // If the body reads as null, the JSON step is skipped and the builder is built with its
        // defaults.
        if (payload != null) {
            deserializePutRemediationConfigurationsOperationBody(builder, payload)
        }

        return builder.build()
    }
}
