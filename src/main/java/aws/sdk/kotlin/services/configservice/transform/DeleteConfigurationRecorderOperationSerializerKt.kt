/*
 * Encodes a DeleteConfigurationRecorderRequest as a JSON object with a single
 * ConfigurationRecorderName key and returns the bytes. The request serializer for this operation
 * sends those bytes as its body.
 */
@file:JvmName("DeleteConfigurationRecorderOperationSerializerKt")

package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.DeleteConfigurationRecorderRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeDeleteConfigurationRecorderOperationBody(context: ExecutionContext, input: DeleteConfigurationRecorderRequest): ByteArray {
    val serializer = JsonSerializer()
    val CONFIGURATIONRECORDERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConfigurationRecorderName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFIGURATIONRECORDERNAME_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When the name is null the key is omitted, and the body becomes an empty JSON object
        // rather than holding a null value.
        input.configurationRecorderName?.let { field(CONFIGURATIONRECORDERNAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
