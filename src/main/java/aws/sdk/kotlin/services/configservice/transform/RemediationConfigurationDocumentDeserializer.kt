/*
 * Reads a RemediationConfiguration from a JSON object. Scalar keys are decoded by kind straight
 * onto a builder, and TargetType is mapped through RemediationTargetType.fromValue. The two nested
 * shapes are delegated: ExecutionControls to deserializeExecutionControlsDocument, and each
 * Parameters entry to deserializeRemediationParameterValueDocument. Those helpers receive the same
 * deserializer, so they read on from its current position and must consume exactly their own value
 * before the loop asks for the next field. Unknown keys are skipped, and the loop ends when no
 * field is left.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.RemediationConfiguration
import aws.sdk.kotlin.services.configservice.model.RemediationParameterValue
import aws.sdk.kotlin.services.configservice.model.RemediationTargetType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeRemediationConfigurationDocument(deserializer: Deserializer): RemediationConfiguration {
    val builder = RemediationConfiguration.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val AUTOMATIC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Automatic"))
    val CONFIGRULENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConfigRuleName"))
    val CREATEDBYSERVICE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CreatedByService"))
    val EXECUTIONCONTROLS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ExecutionControls"))
    val MAXIMUMAUTOMATICATTEMPTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaximumAutomaticAttempts"))
    val PARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Parameters"))
    val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceType"))
    val RETRYATTEMPTSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("RetryAttemptSeconds"))
    val TARGETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TargetId"))
    val TARGETTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TargetType"))
    val TARGETVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TargetVersion"))
    // The order of descriptors here fixes each field's index, and the when branches match on those
    // indexes. A descriptor added to this list needs its own branch, or its key would fall to
    // skipValue.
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

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // Automatic, MaximumAutomaticAttempts and RetryAttemptSeconds are read with the
                // boolean, Int and Long readers that match their descriptor kinds.
                AUTOMATIC_DESCRIPTOR.index -> builder.automatic = deserializeBoolean()
                CONFIGRULENAME_DESCRIPTOR.index -> builder.configRuleName = deserializeString()
                CREATEDBYSERVICE_DESCRIPTOR.index -> builder.createdByService = deserializeString()
                EXECUTIONCONTROLS_DESCRIPTOR.index -> builder.executionControls = deserializeExecutionControlsDocument(deserializer)
                MAXIMUMAUTOMATICATTEMPTS_DESCRIPTOR.index -> builder.maximumAutomaticAttempts = deserializeInt()
                // The map is filled in a local collection and assigned once it has been read in
                // full. An empty Parameters object therefore yields an empty map, while an absent
                // key leaves the builder's parameters untouched.
                PARAMETERS_DESCRIPTOR.index -> {
                    val col0 = mutableMapOf<String, RemediationParameterValue>()
                    deserializer.deserializeMap(PARAMETERS_DESCRIPTOR) {
                        while (hasNextEntry()) {
                            val k0 = key()
                            // An entry whose value is null is consumed and dropped, so its key is
                            // absent from the map. A key that repeats keeps the later value; for
                            // example {"a":x,"a":y} stores only y.
                            if (nextHasValue()) {
                                col0[k0] = deserializeRemediationParameterValueDocument(deserializer)
                            } else {
                                deserializeNull()
                            }
                        }
                    }
                    builder.parameters = col0
                }
                RESOURCETYPE_DESCRIPTOR.index -> builder.resourceType = deserializeString()
                RETRYATTEMPTSECONDS_DESCRIPTOR.index -> builder.retryAttemptSeconds = deserializeLong()
                TARGETID_DESCRIPTOR.index -> builder.targetId = deserializeString()
                TARGETTYPE_DESCRIPTOR.index -> builder.targetType = RemediationTargetType.fromValue(deserializeString())
                TARGETVERSION_DESCRIPTOR.index -> builder.targetVersion = deserializeString()
                // Reaching the end of the object leaves the loop, and the builder is built only
                // after this point.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
