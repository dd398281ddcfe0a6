/*
 * Reads a remediation execution status object from JSON into a RemediationExecutionStatus. Like
 * the other readers, it registers field descriptors, loops over incoming keys by index and fills a
 * builder, but two fields are nested. ResourceKey is handed to deserializeResourceKeyDocument, and
 * StepDetails is read as a list whose elements each go through
 * deserializeRemediationExecutionStepDocument. The same deserializer instance is passed into those
 * nested calls, so they read from the current position in the stream.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.RemediationExecutionState
import aws.sdk.kotlin.services.configservice.model.RemediationExecutionStatus
import aws.sdk.kotlin.services.configservice.model.RemediationExecutionStep
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal fun deserializeRemediationExecutionStatusDocument(deserializer: Deserializer): RemediationExecutionStatus {
    val builder = RemediationExecutionStatus.Builder()
    val INVOCATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("InvocationTime"))
    val LASTUPDATEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastUpdatedTime"))
    val RESOURCEKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ResourceKey"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("State"))
    val STEPDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("StepDetails"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor {
        field(INVOCATIONTIME_DESCRIPTOR)
        field(LASTUPDATEDTIME_DESCRIPTOR)
        field(RESOURCEKEY_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
        field(STEPDETAILS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Both timestamps are read as text and converted with Instant.fromEpochSeconds.
                INVOCATIONTIME_DESCRIPTOR.index -> builder.invocationTime = deserializeString().let { Instant.fromEpochSeconds(it) }
                LASTUPDATEDTIME_DESCRIPTOR.index -> builder.lastUpdatedTime = deserializeString().let { Instant.fromEpochSeconds(it) }
                RESOURCEKEY_DESCRIPTOR.index -> builder.resourceKey = deserializeResourceKeyDocument(deserializer)
                // The State text is mapped to an enum value through
                // RemediationExecutionState.fromValue.
                STATE_DESCRIPTOR.index -> builder.state = RemediationExecutionState.fromValue(deserializeString())
                STEPDETAILS_DESCRIPTOR.index -> builder.stepDetails = deserializer.deserializeList(STEPDETAILS_DESCRIPTOR) {
                    // A fresh list is built for each StepDetails key, so a repeated key replaces
                    // the earlier list rather than appending to it; for example, [step, null,
                    // step] yields two entries.
                    val col0 = mutableListOf<RemediationExecutionStep>()
                    while (hasNextElement()) {
                        // null elements are consumed and skipped
                        val el0 = if (nextHasValue()) { deserializeRemediationExecutionStepDocument(deserializer) } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                // A null index ends the object; other unknown keys are skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
