/*
 * Encodes a DeleteRemediationConfigurationRequest as a JSON object with a ConfigRuleName string
 * and returns its bytes. Those bytes become the request body.
 */
@file:JvmName("DeleteRemediationConfigurationOperationSerializerKt")

package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.DeleteRemediationConfigurationRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeDeleteRemediationConfigurationOperationBody(context: ExecutionContext, input: DeleteRemediationConfigurationRequest): ByteArray {
    val serializer = JsonSerializer()
    val CONFIGRULENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConfigRuleName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFIGRULENAME_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null rule name produces an empty JSON object, because the key is written only when the
        // value is present.
        input.configRuleName?.let { field(CONFIGRULENAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
