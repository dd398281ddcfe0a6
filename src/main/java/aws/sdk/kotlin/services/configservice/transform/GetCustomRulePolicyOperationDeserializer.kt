/*
 * Turns an HTTP response for the GetCustomRulePolicy call into either a response object or a
 * thrown exception. deserialize checks the status first and sends any non-success response to
 * throwGetCustomRulePolicyError. That function declares Nothing, so only successful responses
 * reach the builder. On success the body is read once and passed to the JSON body reader, which
 * fills policyText on the shared builder. The error path parses an error code, maps
 * "NoSuchConfigRuleException" to its own exception and every other code to ConfigException, and
 * attaches error metadata before throwing.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.sdk.kotlin.services.configservice.model.GetCustomRulePolicyResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class GetCustomRulePolicyOperationDeserializer : HttpDeserialize<GetCustomRulePolicyResponse> {
    @Suppress("NAME_SHADOWING", "UNUSED_VARIABLE")
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): GetCustomRulePolicyResponse {
        // Because the error function returns Nothing, control never falls through to the builder
        // on a non-success status.
        if (!response.status.isSuccess()) {
            throwGetCustomRulePolicyError(context, response)
        }

        val builder = GetCustomRulePolicyResponse.Builder()

        // If readAll gives null, the builder is left untouched, and build() yields a response with
        // policyText unset.
        response.body.readAll()?.let { payload ->
            deserializeGetCustomRulePolicyOperationBody(builder, payload)
        }

        return builder.build()
    }
}

@Suppress("NAME_SHADOWING", "UNUSED_VARIABLE")
private suspend fun throwGetCustomRulePolicyError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The body is read once here, and wrappedResponse carries those bytes so the specific
    // exception deserializer can read them again.
    val wrappedResponse = response.withPayload(payload)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        throw ConfigException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // Codes are matched exactly, so "NoSuchConfigRuleException" picks the dedicated deserializer,
    // while any other code, even one differing only in case, takes the generic branch.
    when (errorDetails.code) {
        "NoSuchConfigRuleException" -> {
            val deserializer = NoSuchConfigRuleExceptionDeserializer()
            val ex = deserializer.deserialize(context, wrappedResponse)
            setAseErrorMetadata(ex, wrappedResponse, errorDetails)
            throw ex
        }

        else -> {
            // Only the message is copied into the exception itself; the code and other details
            // ride on the metadata set next.
            val ex = ConfigException(errorDetails.message)
            setAseErrorMetadata(ex, wrappedResponse, errorDetails)
            throw ex
        }
    }
}

private fun deserializeGetCustomRulePolicyOperationBody(
    builder: GetCustomRulePolicyResponse.Builder,
    payload: ByteArray,
) {
    val deserializer = JsonDeserializer(payload)
    val POLICYTEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PolicyText"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(POLICYTEXT_DESCRIPTOR)
    }

    // Fields are read in any order until findNextFieldIndex returns null, and unknown keys are
    // skipped. If PolicyText appears twice, the later value overwrites the earlier one.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                POLICYTEXT_DESCRIPTOR.index -> builder.policyText = deserializeString()

                null -> break
                else -> skipValue()
            }
        }
    }
}
