/*
 * Handles responses to deleting an organization config rule. Success yields an empty response
 * object. A non-success status goes to a function that reads the body, decodes the error envelope
 * and throws a matching exception. That function returns Nothing, so control never comes back to
 * the deserializer after an error.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.sdk.kotlin.services.configservice.model.DeleteOrganizationConfigRuleResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

public class DeleteOrganizationConfigRuleOperationDeserializer : HttpDeserialize<DeleteOrganizationConfigRuleResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DeleteOrganizationConfigRuleResponse {
        if(!response.status.isSuccess()) {
            throwDeleteOrganizationConfigRuleError(context, response)
        }

        // The success body is never read because the response has no fields to fill.
        return DeleteOrganizationConfigRuleResponse {

        }
    }
}

internal suspend fun throwDeleteOrganizationConfigRuleError(context: ExecutionContext, response: HttpResponse): Nothing {
        // The payload is read once and wrapped so that every branch below decodes from the same
        // bytes.
        val payload = response.body.readAll()
        val wrappedResponse = response.withPayload(payload)

        // If the body cannot be parsed as an error envelope, a ConfigException wrapping the cause
        // is thrown with response-only metadata.
        val errorDetails = try {
            RestJsonErrorDeserializer.deserialize(response.headers, payload)
        } catch (ex: Exception) {
            // unable to parse envelope
            val e = ConfigException("Failed to parse response as 'awsJson1_1' error", ex)
            e.setAseErrorMetadata(wrappedResponse)
            throw e
        }

        // Three codes map to specific exceptions, each decoded from the wrapped response. For
        // example, the code ResourceInUseException selects that deserializer, while any other or
        // null code yields ConfigException with the parsed message.
        val ex = when (errorDetails.code) {
        "OrganizationAccessDeniedException" -> OrganizationAccessDeniedExceptionDeserializer().deserialize(context, wrappedResponse)
        "NoSuchOrganizationConfigRuleException" -> NoSuchOrganizationConfigRuleExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceInUseException" -> ResourceInUseExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> ConfigException(errorDetails.message)
    }

    // Metadata from the response and the parsed details is attached to whichever exception was
    // chosen before it is thrown.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}
