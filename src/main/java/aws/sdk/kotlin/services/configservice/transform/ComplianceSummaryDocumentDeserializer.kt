/*
 * Reads a ComplianceSummary whose CompliantResourceCount and NonCompliantResourceCount keys are
 * both nested ComplianceContributorCount objects. Each is handed to
 * deserializeComplianceContributorCountDocument, and the results are gathered in a Builder.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.ComplianceSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeComplianceSummaryDocument(deserializer: Deserializer): ComplianceSummary {
    val builder = ComplianceSummary.Builder()
    // Both counts are declared as Struct kind because each arrives as an object holding
    // CappedCount, not as a bare number.
    val COMPLIANTRESOURCECOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CompliantResourceCount"))
    val NONCOMPLIANTRESOURCECOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("NonCompliantResourceCount"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMPLIANTRESOURCECOUNT_DESCRIPTOR)
        field(NONCOMPLIANTRESOURCECOUNT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends only on a null field index. Unknown keys are skipped, and a key seen twice
        // keeps its last value.
        loop@while (true) {
            when (findNextFieldIndex()) {
                COMPLIANTRESOURCECOUNT_DESCRIPTOR.index -> builder.compliantResourceCount = deserializeComplianceContributorCountDocument(deserializer)
                NONCOMPLIANTRESOURCECOUNT_DESCRIPTOR.index -> builder.nonCompliantResourceCount = deserializeComplianceContributorCountDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
