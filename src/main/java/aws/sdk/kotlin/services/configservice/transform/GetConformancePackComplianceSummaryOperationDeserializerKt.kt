/*
 * Turns a GetConformancePackComplianceSummary HTTP response into either a thrown exception or
 * fields on the response builder. On the error path the body is read once into payload, and every
 * later step gets wrappedResponse, which carries that payload. The error code parsed from it
 * chooses a specific exception deserializer or a generic ConfigException. On success, the JSON
 * object is walked key by key, and each recognised key is decoded into the builder.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.sdk.kotlin.services.configservice.model.ConformancePackComplianceSummary
import aws.sdk.kotlin.services.configservice.model.GetConformancePackComplianceSummaryResponse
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

internal suspend fun throwGetConformancePackComplianceSummaryError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)

    // If the error document itself cannot be parsed, a ConfigException with the parse failure as
    // its cause is thrown, and its metadata is set without error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        val err = ConfigException("Failed to parse response as 'awsJson1_1' error", ex)
        err.setAseErrorMetadata(wrappedResponse, null)
        throw err
    }

    // Codes not listed fall back to a ConfigException carrying the service message.
    val err = when (errorDetails.code) {
        "NoSuchConformancePackException" -> NoSuchConformancePackExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidLimitException" -> InvalidLimitExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidNextTokenException" -> InvalidNextTokenExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> ConfigException(errorDetails.message)
    }

    // Metadata is attached to whichever exception was chosen, including the fallback, so every
    // thrown error carries the parsed code and message.
    err.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw err
}

internal fun deserializeGetConformancePackComplianceSummaryOperationBody(builder: GetConformancePackComplianceSummaryResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    
    // These descriptors are rebuilt on each call; findNextFieldIndex matches a JSON key to one of
    // them through OBJ_DESCRIPTOR, and the when branches compare against their index.
    val CONFORMANCEPACKCOMPLIANCESUMMARYLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ConformancePackComplianceSummaryList"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFORMANCEPACKCOMPLIANCESUMMARYLIST_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs until findNextFieldIndex returns null at the end of the object; keys that
        // match no descriptor are skipped, so extra response fields do not stop parsing.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CONFORMANCEPACKCOMPLIANCESUMMARYLIST_DESCRIPTOR.index -> builder.conformancePackComplianceSummaryList =
                    deserializer.deserializeList(CONFORMANCEPACKCOMPLIANCESUMMARYLIST_DESCRIPTOR) {
                        // A new list is built for each occurrence of the key; for an array of
                        // three entries whose middle one is null, col0 ends with two summaries in
                        // array order.
                        val col0 = ArrayList<ConformancePackComplianceSummary>()
                        while (hasNextElement()) {
                            // null elements are consumed and dropped
                            if (!nextHasValue()) {
                                deserializeNull()
                                continue
                            }
                            // Each element is decoded by
                            // deserializeConformancePackComplianceSummaryDocument, which reads
                            // from the same deserializer positioned at that element.
                            val el0 = deserializeConformancePackComplianceSummaryDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
