/*
 * Reads an EvaluationResultQualifier, whose three fields ConfigRuleName, ResourceId and
 * ResourceType are all plain strings, into a builder. The descriptors registered on OBJ_DESCRIPTOR
 * let findNextFieldIndex map each key to an index that the loop matches. The object is built once
 * the deserializer reports no further fields.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.EvaluationResultQualifier
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeEvaluationResultQualifierDocument(deserializer: Deserializer): EvaluationResultQualifier {
    val builder = EvaluationResultQualifier.Builder()
    
    val CONFIGRULENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConfigRuleName"))
    
    val RESOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceId"))
    
    val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceType"))
    
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            
            field(CONFIGRULENAME_DESCRIPTOR)
            
            field(RESOURCEID_DESCRIPTOR)
            
            field(RESOURCETYPE_DESCRIPTOR)
            
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            // Each matched key is read with deserializeString and assigned directly. A key that
            // appears twice keeps its last value, and a key that never appears leaves that builder
            // property untouched.
            when (findNextFieldIndex()) {
                CONFIGRULENAME_DESCRIPTOR.index -> builder.configRuleName = deserializeString()
                
                RESOURCEID_DESCRIPTOR.index -> builder.resourceId = deserializeString()
                
                RESOURCETYPE_DESCRIPTOR.index -> builder.resourceType = deserializeString()
                null -> break
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
