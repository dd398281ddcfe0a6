/*
 * Writes one OrganizationCustomRuleMetadata value through a Serializer as a struct whose members
 * carry JSON names. The function first builds a field descriptor per member and gathers them into
 * an object descriptor. It then passes that descriptor to serializeStruct and emits each member
 * that is non-null. Enum-like members are written as their value string, and list members are
 * written element by element inside a listField block.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.OrganizationCustomRuleMetadata
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeOrganizationCustomRuleMetadataDocument(serializer: Serializer, input: OrganizationCustomRuleMetadata) {
    // The JsonSerialName strings set the member names that are written out, and the descriptors
    // are rebuilt on every call.
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val INPUTPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InputParameters"))
    val LAMBDAFUNCTIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LambdaFunctionArn"))
    val MAXIMUMEXECUTIONFREQUENCY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MaximumExecutionFrequency"))
    val ORGANIZATIONCONFIGRULETRIGGERTYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("OrganizationConfigRuleTriggerTypes"))
    val RESOURCEIDSCOPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceIdScope"))
    val RESOURCETYPESSCOPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ResourceTypesScope"))
    val TAGKEYSCOPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TagKeyScope"))
    val TAGVALUESCOPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TagValueScope"))

    // Registers all nine member descriptors, including the two list members, so the struct
    // description covers every name written below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(INPUTPARAMETERS_DESCRIPTOR)
        field(LAMBDAFUNCTIONARN_DESCRIPTOR)
        field(MAXIMUMEXECUTIONFREQUENCY_DESCRIPTOR)
        field(ORGANIZATIONCONFIGRULETRIGGERTYPES_DESCRIPTOR)
        field(RESOURCEIDSCOPE_DESCRIPTOR)
        field(RESOURCETYPESSCOPE_DESCRIPTOR)
        field(TAGKEYSCOPE_DESCRIPTOR)
        field(TAGVALUESCOPE_DESCRIPTOR)

    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null member is skipped entirely rather than written as a null value.
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.lambdaFunctionArn?.let { field(LAMBDAFUNCTIONARN_DESCRIPTOR, it) }
        // An absent list writes no key at all, while an empty but non-null list still opens the
        // list field. For example, emptyList() gives a listField call with zero serializeString
        // calls inside it.
        if (input.organizationConfigRuleTriggerTypes != null) {
            listField(ORGANIZATIONCONFIGRULETRIGGERTYPES_DESCRIPTOR) {
                for (el0 in input.organizationConfigRuleTriggerTypes) {
                    // Each trigger type is enum-like, so its value string is written rather than
                    // the object itself.
                    serializeString(el0.value)
                }
            }
        }
        input.inputParameters?.let { field(INPUTPARAMETERS_DESCRIPTOR, it) }
        // The same value-string rule applies to this single enum-like frequency member.
        input.maximumExecutionFrequency?.let { field(MAXIMUMEXECUTIONFREQUENCY_DESCRIPTOR, it.value) }
        if (input.resourceTypesScope != null) {
            listField(RESOURCETYPESSCOPE_DESCRIPTOR) {
                for (el0 in input.resourceTypesScope) {
                    // Resource types are plain strings and are written unchanged.
                    serializeString(el0)
                }
            }
        }
        input.resourceIdScope?.let { field(RESOURCEIDSCOPE_DESCRIPTOR, it) }
        input.tagKeyScope?.let { field(TAGKEYSCOPE_DESCRIPTOR, it) }
        input.tagValueScope?.let { field(TAGVALUESCOPE_DESCRIPTOR, it) }
    }
}
