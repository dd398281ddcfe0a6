/*
 * Writes a ConformancePackComplianceFilters as a JSON object into a Serializer supplied by the
 * caller. ComplianceType is written as its wire string and ConfigRuleNames as an array of strings,
 * and each key is omitted when its field is null.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.ConformancePackComplianceFilters
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeConformancePackComplianceFiltersDocument(serializer: Serializer, input: ConformancePackComplianceFilters) {
    val COMPLIANCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ComplianceType"))
    val CONFIGRULENAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ConfigRuleNames"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMPLIANCETYPE_DESCRIPTOR)
        field(CONFIGRULENAMES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Writes the type's value string rather than the object itself.
        input.complianceType?.let { field(COMPLIANCETYPE_DESCRIPTOR, it.value) }
        input.configRuleNames?.let { names ->
            listField(CONFIGRULENAMES_DESCRIPTOR) {
                // Names are written in list order. A non-null empty list still goes through
                // listField, so the key is present.
                for (el0 in names) serializeString(el0)
            }
        }
    }
}
