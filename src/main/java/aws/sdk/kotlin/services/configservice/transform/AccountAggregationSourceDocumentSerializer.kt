/*
 * Writes an AccountAggregationSource as a JSON object, using the same three key names the matching
 * deserializer reads. Each list element is written as a string, and properties that are absent are
 * left out.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.AccountAggregationSource
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeAccountAggregationSourceDocument(serializer: Serializer, input: AccountAggregationSource) {
    val ACCOUNTIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AccountIds"))
    val ALLAWSREGIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("AllAwsRegions"))
    val AWSREGIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AwsRegions"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCOUNTIDS_DESCRIPTOR)
        field(ALLAWSREGIONS_DESCRIPTOR)
        field(AWSREGIONS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null accountIds writes no key at all, while an empty list writes an empty array.
        input.accountIds?.let { list0 ->
            listField(ACCOUNTIDS_DESCRIPTOR) {
                for (el0 in list0) {
                    serializeString(el0)
                }
            }
        }
        // AllAwsRegions is written unless the value is false, so a false value produces no
        // AllAwsRegions key in the output.
        if (input.allAwsRegions != false) field(ALLAWSREGIONS_DESCRIPTOR, input.allAwsRegions)
        // awsRegions follows the same null-versus-empty rule as accountIds.
        input.awsRegions?.let { list1 ->
            listField(AWSREGIONS_DESCRIPTOR) {
                for (el0 in list1) {
                    serializeString(el0)
                }
            }
        }
    }
}
