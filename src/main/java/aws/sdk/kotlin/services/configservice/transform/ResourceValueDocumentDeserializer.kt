/*
 * Reads a ResourceValue from a JSON object whose only recognised key, Value, is decoded as a
 * string and mapped through ResourceValueType.fromValue; other keys are skipped.
 * deserializeRemediationParameterValueDocument calls it on the shared deserializer, so it reads
 * exactly this nested object and returns at its end.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.ResourceValue
import aws.sdk.kotlin.services.configservice.model.ResourceValueType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeResourceValueDocument(deserializer: Deserializer): ResourceValue {
    val builder = ResourceValue.Builder()
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(VALUE_DESCRIPTOR)
    }

    // An object without Value still builds, leaving value as the builder holds it.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                VALUE_DESCRIPTOR.index -> builder.value = ResourceValueType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
