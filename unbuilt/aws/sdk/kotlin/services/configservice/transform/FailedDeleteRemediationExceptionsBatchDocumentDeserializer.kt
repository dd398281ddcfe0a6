/*
 * Turns a serialized FailedDeleteRemediationExceptionsBatch object back into the model by reading
 * field after field into a builder until the deserializer reports no more fields. The FailedItems
 * array is read element by element, and each non-null element is handed to
 * deserializeRemediationExceptionResourceKeyDocument. The FailureMessage field is read as a plain
 * string.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.FailedDeleteRemediationExceptionsBatch
import aws.sdk.kotlin.services.configservice.model.RemediationExceptionResourceKey
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeFailedDeleteRemediationExceptionsBatchDocument(deserializer: Deserializer): FailedDeleteRemediationExceptionsBatch {
    val builder = FailedDeleteRemediationExceptionsBatch.Builder()
    val FAILEDITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("FailedItems"))
    val FAILUREMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FailureMessage"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FAILEDITEMS_DESCRIPTOR)
        field(FAILUREMESSAGE_DESCRIPTOR)
    }
    // Only two JSON names are registered, so any other key falls to the else branch and is
    // skipped.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                FAILEDITEMS_DESCRIPTOR.index -> {
                    builder.failedItems = deserializer.deserializeList(FAILEDITEMS_DESCRIPTOR) {
                        val col0 = mutableListOf<RemediationExceptionResourceKey>()
                        // The inner loop stops when hasNextElement reports the end of the array.
                        // An empty array leaves an empty list rather than null.
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeRemediationExceptionResourceKeyDocument(deserializer)
                            } else {
                                // A JSON null element must still be consumed to move past it, and
                                // it is then dropped from the list.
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
                // A null index means the object is exhausted.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
