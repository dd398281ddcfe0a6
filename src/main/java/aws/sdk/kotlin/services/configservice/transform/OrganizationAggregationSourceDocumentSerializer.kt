/*
 * Writes an OrganizationAggregationSource as a JSON object with up to three keys, AllAwsRegions,
 * AwsRegions and RoleArn, in that order, leaving out the ones the checks below exclude.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.OrganizationAggregationSource
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeOrganizationAggregationSourceDocument(serializer: Serializer, input: OrganizationAggregationSource) {
    val ALLAWSREGIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("AllAwsRegions"))
    val AWSREGIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AwsRegions"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RoleArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALLAWSREGIONS_DESCRIPTOR)
        field(AWSREGIONS_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // AllAwsRegions is written only when it is not false, so a false value never appears in
        // the output.
        if (input.allAwsRegions != false) field(ALLAWSREGIONS_DESCRIPTOR, input.allAwsRegions)
        // A null list writes no AwsRegions key, while an empty list still writes an empty array.
        input.awsRegions?.let { list0 ->
            listField(AWSREGIONS_DESCRIPTOR) {
                for (el0 in list0) {
                    serializeString(el0)
                }
            }
        }
        // RoleArn is omitted when null.
        input.roleArn?.let { field(ROLEARN_DESCRIPTOR, it) }
    }
}
