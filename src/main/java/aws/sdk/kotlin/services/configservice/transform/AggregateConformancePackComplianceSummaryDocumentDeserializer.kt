/*
 * Reads an AggregateConformancePackComplianceSummary. The ComplianceSummary key is parsed as a
 * nested AggregateConformancePackComplianceCount and GroupName as a string, both into a Builder
 * that is built after the object closes.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.AggregateConformancePackComplianceSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAggregateConformancePackComplianceSummaryDocument(deserializer: Deserializer): AggregateConformancePackComplianceSummary {
    val builder = AggregateConformancePackComplianceSummary.Builder()
    val COMPLIANCESUMMARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ComplianceSummary"))
    val GROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("GroupName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMPLIANCESUMMARY_DESCRIPTOR)
        field(GROUPNAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested reader consumes the entire inner object before returning. This means
                // the next findNextFieldIndex call sees this object's following key.
                COMPLIANCESUMMARY_DESCRIPTOR.index -> builder.complianceSummary = deserializeAggregateConformancePackComplianceCountDocument(deserializer)
                GROUPNAME_DESCRIPTOR.index -> builder.groupName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
