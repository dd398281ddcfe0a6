/*
 * Writes an SsmControls value as a JSON object through the smithy Serializer, emitting
 * ConcurrentExecutionRatePercentage and ErrorPercentage as integer fields. Both field descriptors
 * are built on each call and registered in one object descriptor, which then keys each field
 * write, so a field must be registered there before it can be written.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.SsmControls
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeSsmControlsDocument(serializer: Serializer, input: SsmControls) {
    val CONCURRENTEXECUTIONRATEPERCENTAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("ConcurrentExecutionRatePercentage"))
    val ERRORPERCENTAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("ErrorPercentage"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONCURRENTEXECUTIONRATEPERCENTAGE_DESCRIPTOR)
        field(ERRORPERCENTAGE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is skipped rather than written as null, so an input with neither value
        // set yields an object with no members.
        input.concurrentExecutionRatePercentage?.let { field(CONCURRENTEXECUTIONRATEPERCENTAGE_DESCRIPTOR, it) }
        input.errorPercentage?.let { field(ERRORPERCENTAGE_DESCRIPTOR, it) }
    }
}
