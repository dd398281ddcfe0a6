/*
 * Builds the JSON request body for DescribeConfigurationAggregatorSourcesStatus. Each field
 * descriptor pairs a JSON member name with its serial kind, and the object descriptor groups all
 * four. The struct serializer then writes only the members the request actually carries, and the
 * bytes are taken once the struct block has closed.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.DescribeConfigurationAggregatorSourcesStatusRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDescribeConfigurationAggregatorSourcesStatusOperationBody(context: ExecutionContext, input: DescribeConfigurationAggregatorSourcesStatusRequest): ByteArray {
    val serializer = aws.smithy.kotlin.runtime.serde.json.JsonSerializer()
    val CONFIGURATIONAGGREGATORNAME_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("ConfigurationAggregatorName"))
    val LIMIT_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Integer, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("Limit"))
    val NEXTTOKEN_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("NextToken"))
    val UPDATESTATUS_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.List, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("UpdateStatus"))
    val OBJ_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor.build {
        field(CONFIGURATIONAGGREGATORNAME_DESCRIPTOR)
        field(LIMIT_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(UPDATESTATUS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null name or token is skipped entirely rather than written as a JSON null.
        input.configurationAggregatorName?.let { payload0 ->
            field(CONFIGURATIONAGGREGATORNAME_DESCRIPTOR, payload0)
        }
        // A limit of 0 counts as unset and is left out, so "Limit":0 is never sent; a limit of 5
        // is written as "Limit":5.
        if (input.limit != 0) {
            field(LIMIT_DESCRIPTOR, input.limit)
        }
        input.nextToken?.let { payload2 ->
            field(NEXTTOKEN_DESCRIPTOR, payload2)
        }
        // A non-null but empty list still produces an empty "UpdateStatus" array.
        if (input.updateStatus != null) {
            listField(UPDATESTATUS_DESCRIPTOR) {
                for (element0 in input.updateStatus!!) {
                    // Each status is written as its wire string taken from value, not as the enum
                    // name.
                    serializeString(element0.value)
                }
            }
        }
    }
    return serializer.toByteArray()
}
