/*
 * Writes a CustomPolicyDetails as a JSON object using the same three key names that the matching
 * deserializer reads.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.CustomPolicyDetails
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeCustomPolicyDetailsDocument(serializer: Serializer, input: CustomPolicyDetails) {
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
    // Fields are written in the order PolicyRuntime, PolicyText, EnableDebugLogDelivery, not in
    // descriptor order.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null strings are left out entirely rather than written as JSON null.
        input.policyRuntime?.let { field(POLICYRUNTIME_DESCRIPTOR, it) }
        input.policyText?.let { field(POLICYTEXT_DESCRIPTOR, it) }
        // The flag is written only when true. For example, enableDebugLogDelivery=false with both
        // strings set yields an object with just the two string keys.
        if (input.enableDebugLogDelivery) field(ENABLEDEBUGLOGDELIVERY_DESCRIPTOR, input.enableDebugLogDelivery)
    }
}
