/*
 * Reads an SsmControls object from JSON, storing ConcurrentExecutionRatePercentage and
 * ErrorPercentage as Ints on a builder and skipping unknown keys until no field is left. The two
 * values are copied as read, and nothing here checks them against a percentage range, so 150 is
 * stored as 150.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.SsmControls
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeSsmControlsDocument(deserializer: Deserializer): SsmControls {
    val builder = SsmControls.Builder()
    val CONCURRENTEXECUTIONRATEPERCENTAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("ConcurrentExecutionRatePercentage"))
    val ERRORPERCENTAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("ErrorPercentage"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONCURRENTEXECUTIONRATEPERCENTAGE_DESCRIPTOR)
        field(ERRORPERCENTAGE_DESCRIPTOR)
    }

    // An empty object {} ends the loop at once and yields an SsmControls built from an untouched
    // builder.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CONCURRENTEXECUTIONRATEPERCENTAGE_DESCRIPTOR.index -> builder.concurrentExecutionRatePercentage = deserializeInt()
                ERRORPERCENTAGE_DESCRIPTOR.index -> builder.errorPercentage = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
