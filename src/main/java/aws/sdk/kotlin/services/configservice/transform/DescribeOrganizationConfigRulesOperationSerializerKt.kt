/*
 * Encodes a DescribeOrganizationConfigRulesRequest as a flat JSON object with up to three keys,
 * writing each one only when the request holds a value for it.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.DescribeOrganizationConfigRulesRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDescribeOrganizationConfigRulesOperationBody(context: ExecutionContext, input: DescribeOrganizationConfigRulesRequest): ByteArray {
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
        // a limit of 0 is treated as unset and left out
        if (input.limit != 0) {
            field(LIMIT_DESCRIPTOR, input.limit)
        }
        // A null next token leaves the NextToken key out entirely.
        input.nextToken?.let { 
            field(NEXTTOKEN_DESCRIPTOR, it) 
        }
        // A null name list is omitted, while an empty list is written as an empty JSON array; each
        // name becomes one string element in list order.
        if (input.organizationConfigRuleNames != null) {
            listField(ORGANIZATIONCONFIGRULENAMES_DESCRIPTOR) {
                for (el0 in input.organizationConfigRuleNames) {
                    serializeString(el0)
                }
            }
        }
    }
    // For example, limit 5, no token and names ["r1"] give
    // {"Limit":5,"OrganizationConfigRuleNames":["r1"]}.
    return serializer.toByteArray()
}
