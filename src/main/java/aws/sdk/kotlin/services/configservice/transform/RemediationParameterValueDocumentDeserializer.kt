/*
 * Reads a RemediationParameterValue from a JSON object that may hold a ResourceValue and a
 * StaticValue. Each is a nested object decoded by its own document deserializer on the same shared
 * deserializer. deserializeRemediationConfigurationDocument calls this once per map entry, so it
 * must leave the deserializer just past this object for the caller to read the next entry.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.RemediationParameterValue
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeRemediationParameterValueDocument(deserializer: Deserializer): RemediationParameterValue {
    val builder = RemediationParameterValue.Builder()
    val RESOURCEVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ResourceValue"))
    val STATICVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("StaticValue"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RESOURCEVALUE_DESCRIPTOR)
        field(STATICVALUE_DESCRIPTOR)
    }

    // Both members are read if both keys appear; nothing here rejects an object carrying both or
    // neither.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                RESOURCEVALUE_DESCRIPTOR.index -> builder.resourceValue = deserializeResourceValueDocument(deserializer)
                STATICVALUE_DESCRIPTOR.index -> builder.staticValue = deserializeStaticValueDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
