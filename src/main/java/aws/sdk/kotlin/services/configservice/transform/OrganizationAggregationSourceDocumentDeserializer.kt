/*
 * Reads an OrganizationAggregationSource from a JSON object by matching each key against three
 * descriptors. It fills the builder for AllAwsRegions, AwsRegions and RoleArn, skips any other
 * key, and builds once the object ends. Unlike the error deserializers, it takes a Deserializer
 * already reading the input rather than raw bytes, and expects a struct at its position.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.OrganizationAggregationSource
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeOrganizationAggregationSourceDocument(deserializer: Deserializer): OrganizationAggregationSource {
    val builder = OrganizationAggregationSource.Builder()
    val ALLAWSREGIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("AllAwsRegions"))
    val AWSREGIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AwsRegions"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RoleArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALLAWSREGIONS_DESCRIPTOR)
        field(AWSREGIONS_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ALLAWSREGIONS_DESCRIPTOR.index -> builder.allAwsRegions = deserializeBoolean()
                AWSREGIONS_DESCRIPTOR.index -> {
                    // Region entries are gathered into a new list. A JSON null entry is consumed
                    // with deserializeNull and dropped, so ["us-east-1",null,"eu-west-1"] gives a
                    // two-element list.
                    val col0 = mutableListOf<String>()
                    deserializer.deserializeList(AWSREGIONS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            if (nextHasValue()) {
                                col0.add(deserializeString())
                            } else {
                                deserializeNull()
                            }
                        }
                    }
                    // The list replaces awsRegions only after the whole array is read, so a
                    // repeated AwsRegions key keeps the last array.
                    builder.awsRegions = col0
                }
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
