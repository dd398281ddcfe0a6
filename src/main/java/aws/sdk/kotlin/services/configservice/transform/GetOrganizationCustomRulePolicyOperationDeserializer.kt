/*
 * Turns an HTTP response for this operation into a GetOrganizationCustomRulePolicyResponse, or
 * throws a service exception. On a 2xx status the whole body is read and its JSON object is copied
 * into a response builder. On any other status the body is read, its error code is decoded, and a
 * matching exception is built, given error metadata and thrown.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.sdk.kotlin.services.configservice.model.GetOrganizationCustomRulePolicyResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public class GetOrganizationCustomRulePolicyOperationDeserializer : HttpDeserialize<GetOrganizationCustomRulePolicyResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): GetOrganizationCustomRulePolicyResponse {
        // The error path returns Nothing, so the builder code below runs only for successful
        // statuses.
        if (!response.status.isSuccess()) throwGetOrganizationCustomRulePolicyError(context, response)
        val builder = GetOrganizationCustomRulePolicyResponse.Builder()
        val payload = response.body.readAll()
        // A null body yields a response whose policyText is left unset.
        if (payload != null) deserializeGetOrganizationCustomRulePolicyOperationBody(builder, payload)
        return builder.build()
    }
}

internal suspend fun throwGetOrganizationCustomRulePolicyError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // This wrapped response is passed on in place of the original, because the original body has
    // already been consumed by readAll.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // If the error body cannot be parsed, a generic ConfigException carrying the parse failure
        // as its cause is thrown, with no error details attached.
        val err = ConfigException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(err, wrappedResponse, null)
        throw err
    }

    // Only the two listed error codes get their own exception types. Any other code becomes a
    // plain ConfigException with the service's message.
    val parsedError = when (errorDetails.code) {
        "NoSuchOrganizationConfigRuleException" -> NoSuchOrganizationConfigRuleExceptionDeserializer().deserialize(context, wrappedResponse)
        "OrganizationAccessDeniedException" -> OrganizationAccessDeniedExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> ConfigException(errorDetails.message)
    }
    setAseErrorMetadata(parsedError, wrappedResponse, errorDetails)
    throw parsedError
}

internal fun deserializeGetOrganizationCustomRulePolicyOperationBody(builder: GetOrganizationCustomRulePolicyResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val POLICYTEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PolicyText"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(POLICYTEXT_DESCRIPTOR)
    }
    // The loop reads keys until findNextFieldIndex returns null. Unknown keys are skipped, so
    // {"PolicyText":"x","Other":1} sets policyText to "x" and ignores Other.
    deserializer.deserializeStruct(objDescriptor) {
        while (true) {
            when (findNextFieldIndex()) {
                POLICYTEXT_DESCRIPTOR.index -> builder.policyText = deserializeString()
                null -> return@deserializeStruct
                else -> skipValue()
            }
        }
    }
}
