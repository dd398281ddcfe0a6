/*
 * Turns a DescribeOrganizationConfigRuleStatusesRequest into the JSON bytes of the request body.
 * Field descriptors give each JSON key and its kind, and the object descriptor groups them.
 * serializeStruct then writes only the members that carry a value, and the serializer's buffer is
 * returned as the result.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.DescribeOrganizationConfigRuleStatusesRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDescribeOrganizationConfigRuleStatusesOperationBody(context: ExecutionContext, input: DescribeOrganizationConfigRuleStatusesRequest): ByteArray {
    val serializer = JsonSerializer()
    val LIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Limit"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val ORGANIZATIONCONFIGRULENAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("OrganizationConfigRuleNames"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LIMIT_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(ORGANIZATIONCONFIGRULENAMES_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A limit of 0 counts as unset, so the Limit key is left out; for example, a limit of 25
        // writes "Limit":25.
        if (input.limit != 0) {
            field(LIMIT_DESCRIPTOR, input.limit)
        }

        // A null token leaves NextToken out entirely instead of writing a JSON null.
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }

        // A null list leaves the key out, but an empty list still reaches listField. Each name is
        // written as a JSON string in input order.
        if (input.organizationConfigRuleNames != null) {
            listField(ORGANIZATIONCONFIGRULENAMES_DESCRIPTOR) {
                for (item0 in input.organizationConfigRuleNames!!) {
                    serializeString(item0)
                }
            }
        }
    }

    return serializer.toByteArray()
}
