/*
 * Turns a failed PutResourceConfig HTTP response into a thrown service exception. The body bytes
 * are read once and reattached, so the error-code parser and the chosen per-code deserializer both
 * read the same payload. The error code picks the exception type, and metadata is attached before
 * the throw.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal suspend fun throwPutResourceConfigError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // If the error body cannot be parsed, a generic ConfigException wrapping the cause is
        // thrown with null error details, so no code-based mapping happens.
        val e = ConfigException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(e, wrappedResponse, null)
        throw e
    }
    // Any other code falls back to a plain ConfigException carrying only the parsed message.
    val e = when (errorDetails.code) {
        "NoRunningConfigurationRecorderException" -> NoRunningConfigurationRecorderExceptionDeserializer().deserialize(context, wrappedResponse)
        "InsufficientPermissionsException" -> InsufficientPermissionsExceptionDeserializer().deserialize(context, wrappedResponse)
        "MaxActiveResourcesExceededException" -> MaxActiveResourcesExceededExceptionDeserializer().deserialize(context, wrappedResponse)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> ConfigException(errorDetails.message)
    }
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}
