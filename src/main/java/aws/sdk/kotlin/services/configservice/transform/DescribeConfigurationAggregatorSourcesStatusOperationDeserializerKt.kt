/*
 * Decodes both failure and success bodies for this operation. The thrower reads the error body
 * once, maps its error code to a typed exception, attaches error metadata and throws. The body
 * decoder walks a JSON object by field descriptors and fills the builder's source status list and
 * next token.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.sdk.kotlin.services.configservice.model.DescribeConfigurationAggregatorSourcesStatusResponse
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

internal suspend fun throwDescribeConfigurationAggregatorSourcesStatusError(context: ExecutionContext, response: HttpResponse): Nothing  {
    val payload = response.body.readAll()
    // The bytes are read once here, and the wrapped response carries them so the per-code
    // deserializers and the metadata step all read the same payload.
    val wrappedResponse = response.withPayload(payload)
    // A payload that cannot be parsed as an error document is reported as a generic service error
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        throw ConfigException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // Any code not listed here falls back to a generic ConfigException that carries the service's
    // message.
    val ex = when (errorDetails.code) {
        "InvalidLimitException" -> InvalidLimitExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidNextTokenException" -> InvalidNextTokenExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedResponse)
        "NoSuchConfigurationAggregatorException" -> NoSuchConfigurationAggregatorExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> ConfigException(errorDetails.message)
    }
    // Metadata is attached after whichever branch built the exception, so typed and generic errors
    // carry the same details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

@OptIn(ExperimentalStdlibApi::class)
internal fun deserializeDescribeConfigurationAggregatorSourcesStatusOperationBody(
    builder: DescribeConfigurationAggregatorSourcesStatusResponse.Builder,
    payload: ByteArray,
) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors are built on each call, and their index values are what findNextFieldIndex
    // returns and the when below matches on.
    val AGGREGATEDSOURCESTATUSLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AggregatedSourceStatusList"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AGGREGATEDSOURCESTATUSLIST_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys are read until findNextFieldIndex returns null at the end of the object.
            // Unknown keys are skipped, so extra fields in a response do not break decoding.
            when (findNextFieldIndex()) {
                AGGREGATEDSOURCESTATUSLIST_DESCRIPTOR.index -> builder.aggregatedSourceStatusList = buildList {
                    deserializer.deserializeList(AGGREGATEDSOURCESTATUSLIST_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A JSON null element is consumed and then dropped, so a list such as
                            // [a, null, b] yields two entries.
                            val el0 = if (nextHasValue()) {
                                deserializeAggregatedSourceStatusDocument(deserializer)
                            } else {
                                deserializeNull()
                                null
                            }
                            if (el0 != null) { this@buildList.add(el0) }
                        }
                    }
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
