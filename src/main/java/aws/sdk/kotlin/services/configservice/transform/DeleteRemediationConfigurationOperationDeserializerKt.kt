/*
 * Turns a failed DeleteRemediationConfiguration response into a thrown exception. The body is
 * buffered and parsed for an error code. The code picks one of three specific exception
 * deserializers, or falls back to a generic ConfigException. Every path attaches error metadata
 * before throwing, and the function never returns normally.
 */
@file:JvmName("DeleteRemediationConfigurationOperationDeserializerKt")

package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal suspend fun throwDeleteRemediationConfigurationError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body is read into memory once. withPayload gives a response carrying those bytes, so the
    // chosen exception deserializer reads the same payload the error parser saw.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // If the error document cannot be parsed, the cause is wrapped in a ConfigException with
        // null details, so callers still get this service's exception type.
        throw ConfigException("Failed to parse response as 'awsJson1_1' error", ex).apply { setAseErrorMetadata(wrappedResponse, null) }
    }

    val errorCode = errorDetails.code
    // The codes are compared as exact strings; a code that differs in any way reaches the else
    // branch.
    when {
        errorCode == "InsufficientPermissionsException" -> {
            val exception = InsufficientPermissionsExceptionDeserializer().deserialize(context, wrappedResponse)
            exception.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw exception
        }
        errorCode == "InvalidParameterValueException" -> {
            val exception = InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedResponse)
            exception.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw exception
        }
        errorCode == "NoSuchRemediationConfigurationException" -> {
            val exception = NoSuchRemediationConfigurationExceptionDeserializer().deserialize(context, wrappedResponse)
            exception.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw exception
        }
        else -> {
            // Any unmatched code becomes a generic ConfigException carrying the parsed message,
            // with the code still kept in the attached details.
            val exception = ConfigException(errorDetails.message)
            exception.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw exception
        }
    }
}
