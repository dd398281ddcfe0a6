/*
 * Parses the JSON error and success bodies of PutConfigurationAggregator.
 * throwPutConfigurationAggregatorError reads the error body and takes an error code from it and
 * the headers. It then builds the matching modeled exception, attaches response metadata and
 * throws it. deserializePutConfigurationAggregatorOperationBody walks the success object and hands
 * the ConfigurationAggregator field to its document deserializer.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.sdk.kotlin.services.configservice.model.PutConfigurationAggregatorResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal suspend fun throwPutConfigurationAggregatorError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The body has already been read into payload here, so the wrapped response carries those
    // bytes for the per-error deserializers below.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // An unparseable error body becomes a generic ConfigException that keeps the cause and
        // gets metadata with null error details.
        val parseError = ConfigException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(parseError, wrappedResponse, null)
        throw parseError
    }

    // The code selects a modeled exception deserializer; any code not listed, including a null
    // one, becomes a plain ConfigException carrying the parsed message.
    val ex = when (errorDetails.code) {
        "InvalidRoleException" -> InvalidRoleExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedResponse)
        "NoAvailableOrganizationException" -> NoAvailableOrganizationExceptionDeserializer().deserialize(context, wrappedResponse)
        "OrganizationAccessDeniedException" -> OrganizationAccessDeniedExceptionDeserializer().deserialize(context, wrappedResponse)
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedResponse)
        "OrganizationAllFeaturesNotEnabledException" -> OrganizationAllFeaturesNotEnabledExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> ConfigException(errorDetails.message)
    }
    // Metadata is attached to whichever exception was chosen, modeled or generic, before it is
    // thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializePutConfigurationAggregatorOperationBody(builder: PutConfigurationAggregatorResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors are rebuilt on every call; the field's index is what findNextFieldIndex
    // reports back when it meets the "ConfigurationAggregator" key.
    val CONFIGURATIONAGGREGATOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ConfigurationAggregator"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFIGURATIONAGGREGATOR_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // findNextFieldIndex returns null at the end of the object, which ends the loop.
            // Unknown keys are skipped: {"ConfigurationAggregator":{…},"Extra":1} sets
            // configurationAggregator and ignores Extra.
            when (findNextFieldIndex()) {
                CONFIGURATIONAGGREGATOR_DESCRIPTOR.index -> builder.configurationAggregator = deserializeConfigurationAggregatorDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
