/*
 * Reads one JSON object into an Evaluation. Five descriptors name the expected keys and
 * OBJ_DESCRIPTOR groups them. A loop inside deserializeStruct then sends each key, by its index,
 * to a builder property, and build() produces the result. The descriptors are created on every
 * call, so calls share no state.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.ComplianceType
import aws.sdk.kotlin.services.configservice.model.Evaluation
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

fun deserializeEvaluationDocument(deserializer: Deserializer): Evaluation {
    val builder = Evaluation.Builder()
    val ANNOTATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Annotation"))
    val COMPLIANCERESOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ComplianceResourceId"))
    val COMPLIANCERESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ComplianceResourceType"))
    val COMPLIANCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ComplianceType"))
    val ORDERINGTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("OrderingTimestamp"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ANNOTATION_DESCRIPTOR)
        field(COMPLIANCERESOURCEID_DESCRIPTOR)
        field(COMPLIANCERESOURCETYPE_DESCRIPTOR)
        field(COMPLIANCETYPE_DESCRIPTOR)
        field(ORDERINGTIMESTAMP_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys may come in any order. A repeated key overwrites the earlier value, and a
            // missing key leaves its builder property unset.
            when (findNextFieldIndex()) {
                ANNOTATION_DESCRIPTOR.index -> builder.annotation = deserializeString()
                COMPLIANCERESOURCEID_DESCRIPTOR.index -> builder.complianceResourceId = deserializeString()
                COMPLIANCERESOURCETYPE_DESCRIPTOR.index -> builder.complianceResourceType = deserializeString()
                // fromValue maps the string back to a ComplianceType, which mirrors the serializer
                // writing complianceType.value.
                COMPLIANCETYPE_DESCRIPTOR.index -> builder.complianceType = ComplianceType.fromValue(deserializeString())
                // The timestamp text is converted as epoch seconds, the same format the serializer
                // writes.
                ORDERINGTIMESTAMP_DESCRIPTOR.index -> builder.orderingTimestamp = Instant.fromEpochSeconds(deserializeString())
                // A null index means no fields remain, so the loop ends. Unknown keys reach
                // skipValue and are consumed without stopping the parse.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
