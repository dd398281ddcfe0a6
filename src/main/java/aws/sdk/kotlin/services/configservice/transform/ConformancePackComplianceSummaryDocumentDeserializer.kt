/*
 * Turns one JSON object into a ConformancePackComplianceSummary. It registers two string field
 * descriptors on an object descriptor, then loops over the fields the deserializer reports and
 * copies each known value into a builder. The status text is mapped through
 * ComplianceType.fromValue, and any other key is skipped.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.ComplianceType
import aws.sdk.kotlin.services.configservice.model.ConformancePackComplianceSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeConformancePackComplianceSummaryDocument(deserializer: Deserializer): ConformancePackComplianceSummary {
    val builder = ConformancePackComplianceSummary.Builder()
    val CONFORMANCEPACKCOMPLIANCESTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConformancePackComplianceStatus"))
    val CONFORMANCEPACKNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConformancePackName"))
    // Only fields registered here can be matched, because findNextFieldIndex reports a key by the
    // index of its descriptor.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFORMANCEPACKCOMPLIANCESTATUS_DESCRIPTOR)
        field(CONFORMANCEPACKNAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CONFORMANCEPACKCOMPLIANCESTATUS_DESCRIPTOR.index -> builder.conformancePackComplianceStatus = ComplianceType.fromValue(deserializeString())
                CONFORMANCEPACKNAME_DESCRIPTOR.index -> builder.conformancePackName = deserializeString()
                // A null index means the object has no more fields. Unknown keys go to skipValue,
                // so the fields after them still parse.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // A field missing from the JSON is left unset on the builder.
    return builder.build()
}
