/*
 * Reads an AggregateConformancePackComplianceCount by looping over the object's keys. The two
 * integer counts are stored in a Builder, and the object is built when the input object ends.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.AggregateConformancePackComplianceCount
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAggregateConformancePackComplianceCountDocument(deserializer: Deserializer): AggregateConformancePackComplianceCount {
    val builder = AggregateConformancePackComplianceCount.Builder()
    val COMPLIANTCONFORMANCEPACKCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("CompliantConformancePackCount"))
    val NONCOMPLIANTCONFORMANCEPACKCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("NonCompliantConformancePackCount"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMPLIANTCONFORMANCEPACKCOUNT_DESCRIPTOR)
        field(NONCOMPLIANTCONFORMANCEPACKCOUNT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Each key maps to a descriptor index. Keys outside the two descriptors are skipped,
            // and a null index ends the loop.
            when (findNextFieldIndex()) {
                // A key missing from the input leaves its Builder field untouched. If a key
                // repeats, the later value wins because each hit reassigns the field.
                COMPLIANTCONFORMANCEPACKCOUNT_DESCRIPTOR.index -> builder.compliantConformancePackCount = deserializeInt()
                NONCOMPLIANTCONFORMANCEPACKCOUNT_DESCRIPTOR.index -> builder.nonCompliantConformancePackCount = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
