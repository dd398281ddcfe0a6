/*
 * Encodes a GetAggregateConformancePackComplianceSummaryRequest as a JSON object and returns the
 * bytes. An aggregator name, an enum group key, an integer Limit and a paging token are written in
 * descriptor order, and each is left out when unset.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.GetAggregateConformancePackComplianceSummaryRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeGetAggregateConformancePackComplianceSummaryOperationBody(context: ExecutionContext, input: GetAggregateConformancePackComplianceSummaryRequest): ByteArray {
    val serializer = JsonSerializer()
    val CONFIGURATIONAGGREGATORNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConfigurationAggregatorName"))
    val GROUPBYKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("GroupByKey"))
    val LIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Limit"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFIGURATIONAGGREGATORNAME_DESCRIPTOR)
        field(GROUPBYKEY_DESCRIPTOR)
        field(LIMIT_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.configurationAggregatorName?.let { field(CONFIGURATIONAGGREGATORNAME_DESCRIPTOR, it) }
        // The enum is sent as its wire string through .value, not as its Kotlin name.
        input.groupByKey?.let { field(GROUPBYKEY_DESCRIPTOR, it.value) }
        // A limit of 0 is treated as unset and not written. Any other value, negative ones
        // included, is sent as given; for example, 10 gives "Limit":10.
        if (input.limit != 0) field(LIMIT_DESCRIPTOR, input.limit)
        // NextToken carries the paging token from an earlier response, so the next page can be
        // asked for.
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
