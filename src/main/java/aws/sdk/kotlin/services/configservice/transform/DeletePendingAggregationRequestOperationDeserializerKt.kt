/*
 * Turns a failed DeletePendingAggregationRequest reply into a thrown exception. It reads the body,
 * parses the error code and message from the headers and payload, and then chooses the exception
 * type from that code. Service error metadata is attached before every throw.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal suspend fun throwDeletePendingAggregationRequestError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body is read into memory once. The wrapped response built from those bytes is then used
    // by the specific error deserializer and by setAseErrorMetadata.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    // If the error cannot be parsed, a ConfigException that wraps the cause is thrown, with null
    // error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        val err = ConfigException("Failed to parse response as 'awsJson1_1' error", ex)
        err.setAseErrorMetadata(wrappedResponse, null)
        throw err
    }
    // Only "InvalidParameterValueException" gets its own deserializer. Any other code becomes a
    // plain ConfigException that carries the parsed message.
    val err = when (errorDetails.code) {
        "InvalidParameterValueException" -> {InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedResponse)}
        else -> ConfigException(errorDetails.message)
    }
    err.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw err
}
