/*
 * Holds the error and success paths for PutRetentionConfiguration responses. On error, the whole
 * body is read, the error code is parsed, a matching exception is chosen, and metadata is attached
 * before it is thrown. On success, the JSON object is walked field by field to fill the response
 * builder.
 */
@file:JvmName("PutRetentionConfigurationOperationDeserializerKt")

package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.sdk.kotlin.services.configservice.model.PutRetentionConfigurationResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal suspend fun throwPutRetentionConfigurationError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The body has already been read here, so the wrapped response carrying the payload is what
    // the per-code deserializers and the metadata step receive.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // If the error body cannot be parsed, a ConfigException keeps the parse failure as its
        // cause, and its metadata gets no error details.
        val e = ConfigException("Failed to parse response as '" + "awsJson1_1" + "' error", ex)
        e.setAseErrorMetadata(wrappedResponse, null)
        throw e
    }

    // Codes are matched as exact strings. Any other code becomes a generic ConfigException with
    // the parsed message.
    val ex = when(errorDetails.code) {
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedResponse)
        "MaxNumberOfRetentionConfigurationsExceededException" -> MaxNumberOfRetentionConfigurationsExceededExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> ConfigException(errorDetails.message)
    }
    // Metadata is attached to whichever exception was chosen, including the generic fallback.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializePutRetentionConfigurationOperationBody(builder: PutRetentionConfigurationResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    val RETENTIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("RetentionConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RETENTIONCONFIGURATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs until findNextFieldIndex returns null at the end of the object.
        // Unrecognised fields are skipped, so extra keys do not stop parsing.
        loop@while(true) {
            when (findNextFieldIndex()) {
              // The nested struct is read with the same deserializer, which continues after that
              // value.
              RETENTIONCONFIGURATION_DESCRIPTOR.index -> builder.retentionConfiguration = deserializeRetentionConfigurationDocument(deserializer)
              null -> break@loop
              else -> skipValue()
            }
        }
    }
}
