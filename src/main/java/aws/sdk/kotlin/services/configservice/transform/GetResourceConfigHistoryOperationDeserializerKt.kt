/*
 * Turns GetResourceConfigHistory HTTP responses into results. Error responses are read fully,
 * classified by their error code and rethrown as a typed exception. Successful JSON bodies are
 * parsed field by field into a response builder. The error path reads the body once and wraps the
 * response with that payload so the chosen exception deserializer can read the same bytes.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.sdk.kotlin.services.configservice.model.GetResourceConfigHistoryResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal suspend fun throwGetResourceConfigHistoryError(
    context: ExecutionContext,
    response: HttpResponse
): Nothing {
    // The body is read into memory first so the same bytes can feed both the error-code parse and,
    // through wrappedResponse, the selected exception deserializer.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // If the error envelope itself cannot be parsed, a generic ConfigException keeps the parse
        // failure as its cause and gets metadata with null error details, since none were
        // recovered.
        val e = ConfigException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(e, wrappedResponse, null)
        throw e
    }

    // The error code picks the matching deserializer. For example, "InvalidLimitException" selects
    // InvalidLimitExceptionDeserializer. Any unlisted code falls back to a generic ConfigException
    // carrying the server's message.
    val ex = when (errorDetails.code) {
        "ResourceNotDiscoveredException" -> aws.sdk.kotlin.services.configservice.transform.ResourceNotDiscoveredExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidLimitException" -> aws.sdk.kotlin.services.configservice.transform.InvalidLimitExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidTimeRangeException" -> aws.sdk.kotlin.services.configservice.transform.InvalidTimeRangeExceptionDeserializer().deserialize(context, wrappedResponse)
        "NoAvailableConfigurationRecorderException" -> aws.sdk.kotlin.services.configservice.transform.NoAvailableConfigurationRecorderExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidNextTokenException" -> aws.sdk.kotlin.services.configservice.transform.InvalidNextTokenExceptionDeserializer().deserialize(context, wrappedResponse)
        "ValidationException" -> aws.sdk.kotlin.services.configservice.transform.ValidationExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> ConfigException(errorDetails.message)
    }
    // Metadata is attached after the exception is built, so every branch, including the fallback,
    // carries the raw response and the parsed error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeGetResourceConfigHistoryOperationBody(builder: GetResourceConfigHistoryResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    // Descriptors map JSON keys to field indices. Keys not registered in OBJ_DESCRIPTOR reach the
    // else branch and are skipped, so unexpected keys don't fail parsing.
    val CONFIGURATIONITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("configurationItems"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFIGURATIONITEMS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Null array elements are consumed but not added. For example, [a, null, b] yields
                // a two-item list.
                CONFIGURATIONITEMS_DESCRIPTOR.index -> builder.configurationItems = buildList {
                        val list0 = deserializer.deserializeList(CONFIGURATIONITEMS_DESCRIPTOR)
                        while (list0.hasNextElement()) {
                            if (list0.nextHasValue()) {
                               val el0 = deserializeConfigurationItemDocument(deserializer)
                               add(el0)
                            } else {
                               list0.deserializeNull()
                            }
                        }
                    }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // findNextFieldIndex returns null once the object has no more fields, which ends
                // the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return
}
