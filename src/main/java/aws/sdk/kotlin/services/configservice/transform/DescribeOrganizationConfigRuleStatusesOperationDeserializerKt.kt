/*
 * Holds two functions for DescribeOrganizationConfigRuleStatuses. The error function buffers the
 * body, parses the error code and throws either one of four specific exceptions or a generic
 * ConfigException, always with metadata attached. The body function reads a JSON object into the
 * response builder. It takes the NextToken string and the OrganizationConfigRuleStatuses list,
 * reading each list element with the OrganizationConfigRuleStatus document deserializer. Null list
 * entries are dropped and unknown keys are skipped.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.sdk.kotlin.services.configservice.model.DescribeOrganizationConfigRuleStatusesResponse
import aws.sdk.kotlin.services.configservice.model.OrganizationConfigRuleStatus
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * The return type is Nothing: every path ends in a throw, which lets callers go on as if the
 * response were a success.
 */
internal suspend fun throwDescribeOrganizationConfigRuleStatusesError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The payload is buffered so that both the error parser and the specific exception
    // deserializer can read it.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    // If the body cannot be parsed as an error document, a generic ConfigException is thrown with
    // the parse failure as its cause.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        throw ConfigException("Failed to parse response as 'awsJson1_1' error", ex).also { it.setAseErrorMetadata(wrappedResponse) }
    }
    // The parsed code is matched as an exact string; any code not listed falls back to
    // ConfigException with the service's message.
    val ex = when (errorDetails.code) {
        "InvalidLimitException" -> InvalidLimitExceptionDeserializer().deserialize(context, wrappedResponse)
        "OrganizationAccessDeniedException" -> OrganizationAccessDeniedExceptionDeserializer().deserialize(context, wrappedResponse)
        "NoSuchOrganizationConfigRuleException" -> NoSuchOrganizationConfigRuleExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidNextTokenException" -> InvalidNextTokenExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> ConfigException(errorDetails.message)
    }
    // Metadata, including the parsed details, is attached to whichever exception was chosen before
    // it is thrown.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

/**
 * The builder is changed in place and nothing is returned, so fields absent from the JSON keep
 * whatever the builder already held.
 */
internal fun deserializeDescribeOrganizationConfigRuleStatusesOperationBody(builder: DescribeOrganizationConfigRuleStatusesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val ORGANIZATIONCONFIGRULESTATUSES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("OrganizationConfigRuleStatuses"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(ORGANIZATIONCONFIGRULESTATUSES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // The list is read with the same deserializer, which advances through the array
                // before the outer field loop goes on.
                ORGANIZATIONCONFIGRULESTATUSES_DESCRIPTOR.index -> builder.organizationConfigRuleStatuses =
                    deserializer.deserializeList(ORGANIZATIONCONFIGRULESTATUSES_DESCRIPTOR) {
                        val col0 = mutableListOf<OrganizationConfigRuleStatus>()
                        while (hasNextElement()) {
                            // nextHasValue separates real entries from JSON null. An array of [a,
                            // null, b] yields a list of two items.
                            if (nextHasValue()) {
                                col0.add(deserializeOrganizationConfigRuleStatusDocument(deserializer))
                            } else {
                                // The null token still has to be consumed, or the next
                                // hasNextElement call would stop on it.
                                deserializeNull()
                            }
                        }
                        col0
                    }
                // A null index means the object has ended; unknown keys are skipped so newer
                // fields do not break the read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
