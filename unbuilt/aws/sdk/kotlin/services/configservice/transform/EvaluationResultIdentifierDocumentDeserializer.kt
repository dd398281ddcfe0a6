/*
 * Reads an EvaluationResultIdentifier by walking the object's fields, in whatever order they
 * arrive, and filling a builder. The EvaluationResultQualifier struct is handed to
 * deserializeEvaluationResultQualifierDocument, and OrderingTimestamp is turned from epoch seconds
 * into an Instant. The builder is built only after the object reports no more fields.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.EvaluationResultIdentifier
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

fun deserializeEvaluationResultIdentifierDocument(deserializer: Deserializer): EvaluationResultIdentifier {
    val builder = EvaluationResultIdentifier.Builder()
    
    val EVALUATIONRESULTQUALIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("EvaluationResultQualifier"))
    
    val ORDERINGTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("OrderingTimestamp"))
    
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            
            field(EVALUATIONRESULTQUALIFIER_DESCRIPTOR)
            
            field(ORDERINGTIMESTAMP_DESCRIPTOR)
            
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                EVALUATIONRESULTQUALIFIER_DESCRIPTOR.index -> builder.evaluationResultQualifier = deserializeEvaluationResultQualifierDocument(deserializer)
                
                // The timestamp is read as text and converted as seconds since the epoch, so a
                // value of 60 becomes the instant one minute after the epoch.
                ORDERINGTIMESTAMP_DESCRIPTOR.index -> builder.orderingTimestamp = deserializeString().let { Instant.fromEpochSeconds(it) }
                null -> break
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
