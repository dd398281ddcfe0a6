/*
 * Encodes a DeleteRetentionConfigurationRequest as a JSON object with one
 * RetentionConfigurationName string and returns the encoded bytes, which form the request body.
 */
@file:JvmName("DeleteRetentionConfigurationOperationSerializerKt")

package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.DeleteRetentionConfigurationRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeDeleteRetentionConfigurationOperationBody(context: ExecutionContext, input: DeleteRetentionConfigurationRequest): ByteArray {
    val serializer = JsonSerializer()
    val RETENTIONCONFIGURATIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RetentionConfigurationName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RETENTIONCONFIGURATIONNAME_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The key is written only when the name is non-null, so a missing name yields {} rather
        // than a null value.
        input.retentionConfigurationName?.let { field(RETENTIONCONFIGURATIONNAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
