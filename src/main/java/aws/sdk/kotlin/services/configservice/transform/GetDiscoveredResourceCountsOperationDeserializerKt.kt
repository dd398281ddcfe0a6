/*
 * Decodes both outcomes of the discovered resource counts call. The error path reads the body
 * once, classifies the error code and throws a typed exception with error metadata attached. The
 * success path walks the JSON object field by field into the response builder and hands each list
 * element to the resource count document deserializer.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.sdk.kotlin.services.configservice.model.GetDiscoveredResourceCountsResponse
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
 * Returns Nothing, because every branch ends in a throw.
 */
internal suspend fun throwGetDiscoveredResourceCountsError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The per-code deserializers get this wrapped response, since the original body has just been
    // read.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // A body that cannot be parsed as an error still throws the base service exception, with
        // the parse failure as its cause and null error details.
        val e = ConfigException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(e, wrappedResponse, null)
        throw e
    }
    // Only three codes map to specific types; any other code becomes the base exception holding
    // just the parsed message.
    val e = when (errorDetails.code) {
        "InvalidLimitException" -> InvalidLimitExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidNextTokenException" -> InvalidNextTokenExceptionDeserializer().deserialize(context, wrappedResponse)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> ConfigException(errorDetails.message)
    }
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

/**
 * Fields missing from the JSON stay unset in the builder, and unknown keys are skipped.
 * findNextFieldIndex returns null at the end of the object, which breaks the loop.
 */
internal fun deserializeGetDiscoveredResourceCountsOperationBody(builder: GetDiscoveredResourceCountsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val RESOURCECOUNTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("resourceCounts"))
    val TOTALDISCOVEREDRESOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("totalDiscoveredResources"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RESOURCECOUNTS_DESCRIPTOR)
        field(TOTALDISCOVEREDRESOURCES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                RESOURCECOUNTS_DESCRIPTOR.index -> builder.resourceCounts = buildList {
                    val list0 = deserializer.deserializeList(RESOURCECOUNTS_DESCRIPTOR)
                    while (list0.hasNextElement()) {
                        // Null entries are consumed but dropped, so [a, null, b] yields a
                        // two-element list.
                        if (list0.nextHasValue()) {
                            add(deserializeResourceCountDocument(deserializer))
                        } else {
                            list0.deserializeNull()
                        }
                    }
                }
                TOTALDISCOVEREDRESOURCES_DESCRIPTOR.index -> builder.totalDiscoveredResources = deserializeLong()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
