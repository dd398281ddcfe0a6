/*
 * Turns a failed DescribeConfigurationAggregators HTTP response into a thrown exception, and fills
 * a response builder from a successful JSON body. The error path reads the body once and parses
 * the error code from the headers and payload. It then picks an exception deserializer by that
 * code and attaches metadata before throwing. The body path walks the JSON object key by key and
 * sets the aggregator list and next token on the caller's builder.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.sdk.kotlin.services.configservice.model.ConfigurationAggregator
import aws.sdk.kotlin.services.configservice.model.DescribeConfigurationAggregatorsResponse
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

/**
 * Never returns normally, because every path ends in a throw.
 */
internal suspend fun throwDescribeConfigurationAggregatorsError(
    context: ExecutionContext,
    response: HttpResponse
): Nothing {
    // The body stream is read in full here so that the same bytes can be parsed twice: once for
    // the error code, and again by the chosen exception deserializer through wrappedResponse.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // If the error envelope itself cannot be parsed, a generic ConfigException is thrown with
        // the parse failure as its cause and no error details.
        val err = ConfigException("Failed to parse response as 'awsJson1_1' error", ex)
        err.setAseErrorMetadata(wrappedResponse, null)
        throw err
    }

    val errorCode = errorDetails.code

    // Any code not listed here falls back to a plain ConfigException that carries the parsed
    // message.
    val ex = when (errorCode) {
        "InvalidLimitException" -> InvalidLimitExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidNextTokenException" -> InvalidNextTokenExceptionDeserializer().deserialize(context, wrappedResponse)
        "NoSuchConfigurationAggregatorException" -> NoSuchConfigurationAggregatorExceptionDeserializer().deserialize(context, wrappedResponse)

        else -> ConfigException(errorDetails.message)
    }

    // Metadata is attached to both the matched exceptions and the fallback, so callers see the
    // same error details either way.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeDescribeConfigurationAggregatorsOperationBody(builder: DescribeConfigurationAggregatorsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // findNextFieldIndex returns the index of whichever registered descriptor matches the next
    // JSON key, so these descriptors must be the ones passed to OBJ_DESCRIPTOR.
    val CONFIGURATIONAGGREGATORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ConfigurationAggregators"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFIGURATIONAGGREGATORS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Loops until findNextFieldIndex yields null at the end of the object, and skips unknown
        // keys instead of failing on them.
        while (true) {
            when (findNextFieldIndex()) {
                CONFIGURATIONAGGREGATORS_DESCRIPTOR.index -> {
                    // A fresh list is built and assigned whole, so a repeated key replaces the
                    // earlier list rather than appending to it.
                    val col0 = mutableListOf<ConfigurationAggregator>()
                    deserializer.deserializeList(CONFIGURATIONAGGREGATORS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // null elements are consumed and left out of the list
                            val el0 = if (nextHasValue()) {
                                deserializeConfigurationAggregatorDocument(deserializer)
                            } else {
                                deserializeNull()
                                continue
                            }

                            col0.add(el0)
                        }
                    }
                    builder.configurationAggregators = col0
                }

                // A missing NextToken key leaves the builder's value untouched.
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()

                null -> break
                else -> skipValue()
            }
        }
    }
}
