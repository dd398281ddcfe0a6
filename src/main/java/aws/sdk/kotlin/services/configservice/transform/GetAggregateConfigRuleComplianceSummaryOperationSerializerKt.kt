/*
 * Builds the JSON request body for the aggregate config rule compliance summary call. A field
 * descriptor is declared for each of the five JSON keys, and the five are grouped into one object
 * descriptor. Each request field that has a value is then written into a single JSON object, and
 * the encoded bytes are returned. Null optional fields are left out of the body entirely.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.GetAggregateConfigRuleComplianceSummaryRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeGetAggregateConfigRuleComplianceSummaryOperationBody(context: ExecutionContext, input: GetAggregateConfigRuleComplianceSummaryRequest): ByteArray {
    val serializer = JsonSerializer()
    // Descriptors are rebuilt on each call, and the string in each JsonSerialName is the exact
    // property name written to the body.
    val CONFIGURATIONAGGREGATORNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConfigurationAggregatorName"))
    val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Filters"))
    val GROUPBYKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("GroupByKey"))
    val LIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Limit"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFIGURATIONAGGREGATORNAME_DESCRIPTOR)
        field(FILTERS_DESCRIPTOR)
        field(GROUPBYKEY_DESCRIPTOR)
        field(LIMIT_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.configurationAggregatorName?.let { field(CONFIGURATIONAGGREGATORNAME_DESCRIPTOR, it) }
        // Filters is a nested struct, so it is handed to
        // serializeConfigRuleComplianceSummaryFiltersDocument, which writes its members as an
        // inner JSON object.
        input.filters?.let { field(FILTERS_DESCRIPTOR, it, ::serializeConfigRuleComplianceSummaryFiltersDocument) }
        // The enum's value string is what gets written, not the enum object itself.
        input.groupByKey?.let { field(GROUPBYKEY_DESCRIPTOR, it.value) }
        // Limit is not nullable, so zero stands for unset and is left out: a limit of 0 never
        // appears in the body, while 25 is written as "Limit":25.
        if (input.limit != 0) {
        	field(LIMIT_DESCRIPTOR, input.limit)
        }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
