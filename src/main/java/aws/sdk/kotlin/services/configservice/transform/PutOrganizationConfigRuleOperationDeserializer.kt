/*
 * Turns a PutOrganizationConfigRule HTTP response into a response object: failures go to the error
 * thrower, and a success fills the builder from the JSON body.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.PutOrganizationConfigRuleResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class PutOrganizationConfigRuleOperationDeserializer : HttpDeserialize<PutOrganizationConfigRuleResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): PutOrganizationConfigRuleResponse {
        // A failed status throws here and never reaches body parsing.
        if (!response.status.isSuccess()) throwPutOrganizationConfigRuleError(context, response)

        val builder = PutOrganizationConfigRuleResponse.Builder()
        // The whole body is buffered before parsing, and a null payload leaves the builder at its
        // defaults.
        val payload = response.body.readAll()
        if (payload != null) {
            deserializePutOrganizationConfigRuleOperationBody(builder, payload)
        }

        return builder.build()
    }
}
