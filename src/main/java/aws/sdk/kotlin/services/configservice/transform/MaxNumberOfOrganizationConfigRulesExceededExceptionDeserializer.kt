/*
 * Converts an error response into a MaxNumberOfOrganizationConfigRulesExceededException. The
 * HttpDeserialize class reads all body bytes and hands them to the top-level function, which
 * copies the JSON message into the builder; the class then calls build. Only the body is read
 * here, not the status code or headers.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.MaxNumberOfOrganizationConfigRulesExceededException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class MaxNumberOfOrganizationConfigRulesExceededExceptionDeserializer : HttpDeserialize<MaxNumberOfOrganizationConfigRulesExceededException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): MaxNumberOfOrganizationConfigRulesExceededException {
        val builder = MaxNumberOfOrganizationConfigRulesExceededException.Builder()
        // A null body skips parsing; the exception is still returned, with its message unset.
        response.body.readAll()?.let { deserializeMaxNumberOfOrganizationConfigRulesExceededExceptionError(builder, it) }
        return builder.build()
    }
}

internal fun deserializeMaxNumberOfOrganizationConfigRulesExceededExceptionError(builder: MaxNumberOfOrganizationConfigRulesExceededException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }
    // Given {"message":"quota","limit":10}, message becomes quota and limit is skipped, and a body
    // without message leaves it unset. findNextFieldIndex returns null when no fields remain,
    // which breaks the loop.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
