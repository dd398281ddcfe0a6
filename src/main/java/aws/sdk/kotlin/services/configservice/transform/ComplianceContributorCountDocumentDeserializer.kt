/*
 * Reads a ComplianceContributorCount whose only known key, CappedCount, is parsed as an integer
 * into a Builder. Every other key is skipped, and build runs when the object ends.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.ComplianceContributorCount
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeComplianceContributorCountDocument(deserializer: Deserializer): ComplianceContributorCount {
    val builder = ComplianceContributorCount.Builder()
    val CAPPEDCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("CappedCount"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CAPPEDCOUNT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // If CappedCount repeats, the last occurrence wins. If it is missing, the Builder
                // field is never assigned.
                CAPPEDCOUNT_DESCRIPTOR.index -> builder.cappedCount = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
