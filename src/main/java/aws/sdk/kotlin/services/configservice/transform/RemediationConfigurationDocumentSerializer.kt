/*
 * Writes a RemediationConfiguration as a JSON object through a smithy Serializer. Each property
 * gets a field descriptor that pairs its JSON key with a serial kind, and all of them are
 * collected into one object descriptor for serializeStruct. Inside the struct block, null
 * properties are skipped and nested values are handed to their own document serializers. Keys come
 * out in the order the block writes them, not in descriptor order.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * The descriptors are local values, so they are rebuilt on every call and nothing is shared
 * between calls.
 */
fun serializeRemediationConfigurationDocument(serializer: aws.smithy.kotlin.runtime.serde.Serializer, input: aws.sdk.kotlin.services.configservice.model.RemediationConfiguration) {
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val AUTOMATIC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Automatic"))
    val CONFIGRULENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConfigRuleName"))
    val CREATEDBYSERVICE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CreatedByService"))
    // Struct kind: serializeExecutionControlsDocument writes this value further down.
    val EXECUTIONCONTROLS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ExecutionControls"))
    val MAXIMUMAUTOMATICATTEMPTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaximumAutomaticAttempts"))
    val PARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Parameters"))
    val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceType"))
    val RETRYATTEMPTSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("RetryAttemptSeconds"))
    val TARGETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TargetId"))
    val TARGETTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TargetType"))
    val TARGETVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TargetVersion"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(AUTOMATIC_DESCRIPTOR)
        field(CONFIGRULENAME_DESCRIPTOR)
        field(CREATEDBYSERVICE_DESCRIPTOR)
        field(EXECUTIONCONTROLS_DESCRIPTOR)
        field(MAXIMUMAUTOMATICATTEMPTS_DESCRIPTOR)
        field(PARAMETERS_DESCRIPTOR)
        field(RESOURCETYPE_DESCRIPTOR)
        field(RETRYATTEMPTSECONDS_DESCRIPTOR)
        field(TARGETID_DESCRIPTOR)
        field(TARGETTYPE_DESCRIPTOR)
        field(TARGETVERSION_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.configRuleName?.let { field(CONFIGRULENAME_DESCRIPTOR, it) }
        // The enum is written through its value property rather than as the enum object itself.
        input.targetType?.let { field(TARGETTYPE_DESCRIPTOR, it.value) }
        input.targetId?.let { field(TARGETID_DESCRIPTOR, it) }
        input.targetVersion?.let { field(TARGETVERSION_DESCRIPTOR, it) }
        // A non-null but empty map still emits Parameters with no entries; only a null map leaves
        // the key out.
        input.parameters?.let { parametersMap->
            mapField(PARAMETERS_DESCRIPTOR) {
                for ((k, v) in parametersMap) {
                    // Each value is wrapped so that serializeRemediationParameterValueDocument
                    // writes it as a nested object under key k.
                    entry(k, v.asSdkSerializable(::serializeRemediationParameterValueDocument))
                }
            }
        }
        input.resourceType?.let { field(RESOURCETYPE_DESCRIPTOR, it) }
        // Unlike the other properties, Automatic is filtered on false rather than on null, so
        // false is omitted and true is written as "Automatic": true.
        if (input.automatic != false) field(AUTOMATIC_DESCRIPTOR, input.automatic)
        // The nested serializer is passed in so that ExecutionControls is written as its own
        // object.
        input.executionControls?.let { field(EXECUTIONCONTROLS_DESCRIPTOR, it, ::serializeExecutionControlsDocument) }
        input.maximumAutomaticAttempts?.let { field(MAXIMUMAUTOMATICATTEMPTS_DESCRIPTOR, it) }
        input.retryAttemptSeconds?.let { field(RETRYATTEMPTSECONDS_DESCRIPTOR, it) }
        input.arn?.let { field(ARN_DESCRIPTOR, it) }
        input.createdByService?.let { field(CREATEDBYSERVICE_DESCRIPTOR, it) }
    }
}
