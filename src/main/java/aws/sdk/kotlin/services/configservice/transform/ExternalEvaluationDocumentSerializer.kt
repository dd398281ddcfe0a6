/*
 * Writes one ExternalEvaluation as a structured object through the given Serializer, using five
 * string or timestamp field descriptors keyed by their JSON names. The object descriptor is
 * rebuilt on every call and only registers the fields. The block passed to serializeStruct decides
 * what is written, and it skips each property that is null, so an input whose properties are all
 * null yields an object with no fields.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.ExternalEvaluation
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun serializeExternalEvaluationDocument(serializer: Serializer, input: ExternalEvaluation) {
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
    // These calls run in a different order from the registrations above, and the serializer
    // receives the fields in call order.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.complianceResourceType?.let { field(COMPLIANCERESOURCETYPE_DESCRIPTOR, it) }
        input.complianceResourceId?.let { field(COMPLIANCERESOURCEID_DESCRIPTOR, it) }
        // The enum is written as its string value, not as the enum object.
        input.complianceType?.let { field(COMPLIANCETYPE_DESCRIPTOR, it.value) }
        input.annotation?.let { field(ANNOTATION_DESCRIPTOR, it) }
        // The timestamp uses the epoch-seconds format rather than a date string.
        input.orderingTimestamp?.let { field(ORDERINGTIMESTAMP_DESCRIPTOR, it, TimestampFormat.EPOCH_SECONDS) }
    }
}
