/*
 * Writes an AggregateResourceIdentifier into a document under the same five member names its
 * deserializer reads. The descriptors are rebuilt on every call and grouped in one object
 * descriptor, which serializeStruct uses to frame the object. Each non-null property is then
 * written as one field.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.AggregateResourceIdentifier
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeAggregateResourceIdentifierDocument(serializer: Serializer, input: AggregateResourceIdentifier) {
            val RESOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceId"))
        val RESOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceName"))
        val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceType"))
        val SOURCEACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SourceAccountId"))
        val SOURCEREGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SourceRegion"))

    
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
             field(RESOURCEID_DESCRIPTOR)
        field(RESOURCENAME_DESCRIPTOR)
        field(RESOURCETYPE_DESCRIPTOR)
        field(SOURCEACCOUNTID_DESCRIPTOR)
        field(SOURCEREGION_DESCRIPTOR)
        }

    // Null properties are left out entirely rather than written as null, so reading the output
    // back with the deserializer leaves them unset in the builder.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
    input.sourceAccountId?.let { field(SOURCEACCOUNTID_DESCRIPTOR, it) }
        input.sourceRegion?.let { field(SOURCEREGION_DESCRIPTOR, it) }
        input.resourceId?.let { field(RESOURCEID_DESCRIPTOR, it) }
        // resourceType is written as its value string, the same form the deserializer passes to
        // ResourceType.fromValue.
        input.resourceType?.let { field(RESOURCETYPE_DESCRIPTOR, it.value) }
        input.resourceName?.let { field(RESOURCENAME_DESCRIPTOR, it) }
    }
}
