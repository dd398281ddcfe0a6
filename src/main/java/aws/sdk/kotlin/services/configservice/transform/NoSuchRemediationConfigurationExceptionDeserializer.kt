/*
 * Builds a NoSuchRemediationConfigurationException out of an HTTP error response. The body is read
 * whole and, when it is not null, deserializeNoSuchRemediationConfigurationExceptionError decodes
 * its JSON message into the builder before build.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.NoSuchRemediationConfigurationException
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

internal class NoSuchRemediationConfigurationExceptionDeserializer : HttpDeserialize<NoSuchRemediationConfigurationException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): NoSuchRemediationConfigurationException {
        val builder = NoSuchRemediationConfigurationException.Builder()
        // Without a body nothing is decoded, so the result has no message.
        response.body.readAll()?.let { deserializeNoSuchRemediationConfigurationExceptionError(builder, it) }
        return builder.build()
    }
}

internal fun deserializeNoSuchRemediationConfigurationExceptionError(builder: NoSuchRemediationConfigurationException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }
    // Any key other than "message" has its value skipped, nested or not, so
    // {"message":"m","detail":{"k":[1]}} yields message "m". The loop exits when no key is left
    // and findNextFieldIndex returns null.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // If "message" occurs twice, the later value overwrites the first.
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
