/*
 * Reads a ComplianceByResource from a Deserializer. Compliance is mapped to a nested Compliance
 * object, and ResourceId and ResourceType to plain strings; the Builder is built once the object's
 * keys are exhausted.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.ComplianceByResource
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeComplianceByResourceDocument(deserializer: Deserializer): ComplianceByResource {
    val builder = ComplianceByResource.Builder()
    val COMPLIANCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Compliance"))
    val RESOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceId"))
    val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMPLIANCE_DESCRIPTOR)
        field(RESOURCEID_DESCRIPTOR)
        field(RESOURCETYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys may arrive in any order. Unknown ones are skipped, and the loop exits only when
            // findNextFieldIndex yields null.
            when (findNextFieldIndex()) {
                // Delegates to deserializeComplianceDocument, which consumes the nested object,
                // including its own ComplianceContributorCount.
                COMPLIANCE_DESCRIPTOR.index -> builder.compliance = deserializeComplianceDocument(deserializer)
                RESOURCEID_DESCRIPTOR.index -> builder.resourceId = deserializeString()
                // ResourceType is stored here as the raw string, whereas the ConfigurationItem
                // reader converts it through ResourceType.fromValue.
                RESOURCETYPE_DESCRIPTOR.index -> builder.resourceType = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
