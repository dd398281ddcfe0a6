/*
 * Turns one JSON object into a ConformancePackRuleCompliance. A builder is filled by looping over
 * the object's fields: ComplianceType goes through ComplianceType.fromValue, ConfigRuleName is
 * copied as a string, and any other key is skipped.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.ComplianceType
import aws.sdk.kotlin.services.configservice.model.ConformancePackRuleCompliance
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeConformancePackRuleComplianceDocument(deserializer: Deserializer): ConformancePackRuleCompliance {
    val builder = ConformancePackRuleCompliance.Builder()
    val COMPLIANCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ComplianceType"))
    val CONFIGRULENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConfigRuleName"))
    // Registering both descriptors lets findNextFieldIndex match the two JSON keys to their
    // indexes.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMPLIANCETYPE_DESCRIPTOR)
        field(CONFIGRULENAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                COMPLIANCETYPE_DESCRIPTOR.index -> builder.complianceType = ComplianceType.fromValue(deserializeString())
                CONFIGRULENAME_DESCRIPTOR.index -> builder.configRuleName = deserializeString()
                // The loop ends when the object has no more fields (null index). Unrecognised keys
                // are skipped rather than failing the read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
