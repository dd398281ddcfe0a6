/*
 * Turns a failed DeleteResourceConfig response into a thrown exception. The whole body is read
 * once and wrapped again so the error-code parser and the per-code deserializers can each read it.
 * If the error cannot be parsed, a generic ConfigException is thrown. A recognised code picks its
 * own deserializer, and any other code falls back to ConfigException with the parsed message.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal suspend fun throwDeleteResourceConfigError(context: ExecutionContext, response: HttpResponse): Nothing {
    // pull the entire payload in so the error body can be deserialized
    val payload = response.body.readAll()
    // readAll has used up the original stream, so later readers need this copy built from the
    // buffered bytes.
    val wrappedResponse = response.withPayload(payload)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        val err = ConfigException("Failed to parse response as 'awsJson1_1' error", ex)
        // Parsing failed, so there are no error details to attach and null is passed instead.
        err.setAseErrorMetadata(wrappedResponse, null)
        throw err
    }

    // For example, code "ValidationException" goes to ValidationExceptionDeserializer, while an
    // unlisted code such as "ThrottlingException" lands in the else branch.
    when (errorDetails.code) {
        "NoRunningConfigurationRecorderException" -> {
            val deserialized = NoRunningConfigurationRecorderExceptionDeserializer().deserialize(context, wrappedResponse)
            deserialized.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw deserialized
        }
        "ValidationException" -> {
            val deserialized = ValidationExceptionDeserializer().deserialize(context, wrappedResponse)
            deserialized.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw deserialized
        }

        else -> {
            val ex = ConfigException(errorDetails.message)
            ex.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw ex
        }
    }
}
