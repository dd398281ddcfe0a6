/*
 * Writes an ExecutionControls value as a struct whose only field, SsmControls, is written by
 * serializeSsmControlsDocument.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.ExecutionControls
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeExecutionControlsDocument(serializer: Serializer, input: ExecutionControls) {
    
    val SSMCONTROLS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SsmControls"))
    
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            
            field(SSMCONTROLS_DESCRIPTOR)
            
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When ssmControls is null, the field is left out entirely rather than written as null, so
        // an ExecutionControls with nothing set yields a struct with no fields.
        input.ssmControls?.let { field(SSMCONTROLS_DESCRIPTOR, it, ::serializeSsmControlsDocument) }
    }
}
