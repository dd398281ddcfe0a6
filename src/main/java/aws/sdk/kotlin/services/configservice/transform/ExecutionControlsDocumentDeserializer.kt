/*
 * Reads an ExecutionControls object from the deserializer into a builder and builds it once the
 * object ends. The nested SsmControls struct is passed to deserializeSsmControlsDocument on the
 * same deserializer.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.ExecutionControls
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeExecutionControlsDocument(deserializer: Deserializer): ExecutionControls {
    val builder = ExecutionControls.Builder()
    
    val SSMCONTROLS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SsmControls"))
    
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            
            field(SSMCONTROLS_DESCRIPTOR)
            
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            // A null index marks the end of the object and stops the loop. A key that matches no
            // registered descriptor is skipped rather than failing the read, and a repeated key
            // overwrites the earlier value.
            when (findNextFieldIndex()) {
                SSMCONTROLS_DESCRIPTOR.index -> builder.ssmControls = deserializeSsmControlsDocument(deserializer)
                null -> break
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
