/*
 * Reads a CustomPolicyDetails from a deserializer positioned at a JSON object. Three field
 * descriptors name the JSON keys, and the object descriptor groups them for deserializeStruct. A
 * loop then assigns each matched value to a builder, which is built once the object ends.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.CustomPolicyDetails
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeCustomPolicyDetailsDocument(deserializer: Deserializer): CustomPolicyDetails {
    val builder = CustomPolicyDetails.Builder()

    val ENABLEDEBUGLOGDELIVERY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("EnableDebugLogDelivery"))
    val POLICYRUNTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PolicyRuntime"))
    val POLICYTEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PolicyText"))
    val OBJ_DESCRIPTOR = run {
        val builder = SdkObjectDescriptor.Builder()
        builder.field(ENABLEDEBUGLOGDELIVERY_DESCRIPTOR)
        builder.field(POLICYRUNTIME_DESCRIPTOR)
        builder.field(POLICYTEXT_DESCRIPTOR)
        builder.build()
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys may arrive in any order, and a repeated key overwrites the earlier value.
            // Unmatched keys are skipped, so extra JSON properties don't fail the read. Null
            // signals the end of the object.
            when (findNextFieldIndex()) {
                ENABLEDEBUGLOGDELIVERY_DESCRIPTOR.index -> builder.enableDebugLogDelivery = deserializeBoolean()
                POLICYRUNTIME_DESCRIPTOR.index -> builder.policyRuntime = deserializeString()
                POLICYTEXT_DESCRIPTOR.index -> builder.policyText = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Any key absent from the JSON leaves that builder property at its default.
    return builder.build()
}
