/*
 * Builds the JSON request body for the remediation-execution-status request. Field descriptors tie
 * each input property to its JSON key and are grouped into one object descriptor. serializeStruct
 * then writes only the properties that are set, and the serializer's accumulated bytes are
 * returned.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.DescribeRemediationExecutionStatusRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDescribeRemediationExecutionStatusOperationBody(context: ExecutionContext, input: DescribeRemediationExecutionStatusRequest): ByteArray {
    val serializer = JsonSerializer()
    // These descriptors are local, so they are created again on every call; the SerialKind decides
    // how each value is written.
    val CONFIGRULENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConfigRuleName"))
    val LIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Limit"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val RESOURCEKEYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ResourceKeys"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFIGRULENAME_DESCRIPTOR)
        field(LIMIT_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(RESOURCEKEYS_DESCRIPTOR)
    }
    
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties produce no key at all rather than a JSON null.
        input.configRuleName?.let { field(CONFIGRULENAME_DESCRIPTOR, it) }
        // Limit is a plain number with no null case, so zero means "not set": limit 0 writes no
        // "Limit" key, while limit 25 writes "Limit":25.
        if (input.limit != 0) { field(LIMIT_DESCRIPTOR, input.limit) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        input.resourceKeys?.let { 
            listField(RESOURCEKEYS_DESCRIPTOR) { 
                for(el0 in it) {
                    // Each list element is written in list order through
                    // serializeResourceKeyDocument.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeResourceKeyDocument))
                }
            }
         }
    }
    
    return serializer.toByteArray()
}
