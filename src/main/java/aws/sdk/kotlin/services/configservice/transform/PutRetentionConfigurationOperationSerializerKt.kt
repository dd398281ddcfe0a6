/*
 * Encodes a PutRetentionConfigurationRequest as a JSON object with at most one key,
 * RetentionPeriodInDays, and returns the bytes. The JvmName annotation sets the JVM class name
 * that holds this top-level function.
 */
@file:JvmName("PutRetentionConfigurationOperationSerializerKt")

package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.PutRetentionConfigurationRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializePutRetentionConfigurationOperationBody(context: ExecutionContext, input: PutRetentionConfigurationRequest): ByteArray {
    val serializer = JsonSerializer()
    val RETENTIONPERIODINDAYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("RetentionPeriodInDays"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RETENTIONPERIODINDAYS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A value of 0 is treated as unset and writes no key, giving {}, while 30 gives
        // {"RetentionPeriodInDays":30}. Negative values are written as they are.
        if (input.retentionPeriodInDays != 0) field(RETENTIONPERIODINDAYS_DESCRIPTOR, input.retentionPeriodInDays)
    }
    return serializer.toByteArray()
}
