/*
 * Writes a RemediationParameterValue as a JSON object, emitting ResourceValue and StaticValue only
 * when they are non-null and handing each to its own document serializer. It uses the same two
 * JSON names that deserializeRemediationParameterValueDocument reads.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.RemediationParameterValue
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeRemediationParameterValueDocument(serializer: Serializer, input: RemediationParameterValue) {
    val RESOURCEVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ResourceValue"))
    val STATICVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("StaticValue"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RESOURCEVALUE_DESCRIPTOR)
        field(STATICVALUE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // With both members null, the output is an empty object {}.
        input.resourceValue?.let { field(RESOURCEVALUE_DESCRIPTOR, it, ::serializeResourceValueDocument) }
        input.staticValue?.let { field(STATICVALUE_DESCRIPTOR, it, ::serializeStaticValueDocument) }
    }
}
