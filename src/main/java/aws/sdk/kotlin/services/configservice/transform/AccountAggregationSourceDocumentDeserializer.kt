/*
 * Reads one JSON object into an AccountAggregationSource. It builds field descriptors, then loops
 * over the object's keys and copies each recognised one into a builder. The two string lists are
 * collected element by element, unknown keys are skipped, and the builder is built once the object
 * ends.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.AccountAggregationSource
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeAccountAggregationSourceDocument(deserializer: Deserializer): AccountAggregationSource {
    val builder = AccountAggregationSource.Builder()
    // These descriptors are created again on every call; their JSON names must match the keys the
    // serializer writes, and the indices compared in the when below come from them once they are
    // registered in OBJ_DESCRIPTOR.
    val ACCOUNTIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AccountIds"))
    val ALLAWSREGIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("AllAwsRegions"))
    val AWSREGIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AwsRegions"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCOUNTIDS_DESCRIPTOR)
        field(ALLAWSREGIONS_DESCRIPTOR)
        field(AWSREGIONS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when(findNextFieldIndex()) {
                ACCOUNTIDS_DESCRIPTOR.index -> {
                    // A fresh list is filled and then assigned, so a present but empty AccountIds
                    // array yields an empty list instead of leaving the property unassigned.
                    val col0 = mutableListOf<String>()
                    deserializer.deserializeList(ACCOUNTIDS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // Null array elements are consumed with deserializeNull but not added,
                            // so ["1", null, "2"] yields a list of two strings.
                            if (nextHasValue()) {
                                val el0 = this.deserializeString()
                                col0.add(el0)
                            } else {
                                deserializeNull()
                            }
                        }
                    }
                    builder.accountIds = col0
                }
                // A key missing from the object is never visited, so its builder property is not
                // assigned here.
                ALLAWSREGIONS_DESCRIPTOR.index -> builder.allAwsRegions = deserializeBoolean()
                AWSREGIONS_DESCRIPTOR.index -> {
                    val col1 = mutableListOf<String>()
                    // AwsRegions follows the same rules as AccountIds: an empty array gives an
                    // empty list and null elements are dropped.
                    deserializer.deserializeList(AWSREGIONS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            if (nextHasValue()) {
                                val el0 = this.deserializeString()
                                col1.add(el0)
                            } else {
                                deserializeNull()
                            }
                        }
                    }
                    builder.awsRegions = col1
                }
                // findNextFieldIndex yields null once the object has no more keys, which is the
                // only exit from this loop; any other unmatched index is skipped so extra keys do
                // not stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
