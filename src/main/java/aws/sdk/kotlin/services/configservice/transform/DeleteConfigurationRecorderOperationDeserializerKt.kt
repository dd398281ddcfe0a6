/*
 * Converts a failed DeleteConfigurationRecorder reply into a thrown exception. It reads the body
 * once, parses the JSON error code from it, and uses that code to pick either the dedicated
 * not-found exception or a generic ConfigException. Every path attaches error metadata before
 * throwing.
 */
@file:JvmName("DeleteConfigurationRecorderOperationDeserializerKt")

package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal suspend fun throwDeleteConfigurationRecorderError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payloadBody = response.body.readAll()
    // readAll consumes the body stream, so later readers get a response wrapped around the
    // buffered bytes.
    val wrappedResponse = response.withPayload(payloadBody)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payloadBody)
    } catch (ex: Exception) {
        // A body that cannot be parsed still ends in a ConfigException, with the parse failure as
        // its cause and no error details.
        val ex = ConfigException("Failed to parse response as 'awsJson1_1' error", ex)
        ex.setAseErrorMetadata(wrappedResponse, null)
        throw ex
    }

    when {
        errorDetails.code == "NoSuchConfigurationRecorderException" -> {
            val ex = NoSuchConfigurationRecorderExceptionDeserializer().deserialize(context, wrappedResponse)
            ex.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw ex
        }
        else -> {
            // Any other code, including one this function does not know, falls back to the generic
            // exception carrying the parsed message.
            val ex = ConfigException(errorDetails.message)
            ex.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw ex
        }
    }
}
