/*
 * Reads a StaticValue from a JSON object, collecting the Values array of strings into a builder.
 * deserializeStruct drives a loop that asks for the next known field index: Values opens a nested
 * list read, unknown members are skipped, and a null index ends the object. The builder is built
 * once the object is used up, so a missing Values leaves that property unset.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.StaticValue
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeStaticValueDocument(deserializer: Deserializer): StaticValue {
    val builder = StaticValue.Builder()
    val VALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Values"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(VALUES_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                VALUES_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<String>()
                    deserializer.deserializeList(VALUES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // Null array entries are consumed but not added, so ["a", null, "b"]
                            // yields a two-element list holding a and b.
                            if (nextHasValue()) {
                                col0.add(deserializeString())
                            } else {
                                deserializeNull()
                            }
                        }
                    }
                    // The list is assigned only after the whole array is read, and a repeated
                    // Values key replaces the earlier list.
                    builder.values = col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
