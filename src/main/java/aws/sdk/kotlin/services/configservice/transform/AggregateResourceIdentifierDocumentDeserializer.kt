/*
 * Reads an AggregateResourceIdentifier from a document by matching member names to field
 * descriptors and copying each recognised value into a builder. Five string descriptors are
 * registered in one object descriptor. deserializeStruct then walks the object's members, and
 * findNextFieldIndex reports which descriptor each member matches, or null once the object ends.
 * Members with no matching descriptor are skipped. The builder is built only after the loop ends,
 * so every member present has been applied.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.AggregateResourceIdentifier
import aws.sdk.kotlin.services.configservice.model.ResourceType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAggregateResourceIdentifierDocument(deserializer: Deserializer): AggregateResourceIdentifier {
    val builder = AggregateResourceIdentifier.Builder()
        val RESOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceId"))
        val RESOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceName"))
        val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceType"))
        val SOURCEACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SourceAccountId"))
        val SOURCEREGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SourceRegion"))

        // The when branches below compare against each descriptor's index within this object
        // descriptor, so a new field must be declared above and also registered here.
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
             field(RESOURCEID_DESCRIPTOR)
        field(RESOURCENAME_DESCRIPTOR)
        field(RESOURCETYPE_DESCRIPTOR)
        field(SOURCEACCOUNTID_DESCRIPTOR)
        field(SOURCEREGION_DESCRIPTOR)
        }


    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@while(true) {
            when(findNextFieldIndex()) {
            RESOURCEID_DESCRIPTOR.index  -> builder.resourceId = deserializeString()
            RESOURCENAME_DESCRIPTOR.index  -> builder.resourceName = deserializeString()
            // The ?.let calls ResourceType.fromValue only on a non-null string, so a null value
            // leaves resourceType unset.
            RESOURCETYPE_DESCRIPTOR.index  -> builder.resourceType = deserializeString()?.let { ResourceType.fromValue(it)  }
            SOURCEACCOUNTID_DESCRIPTOR.index  -> builder.sourceAccountId = deserializeString()
            SOURCEREGION_DESCRIPTOR.index  -> builder.sourceRegion = deserializeString()
            // Null marks the end of the object; without this break the loop would never exit.
            null -> break@loop
            else -> skipValue()
        }
    }
}
    return builder.build()

}
