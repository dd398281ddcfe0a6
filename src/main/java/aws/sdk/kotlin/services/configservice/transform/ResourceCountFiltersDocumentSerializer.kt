/*
 * Writes ResourceCountFilters as a JSON object holding whichever of AccountId, Region and
 * ResourceType are non-null, in that order. Null members produce no key, so a filter with nothing
 * set becomes {}.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.ResourceCountFilters
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeResourceCountFiltersDocument(serializer: Serializer, input: ResourceCountFilters) {
    val ACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AccountId"))
    val REGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Region"))
    val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCOUNTID_DESCRIPTOR)
        field(REGION_DESCRIPTOR)
        field(RESOURCETYPE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.accountId?.let { field(ACCOUNTID_DESCRIPTOR, it) }
        input.region?.let { field(REGION_DESCRIPTOR, it) }
        // ResourceType is written through its value property, the string form of the enum, so the
        // key carries a plain JSON string.
        input.resourceType?.let { field(RESOURCETYPE_DESCRIPTOR, it.value) }
    }
}
