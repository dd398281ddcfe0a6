/*
 * Builds the JSON body for deleting an organization config rule. The body is an object with one
 * OrganizationConfigRuleName field, written by JsonSerializer and returned as bytes that the
 * operation serializer wraps in a ByteArrayContent.
 */
@file:JvmName("DeleteOrganizationConfigRuleOperationSerializerKt")

package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.DeleteOrganizationConfigRuleRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDeleteOrganizationConfigRuleOperationBody(context: ExecutionContext, input: DeleteOrganizationConfigRuleRequest): ByteArray {
    val serializer = JsonSerializer()
        // The descriptors are rebuilt on every call. JsonSerialName sets the exact key written to
        // the output.
        val ORGANIZATIONCONFIGRULENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OrganizationConfigRuleName"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(ORGANIZATIONCONFIGRULENAME_DESCRIPTOR)
        }
        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // A null name is skipped rather than written as JSON null, so the key is left out of
            // the object.
            input.organizationConfigRuleName?.let { field(ORGANIZATIONCONFIGRULENAME_DESCRIPTOR, it) }
        }
        return serializer.toByteArray()
}
