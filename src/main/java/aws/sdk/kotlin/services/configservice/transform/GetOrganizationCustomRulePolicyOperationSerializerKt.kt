/*
 * Builds the JSON body for a GetOrganizationCustomRulePolicy request. A one-field object
 * descriptor maps the OrganizationConfigRuleName key, and the struct is written through a
 * JsonSerializer whose bytes are returned.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.GetOrganizationCustomRulePolicyRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeGetOrganizationCustomRulePolicyOperationBody(context: ExecutionContext, input: GetOrganizationCustomRulePolicyRequest): ByteArray {
    val serializer = JsonSerializer()
    run {
        // The JSON key comes from this literal serial name, not from the Kotlin property name.
        val ORGANIZATIONCONFIGRULENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OrganizationConfigRuleName"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(ORGANIZATIONCONFIGRULENAME_DESCRIPTOR)
        }
        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // A null rule name leaves the key out, so the body is just {}. For example, the name
            // "r1" gives {"OrganizationConfigRuleName":"r1"}.
            input.organizationConfigRuleName?.let { field(ORGANIZATIONCONFIGRULENAME_DESCRIPTOR, it) }
        }
    }
    return serializer.toByteArray()
}
