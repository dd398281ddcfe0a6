/*
 * Holds the two body-parsing routines used by the response deserializer. The error routine reads
 * the body once and wraps the response around those bytes. It then maps the parsed error code to a
 * specific exception or a generic ConfigException, attaches error metadata and throws. The success
 * routine walks the JSON object field by field, filling the builder's two lists and skipping any
 * other field.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.configservice.model.AggregateResourceIdentifier
import aws.sdk.kotlin.services.configservice.model.BaseConfigurationItem
import aws.sdk.kotlin.services.configservice.model.BatchGetAggregateResourceConfigResponse
import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal suspend fun throwBatchGetAggregateResourceConfigError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The body is read here, so the per-code deserializers below receive the wrapped response
    // carrying these bytes instead of the original.
    val wrappedResponse = response.withPayload(payload)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // An error body that cannot be parsed still surfaces as a ConfigException, with the parse
        // failure as its cause and metadata taken without error details.
        throw ConfigException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // Listed codes get their modelled exception; any other code falls back to a plain
    // ConfigException built from the server's message.
    val ex: ConfigException = when (errorDetails.code) {
        "NoSuchConfigurationAggregatorException" -> NoSuchConfigurationAggregatorExceptionDeserializer().deserialize(context, wrappedResponse)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedResponse)
        else ->
            ConfigException(errorDetails.message)
    }

    // Metadata is attached after the exception is chosen, so every branch, including the fallback,
    // carries the same details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeBatchGetAggregateResourceConfigOperationBody(builder: BatchGetAggregateResourceConfigResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // findNextFieldIndex returns these descriptors' index values when it meets the matching JSON
    // keys.
    val BASECONFIGURATIONITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("BaseConfigurationItems"))
    val UNPROCESSEDRESOURCEIDENTIFIERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("UnprocessedResourceIdentifiers"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BASECONFIGURATIONITEMS_DESCRIPTOR)
        field(UNPROCESSEDRESOURCEIDENTIFIERS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each list replaces the builder field outright, so if a key appears twice, the
                // last occurrence wins.
                BASECONFIGURATIONITEMS_DESCRIPTOR.index -> builder.baseConfigurationItems =
                    deserializer.deserializeList(BASECONFIGURATIONITEMS_DESCRIPTOR) {
                        val col0 = mutableListOf<BaseConfigurationItem>()
                        while (hasNextElement()) {
                            // null entries are consumed and skipped
                            val el0 = if (nextHasValue()) { deserializeBaseConfigurationItemDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                UNPROCESSEDRESOURCEIDENTIFIERS_DESCRIPTOR.index -> builder.unprocessedResourceIdentifiers =
                    deserializer.deserializeList(UNPROCESSEDRESOURCEIDENTIFIERS_DESCRIPTOR) {
                        val col0 = mutableListOf<AggregateResourceIdentifier>()
                        while (hasNextElement()) {
                            // As above, a null element is read and dropped, so [a, null, b] yields
                            // a list of two items.
                            val el0 = if (nextHasValue()) { deserializeAggregateResourceIdentifierDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                // A null index ends the object; values under unrecognised keys are skipped, so
                // extra fields do not stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
