/*
 * Holds the two helpers that the deserializer calls. One turns a failed response into a thrown
 * service exception; the other reads a successful JSON body into the response builder. The error
 * path reads the body once, wraps the response with those bytes so the chosen exception
 * deserializer can read them again, and attaches error metadata before throwing. The body reader
 * walks the top-level fields by descriptor index, keeps three known keys and skips the rest.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.configservice.model.AggregateComplianceCount
import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.sdk.kotlin.services.configservice.model.GetAggregateConfigRuleComplianceSummaryResponse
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
 * The return type is Nothing because every path throws, either the parse failure or the mapped
 * exception.
 */
internal suspend fun throwGetAggregateConfigRuleComplianceSummaryError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // Later readers get this wrapped response, which carries the payload already read here.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // unable to parse response error details into expected format
        throw ConfigException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // A missing code becomes the placeholder, which matches no branch, so it falls through to a
    // generic exception that carries the parsed message.
    val ex = when (errorDetails.code ?: "<empty>") {
        "InvalidLimitException" -> InvalidLimitExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidNextTokenException" -> InvalidNextTokenExceptionDeserializer().deserialize(context, wrappedResponse)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedResponse)
        "NoSuchConfigurationAggregatorException" -> NoSuchConfigurationAggregatorExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> ConfigException(errorDetails.message)
    }

    // Metadata from the parsed details is attached to both the specific and the generic
    // exceptions.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeGetAggregateConfigRuleComplianceSummaryOperationBody(builder: GetAggregateConfigRuleComplianceSummaryResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors are rebuilt on each call, and their indexes are what findNextFieldIndex
    // results are matched against below.
    val AGGREGATECOMPLIANCECOUNTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AggregateComplianceCounts"))
    val GROUPBYKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("GroupByKey"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AGGREGATECOMPLIANCECOUNTS_DESCRIPTOR)
        field(GROUPBYKEY_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                AGGREGATECOMPLIANCECOUNTS_DESCRIPTOR.index -> {
                    // JSON null entries are consumed and dropped, so [a, null, b] gives a
                    // two-element list, while an empty array still sets an empty, non-null list.
                    val col0 = mutableListOf<AggregateComplianceCount>()
                    deserializer.deserializeList(AGGREGATECOMPLIANCECOUNTS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                    deserializeAggregateComplianceCountDocument(deserializer)
                            } else { deserializeNull(); null }
                            if (el0 != null) { col0.add(el0) }
                        }
                    }
                    builder.aggregateComplianceCounts = col0
                }
                GROUPBYKEY_DESCRIPTOR.index -> builder.groupByKey = deserializeString()
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // A null index means the object has no more fields; any other unknown key is
                // skipped, so extra fields in the reply are ignored.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
