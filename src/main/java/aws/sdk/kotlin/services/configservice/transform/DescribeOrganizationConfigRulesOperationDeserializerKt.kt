/*
 * Turns a DescribeOrganizationConfigRules HTTP response into either a thrown exception or a filled
 * response builder. The error path reads the whole body once, parses an error code from the
 * headers and payload, and picks a per-code exception deserializer, falling back to a generic
 * ConfigException. The success path walks the JSON object field by field and copies NextToken and
 * the rule list into the builder.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.sdk.kotlin.services.configservice.model.DescribeOrganizationConfigRulesResponse
import aws.sdk.kotlin.services.configservice.model.OrganizationConfigRule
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

internal suspend fun throwDescribeOrganizationConfigRulesError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // readAll consumes the body stream, so the later deserializers get a response rebuilt around
    // the buffered payload instead of the spent original.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
         RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch(ex: Exception) {
        // Any parse failure becomes a ConfigException that keeps the original cause and still
        // carries the response metadata.
        throw ConfigException( "Failed to parse response as 'awsJson1_1' error", ex).also { it.setAseErrorMetadata(wrappedResponse) }
    }
    // Each known code maps to its own exception type; any other code value yields a plain
    // ConfigException with the parsed message.
    val ex = when (errorDetails.code) {
        "InvalidLimitException" -> InvalidLimitExceptionDeserializer().deserialize(context, wrappedResponse)
        "OrganizationAccessDeniedException" -> OrganizationAccessDeniedExceptionDeserializer().deserialize(context, wrappedResponse)
        "NoSuchOrganizationConfigRuleException" -> NoSuchOrganizationConfigRuleExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidNextTokenException" -> InvalidNextTokenExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> ConfigException(errorDetails.message)
    }
    // Metadata is attached to every exception chosen above, including the fallback one, before it
    // is thrown.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeDescribeOrganizationConfigRulesOperationBody(builder: DescribeOrganizationConfigRulesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val ORGANIZATIONCONFIGRULES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("OrganizationConfigRules"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(ORGANIZATIONCONFIGRULES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // A null index marks the end of the object and ends the loop; keys with no matching
            // descriptor reach the else branch and are skipped, so they do not stop parsing.
            when(findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                ORGANIZATIONCONFIGRULES_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<OrganizationConfigRule>()
                    deserializer.deserializeList(ORGANIZATIONCONFIGRULES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // null elements are consumed and skipped
                            val el0 = if (nextHasValue()) {
                                deserializeOrganizationConfigRuleDocument(deserializer)
                            } else {
                                deserializeNull()
                                continue
                            }

                            col0.add(el0)
                        }
                    }
                    // A present but empty array leaves an empty list rather than null; if the key
                    // appears twice, the last array read replaces the earlier one.
                    builder.organizationConfigRules = col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
