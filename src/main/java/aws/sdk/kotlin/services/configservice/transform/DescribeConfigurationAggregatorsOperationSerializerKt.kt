/*
 * Serializes a DescribeConfigurationAggregatorsRequest into a JSON object with the keys
 * ConfigurationAggregatorNames, Limit and NextToken. Fields without a value are left out rather
 * than written as null. The field descriptors are registered in OBJ_DESCRIPTOR before
 * serializeStruct writes the object.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.DescribeConfigurationAggregatorsRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDescribeConfigurationAggregatorsOperationBody(context: ExecutionContext, input: DescribeConfigurationAggregatorsRequest): ByteArray {
    val serializer = JsonSerializer()
    val CONFIGURATIONAGGREGATORNAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ConfigurationAggregatorNames"))
    val LIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Limit"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFIGURATIONAGGREGATORNAMES_DESCRIPTOR)
        field(LIMIT_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null name list omits the key, while an empty list is still written as [].
        input.configurationAggregatorNames?.let { it ->
            listField(CONFIGURATIONAGGREGATORNAMES_DESCRIPTOR) {
                for (el0 in it) {
                    serializeString(el0)
                }
            }
        }
        // A limit of 0 counts as unset and is omitted, so an explicit 0 is never sent; a limit of
        // 5 writes "Limit":5.
        if (input.limit != 0) {
            field(LIMIT_DESCRIPTOR, input.limit)
        }
        // A null token omits the key, so the first page request carries no NextToken.
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}
