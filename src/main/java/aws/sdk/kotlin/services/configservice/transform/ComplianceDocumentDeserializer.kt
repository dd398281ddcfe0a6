/*
 * Reads a Compliance object. ComplianceContributorCount is parsed as a nested struct by its own
 * reader, and ComplianceType is read as a string and converted to the ComplianceType model; both
 * go onto a Builder that is built after the loop.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.Compliance
import aws.sdk.kotlin.services.configservice.model.ComplianceType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeComplianceDocument(deserializer: Deserializer): Compliance {
    val builder = Compliance.Builder()
    val COMPLIANCECONTRIBUTORCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ComplianceContributorCount"))
    val COMPLIANCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ComplianceType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMPLIANCECONTRIBUTORCOUNT_DESCRIPTOR)
        field(COMPLIANCETYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Unknown keys go to skipValue so that extra fields do not stop parsing, and a null
            // index ends the loop.
            when (findNextFieldIndex()) {
                COMPLIANCECONTRIBUTORCOUNT_DESCRIPTOR.index -> builder.complianceContributorCount = deserializeComplianceContributorCountDocument(deserializer)
                // The raw string is converted through ComplianceType.fromValue rather than stored
                // as text.
                COMPLIANCETYPE_DESCRIPTOR.index -> builder.complianceType = ComplianceType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
