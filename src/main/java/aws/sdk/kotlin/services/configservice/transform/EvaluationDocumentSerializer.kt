/*
 * Writes an Evaluation as one JSON object. Each key is described by a field descriptor grouped in
 * OBJ_DESCRIPTOR, and only the properties that are set are emitted inside serializeStruct. It is
 * the counterpart of deserializeEvaluationDocument, which reads the same key names back.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.Evaluation
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun serializeEvaluationDocument(serializer: Serializer, input: Evaluation) {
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
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each property is written only when non-null, so an absent value produces no key at all.
        // Keys are emitted in this order, not in the descriptor order.
        input.complianceResourceType?.let { field(COMPLIANCERESOURCETYPE_DESCRIPTOR, it) }
        input.complianceResourceId?.let { field(COMPLIANCERESOURCEID_DESCRIPTOR, it) }
        // The enum is written as its value string, which the deserializer turns back into a
        // ComplianceType with fromValue.
        input.complianceType?.let { field(COMPLIANCETYPE_DESCRIPTOR, it.value) }
        input.annotation?.let { field(ANNOTATION_DESCRIPTOR, it) }
        // EPOCH_SECONDS sets the timestamp format that the deserializer expects to read back.
        input.orderingTimestamp?.let { field(ORDERINGTIMESTAMP_DESCRIPTOR, it, TimestampFormat.EPOCH_SECONDS) }
    }
}
