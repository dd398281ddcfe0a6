/*
 * Turns HTTP responses for the aggregate conformance pack compliance summary call into results. On
 * the error path, it reads the whole body, parses the error code and throws a matching exception.
 * On the success path, it reads the JSON object field by field into a response builder. Both paths
 * work on an already-read byte array rather than the live stream, so the body is consumed only
 * once.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.sdk.kotlin.services.configservice.model.GetAggregateConformancePackComplianceSummaryResponse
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

internal suspend fun throwGetAggregateConformancePackComplianceSummaryError(
    context: ExecutionContext,
    response: HttpResponse
): Nothing {
    // The body stream is read to the end once, and withPayload re-attaches those bytes so the
    // specific exception deserializers below can still read the body after it has been consumed
    // here.
    val responseBody = response.body.readAll()
    val wrappedResponse = response.withPayload(responseBody)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, responseBody)
    } catch (ex: Exception) {
        // If even the error code cannot be parsed, a generic ConfigException wrapping the cause is
        // thrown, with response metadata set but no error details.
        val parseError = ConfigException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(parseError, wrappedResponse, null)
        throw parseError
    }
    // Four known codes map to their own exception types, and any other code falls back to a
    // ConfigException that carries only the parsed message.
    val ex = when (errorDetails.code) {
        "InvalidLimitException" -> InvalidLimitExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidNextTokenException" -> InvalidNextTokenExceptionDeserializer().deserialize(context, wrappedResponse)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedResponse)
        "NoSuchConfigurationAggregatorException" -> NoSuchConfigurationAggregatorExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> ConfigException(errorDetails.message)
    }
    // Response and parsed details are attached before throwing, on both the specific and the
    // fallback exceptions.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Deserializes the operation's JSON response body into the given builder.
 */

internal fun deserializeGetAggregateConformancePackComplianceSummaryOperationBody(`builder`: GetAggregateConformancePackComplianceSummaryResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val AGGREGATECONFORMANCEPACKCOMPLIANCESUMMARIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AggregateConformancePackComplianceSummaries"))
    val GROUPBYKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("GroupByKey"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AGGREGATECONFORMANCEPACKCOMPLIANCESUMMARIES_DESCRIPTOR)
        field(GROUPBYKEY_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
     deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index marks the end of the object. Fields not declared in OBJ_DESCRIPTOR are
            // skipped, and fields absent from the JSON leave the builder's property unset.
            when (findNextFieldIndex()) {
                AGGREGATECONFORMANCEPACKCOMPLIANCESUMMARIES_DESCRIPTOR.index -> {
                    builder.aggregateConformancePackComplianceSummaries = buildList {
                            deserializer.deserializeList(AGGREGATECONFORMANCEPACKCOMPLIANCESUMMARIES_DESCRIPTOR) {
                                while (hasNextElement()) {
                                    val el0 = if (nextHasValue()) {
                                        deserializeAggregateConformancePackComplianceSummaryDocument(deserializer)
                                    } else {
                                        deserializeNull()
                                        null
                                    }
                                    // Null array entries are consumed and dropped, so an array of
                                    // [a, null, b] yields a two-element list.
                                    if (el0 != null) add(el0)
                                }
                            }
                        }
                }
                GROUPBYKEY_DESCRIPTOR.index -> builder.groupByKey = deserializeString()
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
