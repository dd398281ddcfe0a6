/*
 * Turns a PutOrganizationConfigRule HTTP response either into a thrown ConfigException or into
 * fields on the response builder. On failure, throwPutOrganizationConfigRuleError reads the body
 * once, parses the error code and message from it, picks a matching exception deserializer,
 * attaches error metadata and throws. On success,
 * deserializePutOrganizationConfigRuleOperationBody reads the JSON body into the builder. The two
 * functions share no state and are called separately.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.sdk.kotlin.services.configservice.model.PutOrganizationConfigRuleResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

@kotlin.Suppress("NAME_SHADOWING", "UNUSED_CHANGED_VALUE")
internal suspend fun throwPutOrganizationConfigRuleError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body is read into memory once, and payloadResponse carries those bytes so the
    // deserializers below read them instead of the original body.
    val payload = response.body.readAll()
    val payloadResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // If the error envelope itself cannot be parsed, a generic ConfigException wrapping the
        // parse failure is thrown, with null error details in its metadata.
        throw ConfigException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, payloadResponse, null)
        }
    }
    val errorCode: String? = errorDetails.code
    // Codes are matched exactly. For example, "ValidationException" goes to
    // ValidationExceptionDeserializer, while a null or unlisted code falls through to a generic
    // ConfigException that carries the parsed message.
    val cause: ConfigException = when {
        errorCode == "NoAvailableOrganizationException" -> NoAvailableOrganizationExceptionDeserializer().deserialize(context, payloadResponse)
        errorCode == "MaxNumberOfOrganizationConfigRulesExceededException" -> MaxNumberOfOrganizationConfigRulesExceededExceptionDeserializer().deserialize(context, payloadResponse)
        errorCode == "OrganizationAccessDeniedException" -> OrganizationAccessDeniedExceptionDeserializer().deserialize(context, payloadResponse)
        errorCode == "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, payloadResponse)
        errorCode == "ResourceInUseException" -> ResourceInUseExceptionDeserializer().deserialize(context, payloadResponse)
        errorCode == "InsufficientPermissionsException" -> InsufficientPermissionsExceptionDeserializer().deserialize(context, payloadResponse)
        errorCode == "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, payloadResponse)
        errorCode == "OrganizationAllFeaturesNotEnabledException" -> OrganizationAllFeaturesNotEnabledExceptionDeserializer().deserialize(context, payloadResponse)
        else -> ConfigException(errorDetails.message)
    }
    // Metadata is set on the chosen exception whichever branch produced it, so every thrown error
    // carries the payload response and the parsed details.
    setAseErrorMetadata(cause, payloadResponse, errorDetails)
    throw cause
}

internal fun deserializePutOrganizationConfigRuleOperationBody(builder: PutOrganizationConfigRuleResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors are built anew on each call, and the field's index is what
    // findNextFieldIndex reports below.
    val ORGANIZATIONCONFIGRULEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OrganizationConfigRuleArn"))
    val PUTORGANIZATIONCONFIGRULERESPONSE_RESPONSE_DOCUMENT_SERIAL_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
        field(ORGANIZATIONCONFIGRULEARN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(PUTORGANIZATIONCONFIGRULERESPONSE_RESPONSE_DOCUMENT_SERIAL_DESCRIPTOR) {
        loop@ while (true) {
            // findNextFieldIndex returns null at the end of the object, which ends the loop.
            // Unknown keys are skipped, so {"OrganizationConfigRuleArn":"x","Extra":1} sets the
            // ARN to "x" and ignores Extra. A missing ARN leaves the builder's field untouched.
            when (findNextFieldIndex()) {
                ORGANIZATIONCONFIGRULEARN_DESCRIPTOR.index -> builder.organizationConfigRuleArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
