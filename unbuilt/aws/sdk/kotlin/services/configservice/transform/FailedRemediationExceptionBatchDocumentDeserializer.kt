/*
 * Builds a FailedRemediationExceptionBatch from a Deserializer. Fields are read in whatever order
 * they arrive, each is matched to its descriptor by index, and the values are stored on a builder
 * that is finished after the last field. Elements of the FailedItems array are each parsed by
 * deserializeRemediationExceptionDocument and collected into a list, and FailureMessage is taken
 * as a string.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.FailedRemediationExceptionBatch
import aws.sdk.kotlin.services.configservice.model.RemediationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeFailedRemediationExceptionBatchDocument(deserializer: Deserializer): FailedRemediationExceptionBatch {
    val builder = FailedRemediationExceptionBatch.Builder()
    val FAILEDITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("FailedItems"))
    val FAILUREMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FailureMessage"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FAILEDITEMS_DESCRIPTOR)
        field(FAILUREMESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Each pass reads one field. Unrecognized fields are skipped with skipValue, and a
            // null index breaks out of the labeled loop.
            when (findNextFieldIndex()) {
                FAILEDITEMS_DESCRIPTOR.index -> {
                    builder.failedItems = deserializer.deserializeList(FAILEDITEMS_DESCRIPTOR) {
                        val col0 = mutableListOf<RemediationException>()
                        while (hasNextElement()) {
                            // nextHasValue separates real elements from JSON nulls, so for [null,
                            // X] only X ends up in failedItems.
                            val el0 = if (nextHasValue()) {
                                deserializeRemediationExceptionDocument(deserializer)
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
    // If FailureMessage is absent from the input, that builder property stays unset.
    return builder.build()
}
