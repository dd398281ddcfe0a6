/*
 * Reads a QueryInfo object from JSON. The descriptor maps the SelectFields key to an index, and a
 * loop asks the deserializer for each next field, filling a builder until no field remains.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.FieldInfo
import aws.sdk.kotlin.services.configservice.model.QueryInfo
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeQueryInfoDocument(deserializer: Deserializer): QueryInfo {
    val builder = QueryInfo.Builder()
    val SELECTFIELDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SelectFields"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SELECTFIELDS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // findNextFieldIndex returns null at the end of the object. Keys other than
            // SelectFields reach the else branch and are skipped, so extra keys do not stop
            // parsing.
            when (findNextFieldIndex()) {
                SELECTFIELDS_DESCRIPTOR.index -> builder.selectFields = deserializer.deserializeList(SELECTFIELDS_DESCRIPTOR) {
                    val col0 = mutableListOf<FieldInfo>()
                    while (hasNextElement()) {
                        // JSON null elements are consumed but not added, so [a, null, b] yields a
                        // two-element list.
                        if (nextHasValue()) {
                            val el0 = deserializeFieldInfoDocument(deserializer)
                            col0.add(el0)
                        } else {
                            deserializeNull()
                        }
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // If SelectFields never appears, selectFields stays unset on the builder.
    return builder.build()
}
