/*
 * Encodes a PutOrganizationConfigRuleRequest as a JSON object and returns its bytes for the
 * request body. Excluded accounts go out as an array of strings, the rule name as a string, and
 * the custom and managed rule metadata as nested objects through their own serializer functions. A
 * null member writes no key at all, so a request with every member null becomes an empty JSON
 * object.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.PutOrganizationConfigRuleRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializePutOrganizationConfigRuleOperationBody(context: ExecutionContext, input: PutOrganizationConfigRuleRequest): ByteArray {
    val serializer = JsonSerializer()
    val EXCLUDEDACCOUNTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ExcludedAccounts"))
    val ORGANIZATIONCONFIGRULENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OrganizationConfigRuleName"))
    val ORGANIZATIONCUSTOMRULEMETADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("OrganizationCustomRuleMetadata"))
    val ORGANIZATIONMANAGEDRULEMETADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("OrganizationManagedRuleMetadata"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXCLUDEDACCOUNTS_DESCRIPTOR)
        field(ORGANIZATIONCONFIGRULENAME_DESCRIPTOR)
        field(ORGANIZATIONCUSTOMRULEMETADATA_DESCRIPTOR)
        field(ORGANIZATIONMANAGEDRULEMETADATA_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The null check comes before listField so that a null list produces no ExcludedAccounts
        // key, while an empty list writes "ExcludedAccounts":[].
        if (input.excludedAccounts != null) {
            listField(EXCLUDEDACCOUNTS_DESCRIPTOR) {
                for (el0 in input.excludedAccounts) {
                    serializeString(el0)
                }
            }
        }
        input.organizationConfigRuleName?.let { field(ORGANIZATIONCONFIGRULENAME_DESCRIPTOR, it) }
        // Custom and managed metadata are written independently, so a request carrying both sends
        // both objects.
        input.organizationCustomRuleMetadata?.let { field(ORGANIZATIONCUSTOMRULEMETADATA_DESCRIPTOR, it, ::serializeOrganizationCustomRuleMetadataDocument) }
        input.organizationManagedRuleMetadata?.let { field(ORGANIZATIONMANAGEDRULEMETADATA_DESCRIPTOR, it, ::serializeOrganizationManagedRuleMetadataDocument) }
    }
    return serializer.toByteArray()
}
