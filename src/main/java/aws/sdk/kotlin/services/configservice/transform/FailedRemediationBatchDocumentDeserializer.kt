/*
 * Reads a FailedRemediationBatch from a Deserializer by walking the object's fields one at a time
 * and filling a builder, which is built once the fields run out. FailedItems becomes a list of
 * RemediationConfiguration, each element read by deserializeRemediationConfigurationDocument, and
 * FailureMessage is read as a string.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.FailedRemediationBatch
import aws.sdk.kotlin.services.configservice.model.RemediationConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeFailedRemediationBatchDocument(deserializer: Deserializer): FailedRemediationBatch {
    val builder = FailedRemediationBatch.Builder()
    val FAILEDITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("FailedItems"))
    val FAILUREMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FailureMessage"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FAILEDITEMS_DESCRIPTOR)
        field(FAILUREMESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex returns null when the object has no more fields, which ends the
            // loop. Any key that matches neither descriptor goes to skipValue, so unknown keys are
            // consumed and ignored.
            when (findNextFieldIndex()) {
                FAILEDITEMS_DESCRIPTOR.index -> {
                    // If FailedItems appears more than once, the last list read replaces the
                    // earlier one.
                    builder.failedItems = deserializer.deserializeList(FAILEDITEMS_DESCRIPTOR) {
                        val col0 = mutableListOf<RemediationConfiguration>()
                        while (hasNextElement()) {
                            // Null entries are consumed but not kept, so a list like [A, null, B]
                            // yields two items.
                            val el0 = if (nextHasValue()) {
                                deserializeRemediationConfigurationDocument(deserializer)
                            } else {
                                deserializeNull()
                                null
                            }
                            if (el0 != null) {
                                col0.add(el0)
                            }
                        }
                        col0
                    }
                }
                FAILUREMESSAGE_DESCRIPTOR.index -> builder.failureMessage = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Fields never seen in the input stay unset on the builder.
    return builder.build()
}
