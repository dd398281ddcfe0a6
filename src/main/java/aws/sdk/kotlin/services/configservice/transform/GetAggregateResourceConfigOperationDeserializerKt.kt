/*
 * Holds two functions for GetAggregateResourceConfig. The error function buffers the body, parses
 * the error code and throws a matching specific exception or a generic ConfigException, with
 * metadata attached in each case. The body function reads a single ConfigurationItem object into
 * the response builder by handing it to the configuration item document deserializer.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.sdk.kotlin.services.configservice.model.GetAggregateResourceConfigResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * This function never returns; each path throws after setting the error metadata.
 */
internal suspend fun throwGetAggregateResourceConfigError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    // Error details come from the headers together with the buffered payload; any failure while
    // parsing is caught below.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        val e = ConfigException("Failed to parse response as 'awsJson1_1' error", ex)
        // Here the metadata is set by passing the exception as an argument instead of calling on
        // it as a receiver. The details are null because parsing failed.
        setAseErrorMetadata(e, wrappedResponse, null)
        throw e
    }
    // Three exact codes map to specific deserializers, each of which reads the buffered payload.
    // Any other code becomes ConfigException with the parsed message.
    val e = when (errorDetails.code) {
        "NoSuchConfigurationAggregatorException" -> NoSuchConfigurationAggregatorExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotDiscoveredException" -> ResourceNotDiscoveredExceptionDeserializer().deserialize(context, wrappedResponse)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> ConfigException(errorDetails.message)
    }
    // This applies to all four outcomes of the when, so each thrown exception carries the response
    // and the parsed details.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

/**
 * Fills the response builder in place from the JSON payload; keys other than ConfigurationItem are
 * ignored.
 */
internal fun deserializeGetAggregateResourceConfigOperationBody(builder: GetAggregateResourceConfigResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CONFIGURATIONITEM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ConfigurationItem"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFIGURATIONITEM_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested object is read by deserializeConfigurationItemDocument on the same
                // deserializer, which moves past the whole object before the loop goes on.
                CONFIGURATIONITEM_DESCRIPTOR.index -> builder.configurationItem = deserializeConfigurationItemDocument(deserializer)
                // The loop ends when no fields remain; a payload without ConfigurationItem leaves
                // that field unset.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
