/*
 * Converts a failed delete-aggregation-authorization response into a thrown exception. The body is
 * read fully into memory and wrapped back into the response, then parsed for an error code and
 * message. The code picks either a specific exception deserializer or a generic ConfigException.
 * Every path throws, hence the Nothing return type, and each exception gets error metadata from
 * the wrapped response.
 */
@file:JvmName("DeleteAggregationAuthorizationOperationDeserializerKt")

package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal suspend fun throwDeleteAggregationAuthorizationError(context: ExecutionContext, response: HttpResponse): Nothing {
    // body is streaming. to parse it for errors we'll buffer it in memory first (stage the body).
    val body = response.body.readAll()
    // readAll consumes the original body stream, so any later reader, such as the specific
    // deserializer, must read this wrapped copy.
    val wrappedResponse = response.withPayload(body)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, body)
    } catch (ex: Exception) {
        // An unparseable body still surfaces as ConfigException, with the parse failure as its
        // cause and null error details for the metadata.
        val ex = ConfigException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(ex, wrappedResponse, null)
        throw ex
    }
    when (errorDetails.code) {
        "InvalidParameterValueException" -> {
            val deserializer = InvalidParameterValueExceptionDeserializer()
            val deserialized = deserializer.deserialize(context, wrappedResponse)
            setAseErrorMetadata(deserialized, wrappedResponse, errorDetails)
            throw deserialized
        }
        else -> {
            val ex = ConfigException(errorDetails.message)
            setAseErrorMetadata(ex, wrappedResponse, errorDetails)
            throw ex
        }
    }
}
