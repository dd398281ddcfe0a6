/*
 * Reads one JSON object into an EvaluationResult, following the same pattern as
 * deserializeEvaluationDocument. Six descriptors are grouped in OBJ_DESCRIPTOR, and a loop sends
 * each key by its index to a builder property. build() runs once the object ends. One key holds a
 * nested object, which a separate function reads.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.ComplianceType
import aws.sdk.kotlin.services.configservice.model.EvaluationResult
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

fun deserializeEvaluationResultDocument(deserializer: Deserializer): EvaluationResult {
    val builder = EvaluationResult.Builder()
    val ANNOTATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Annotation"))
    val COMPLIANCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ComplianceType"))
    val CONFIGRULEINVOKEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("ConfigRuleInvokedTime"))
    // SerialKind.Struct marks this key as holding an object rather than a plain value.
    val EVALUATIONRESULTIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("EvaluationResultIdentifier"))
    val RESULTRECORDEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("ResultRecordedTime"))
    val RESULTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResultToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ANNOTATION_DESCRIPTOR)
        field(COMPLIANCETYPE_DESCRIPTOR)
        field(CONFIGRULEINVOKEDTIME_DESCRIPTOR)
        field(EVALUATIONRESULTIDENTIFIER_DESCRIPTOR)
        field(RESULTRECORDEDTIME_DESCRIPTOR)
        field(RESULTTOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Fields may arrive in any order. Each match sets one builder property, and a repeated
            // key overwrites the earlier value.
            when (findNextFieldIndex()) {
                ANNOTATION_DESCRIPTOR.index -> builder.annotation = deserializeString()
                COMPLIANCETYPE_DESCRIPTOR.index -> builder.complianceType = ComplianceType.fromValue(deserializeString())
                // Both timestamps in this object are read as strings and converted as epoch
                // seconds.
                CONFIGRULEINVOKEDTIME_DESCRIPTOR.index -> builder.configRuleInvokedTime = Instant.fromEpochSeconds(deserializeString())
                // The nested object is handed to deserializeEvaluationResultIdentifierDocument
                // along with the same deserializer. Whatever it returns becomes the
                // evaluationResultIdentifier property.
                EVALUATIONRESULTIDENTIFIER_DESCRIPTOR.index -> builder.evaluationResultIdentifier = deserializeEvaluationResultIdentifierDocument(deserializer)
                RESULTRECORDEDTIME_DESCRIPTOR.index -> builder.resultRecordedTime = Instant.fromEpochSeconds(deserializeString())
                RESULTTOKEN_DESCRIPTOR.index -> builder.resultToken = deserializeString()
                // When no fields remain the loop ends. Unrecognized keys are consumed by
                // skipValue, so they do not halt reading.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
