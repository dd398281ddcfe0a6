/*
 * Reads the body of a failed PutExternalEvaluation response once, parses its JSON error code and
 * throws a typed exception that carries the response metadata.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal suspend fun throwPutExternalEvaluationError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // readAll has used up the body stream, so the exception deserializers get a response rebuilt
    // around the buffered payload.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // An error body that cannot be parsed still comes out as a ConfigException, with the parse
        // failure as its cause and no error details.
        val e = ConfigException("Failed to parse response as 'awsJson1_1' error", ex)
        e.setAseErrorMetadata(wrappedResponse, null)
        throw e
    }

    // Any code other than the two listed falls back to a generic ConfigException with the server's
    // message.
    val parsedException = when (errorDetails.code) {
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedResponse)
        "NoSuchConfigRuleException" -> NoSuchConfigRuleExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> ConfigException(errorDetails.message)
    }
    parsedException.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw parsedException
}
