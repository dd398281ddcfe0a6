/*
 * Turns the HTTP response of the describe-retention-configurations call into either a thrown
 * exception or a filled response builder. On failure, the body is read once, its error code is
 * parsed and mapped to a typed exception deserializer, and the exception gets error metadata
 * before it is thrown. On success, the JSON body is walked key by key into the builder.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.sdk.kotlin.services.configservice.model.DescribeRetentionConfigurationsResponse
import aws.sdk.kotlin.services.configservice.model.RetentionConfiguration
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal suspend fun throwDescribeRetentionConfigurationsError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body is buffered once and rewrapped with withPayload below, so each exception
    // deserializer reads these bytes rather than the original body.
    val body = response.body.readAll()
    val wrappedResponse = response.withPayload(body)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, body)
    } catch (ex: Exception) {
        // If the error envelope itself cannot be parsed, a generic ConfigException carrying the
        // parse failure is thrown, with null in place of error details.
        val e = ConfigException("Failed to parse response as 'awsJson1_1' error", ex)
        e.setAseErrorMetadata(wrappedResponse, null)
        throw e
    }

    // Only the three listed codes get typed exceptions; any other code, including an unexpected
    // one, falls back to a ConfigException holding just the parsed message.
    val ex = when (errorDetails.code) {
        "NoSuchRetentionConfigurationException" -> NoSuchRetentionConfigurationExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidNextTokenException" -> InvalidNextTokenExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> ConfigException(errorDetails.message)
    }
    // Metadata is attached whichever branch produced the exception.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

/**
 * Keys are matched by JSON name, and a builder field is written only when its key appears in the
 * payload, so absent keys leave the builder untouched.
 */
internal fun deserializeDescribeRetentionConfigurationsOperationBody(builder: DescribeRetentionConfigurationsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val RETENTIONCONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("RetentionConfigurations"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(RETENTIONCONFIGURATIONS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // Null list entries are dropped, so the array [a, null, b] becomes the two-element
                // list [a, b]. An empty array gives an empty list, not null.
                RETENTIONCONFIGURATIONS_DESCRIPTOR.index -> builder.retentionConfigurations = deserializer.deserializeList(RETENTIONCONFIGURATIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<RetentionConfiguration>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeRetentionConfigurationDocument(deserializer)
                        } else {
                            // null elements are consumed but not kept
                            deserializeNull(); continue
                        }
                        col0.add(el0)
                    }
                    col0
                }
                // A null index means the object has ended. Any other unknown key has its value
                // skipped, so extra response fields do not cause a failure.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
