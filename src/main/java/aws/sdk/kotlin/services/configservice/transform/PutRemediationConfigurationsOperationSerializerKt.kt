/*
 * Writes the request body as one JSON object whose only possible key is RemediationConfigurations.
 * A JsonSerializer is filled through a struct descriptor, and each list element is delegated to
 * the per-configuration document serializer. The finished bytes are then returned to the operation
 * serializer.
 */
@file:JvmName("PutRemediationConfigurationsOperationSerializerKt")

package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.PutRemediationConfigurationsRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializePutRemediationConfigurationsOperationBody(context: ExecutionContext, input: PutRemediationConfigurationsRequest): ByteArray {
    val serializer = JsonSerializer()
    // The JSON key name comes from this descriptor, and the list kind tells the serializer to
    // write an array.
    val REMEDIATIONCONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("RemediationConfigurations"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(REMEDIATIONCONFIGURATIONS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list leaves the key out entirely. A non-null empty list is still written through
        // listField.
        input.remediationConfigurations?.let { input ->
            listField(REMEDIATIONCONFIGURATIONS_DESCRIPTOR) {
                for (el0 in input) {
                    // Each configuration is wrapped so the serializer calls
                    // serializeRemediationConfigurationDocument for it, keeping the elements in
                    // list order.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeRemediationConfigurationDocument))
                }
            }
        }
    }

    // The bytes are taken only after serializeStruct returns, so the object is complete.
    return serializer.toByteArray()
}
