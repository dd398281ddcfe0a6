/*
 * Helpers used by the operation deserializer. The error path reads the body once and maps the
 * parsed error code to a specific exception type, falling back to ConfigException. The success
 * path walks the JSON object field by field and fills the response builder.
 */
@file:JvmName("DescribeConformancePackComplianceOperationDeserializerKt")

package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.sdk.kotlin.services.configservice.model.ConformancePackRuleCompliance
import aws.sdk.kotlin.services.configservice.model.DescribeConformancePackComplianceResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal suspend fun throwDescribeConformancePackComplianceError(context: ExecutionContext, response: HttpResponse): Nothing  {
    val payload = response.body.readAll()
    // The body bytes have already been read, so wrappedResponse pairs the response with them and
    // is what every later step receives instead of response.
    val wrappedResponse = response.withPayload(payload)

    val errDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // If the error body itself cannot be parsed, a ConfigException carrying the cause is
        // thrown, with metadata taken only from the wrapped response.
        throw ConfigException("Failed to parse response as 'awsJson1_1' error", ex).also { it.setAseErrorMetadata(wrappedResponse) }
    }

    // For example, code "InvalidLimitException" produces that exception from its own deserializer,
    // while any unlisted code, including an empty one, becomes a plain ConfigException with the
    // parsed message.
    val err = when (errDetails.code) {
        "NoSuchConformancePackException" -> NoSuchConformancePackExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidLimitException" -> InvalidLimitExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedResponse)
        "NoSuchConfigRuleInConformancePackException" -> NoSuchConfigRuleInConformancePackExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidNextTokenException" -> InvalidNextTokenExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> ConfigException(errDetails.message)
    }

    // Metadata is attached after the exception type is chosen, so every branch, the fallback
    // included, carries the parsed error details.
    err.setAseErrorMetadata(wrappedResponse, errDetails)
    throw err
}

internal fun deserializeDescribeConformancePackComplianceOperationBody(builder: DescribeConformancePackComplianceResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CONFORMANCEPACKNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConformancePackName"))
    val CONFORMANCEPACKRULECOMPLIANCELIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ConformancePackRuleComplianceList"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    // Registering the three fields lets findNextFieldIndex map JSON key names to these
    // descriptors' indices.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFORMANCEPACKNAME_DESCRIPTOR)
        field(CONFORMANCEPACKRULECOMPLIANCELIST_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read in whatever order they appear until findNextFieldIndex returns null at
        // the end of the object, and unknown keys are skipped rather than rejected.
        loop@while (true) {
            when (findNextFieldIndex()) {
                CONFORMANCEPACKNAME_DESCRIPTOR.index -> builder.conformancePackName = deserializeString()
                CONFORMANCEPACKRULECOMPLIANCELIST_DESCRIPTOR.index -> builder.conformancePackRuleComplianceList = deserializer.deserializeList(CONFORMANCEPACKRULECOMPLIANCELIST_DESCRIPTOR) {
                    val col0 = mutableListOf<ConformancePackRuleCompliance>()
                    while (hasNextElement()) {
                        // Null list entries are consumed and dropped, so [a, null, b] yields a
                        // list of two rules.
                        val el0 = if (nextHasValue()) {
                        deserializeConformancePackRuleComplianceDocument(deserializer)
                    } else {
                        deserializeNull()
                        null
                    }
 if (el0 != null) {
                            col0.add(el0)
                        }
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
