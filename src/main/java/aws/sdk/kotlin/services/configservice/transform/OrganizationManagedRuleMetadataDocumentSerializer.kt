/*
 * Writes an OrganizationManagedRuleMetadata as one structure through a serde Serializer, using the
 * same member names and kinds as the matching reader. Every property is optional: only non-null
 * ones are written, in the order of the statements inside serializeStruct rather than the order
 * the descriptors were registered.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.OrganizationManagedRuleMetadata
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * An input whose properties are all null yields a structure with no members.
 */
internal fun serializeOrganizationManagedRuleMetadataDocument(
    serializer: Serializer,
    input: OrganizationManagedRuleMetadata
) {
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val INPUTPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InputParameters"))
    val MAXIMUMEXECUTIONFREQUENCY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MaximumExecutionFrequency"))
    val RESOURCEIDSCOPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceIdScope"))
    val RESOURCETYPESSCOPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ResourceTypesScope"))
    val RULEIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RuleIdentifier"))
    val TAGKEYSCOPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TagKeyScope"))
    val TAGVALUESCOPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TagValueScope"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor {
        field(DESCRIPTION_DESCRIPTOR)
        field(INPUTPARAMETERS_DESCRIPTOR)
        field(MAXIMUMEXECUTIONFREQUENCY_DESCRIPTOR)
        field(RESOURCEIDSCOPE_DESCRIPTOR)
        field(RESOURCETYPESSCOPE_DESCRIPTOR)
        field(RULEIDENTIFIER_DESCRIPTOR)
        field(TAGKEYSCOPE_DESCRIPTOR)
        field(TAGVALUESCOPE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is left out entirely instead of being written as a null value.
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.ruleIdentifier?.let { field(RULEIDENTIFIER_DESCRIPTOR, it) }
        input.inputParameters?.let { field(INPUTPARAMETERS_DESCRIPTOR, it) }
        // The enum is written as its string value, the form that
        // MaximumExecutionFrequency.fromValue reads back.
        input.maximumExecutionFrequency?.let { field(MAXIMUMEXECUTIONFREQUENCY_DESCRIPTOR, it.value) }
        // A non-null list is written even when empty, as an empty array, and its strings keep list
        // order.
        input.resourceTypesScope?.let { listField(RESOURCETYPESSCOPE_DESCRIPTOR) { for (el0 in it) {
        serializeString(el0)
    }
     } }
        input.resourceIdScope?.let { field(RESOURCEIDSCOPE_DESCRIPTOR, it) }
        input.tagKeyScope?.let { field(TAGKEYSCOPE_DESCRIPTOR, it) }
        input.tagValueScope?.let { field(TAGVALUESCOPE_DESCRIPTOR, it) }
    }
}
