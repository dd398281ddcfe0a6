/*
 * Handles a failed delete-evaluation-results response and always throws. It reads the body once,
 * parses the error envelope for a code, maps the code to a specific exception or a general
 * ConfigException, and attaches response metadata before throwing.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal suspend fun throwDeleteEvaluationResultsError(context: ExecutionContext, response: HttpResponse): Nothing {
        // The body is read fully into memory, and withPayload pairs the response with those bytes
        // so that the per-error deserializers get the payload.
        val payload = response.body.readAll()
        val wrappedResponse = response.withPayload(payload)

        val errorDetails = try {
            RestJsonErrorDeserializer.deserialize(response.headers, payload)
        } catch (ex: Exception) {
            // unable to parse envelope
            val e = ConfigException("Failed to parse response as 'awsJson1_1' error", ex)
            e.setAseErrorMetadata(wrappedResponse)
            throw e
        }

        // A code that matches neither case, null included, falls back to ConfigException with the
        // parsed message.
        val ex = when (errorDetails.code) {
        "NoSuchConfigRuleException" -> NoSuchConfigRuleExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceInUseException" -> ResourceInUseExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> ConfigException(errorDetails.message)
    }

    // This path passes the parsed error details, while the parse-failure path above passes only
    // the response.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}
