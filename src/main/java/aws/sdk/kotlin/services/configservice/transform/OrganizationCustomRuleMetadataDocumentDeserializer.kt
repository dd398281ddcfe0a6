/*
 * Builds an OrganizationCustomRuleMetadata from one JSON object. Nine descriptors are registered
 * in a fixed order, and the struct loop matches each key it meets to one of them. Plain strings go
 * straight to the builder, MaximumExecutionFrequency and each trigger type go through their
 * fromValue functions, and the two list fields are collected element by element. Reading stops
 * when findNextFieldIndex returns null, and the builder is built only after the whole object has
 * been consumed.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.MaximumExecutionFrequency
import aws.sdk.kotlin.services.configservice.model.OrganizationConfigRuleTriggerType
import aws.sdk.kotlin.services.configservice.model.OrganizationCustomRuleMetadata
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeOrganizationCustomRuleMetadataDocument(deserializer: Deserializer): OrganizationCustomRuleMetadata {
    val builder = OrganizationCustomRuleMetadata.Builder()
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val INPUTPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InputParameters"))
    val LAMBDAFUNCTIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LambdaFunctionArn"))
    val MAXIMUMEXECUTIONFREQUENCY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MaximumExecutionFrequency"))
    val ORGANIZATIONCONFIGRULETRIGGERTYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("OrganizationConfigRuleTriggerTypes"))
    val RESOURCEIDSCOPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceIdScope"))
    val RESOURCETYPESSCOPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ResourceTypesScope"))
    val TAGKEYSCOPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TagKeyScope"))
    val TAGVALUESCOPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TagValueScope"))
    // findNextFieldIndex matches keys against this object descriptor. A key not listed here falls
    // to the else branch and is skipped with skipValue, so its value is read past and dropped.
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

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                INPUTPARAMETERS_DESCRIPTOR.index -> builder.inputParameters = deserializeString()
                LAMBDAFUNCTIONARN_DESCRIPTOR.index -> builder.lambdaFunctionArn = deserializeString()
                MAXIMUMEXECUTIONFREQUENCY_DESCRIPTOR.index -> builder.maximumExecutionFrequency = MaximumExecutionFrequency.fromValue(deserializeString())
                // The list is collected into a fresh mutableListOf and assigned whole. A repeated
                // OrganizationConfigRuleTriggerTypes key therefore replaces the earlier list
                // rather than appending to it, and an empty JSON array yields an empty list, not
                // null.
                ORGANIZATIONCONFIGRULETRIGGERTYPES_DESCRIPTOR.index -> builder.organizationConfigRuleTriggerTypes =
                    deserializer.deserializeList(ORGANIZATIONCONFIGRULETRIGGERTYPES_DESCRIPTOR) {
                        val col0 = mutableListOf<OrganizationConfigRuleTriggerType>()
                        while (hasNextElement()) {
                            // A null element is consumed with deserializeNull and left out, so an
                            // array with a null between two trigger types yields a list of two.
                            if (nextHasValue()) {
                                col0.add(OrganizationConfigRuleTriggerType.fromValue(deserializeString()))
                            } else {
                                deserializeNull()
                            }
                        }
                        col0
                    }
                RESOURCEIDSCOPE_DESCRIPTOR.index -> builder.resourceIdScope = deserializeString()
                RESOURCETYPESSCOPE_DESCRIPTOR.index -> builder.resourceTypesScope =
                    deserializer.deserializeList(RESOURCETYPESSCOPE_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // As with the trigger types, null entries are read past and dropped;
                            // for example ["a", null, "b"] becomes [a, b]. Here the strings are
                            // kept as they are rather than mapped to an enum.
                            if (nextHasValue()) {
                                col0.add(deserializeString())
                            } else {
                                deserializeNull()
                            }
                        }
                        col0
                    }
                TAGKEYSCOPE_DESCRIPTOR.index -> builder.tagKeyScope = deserializeString()
                TAGVALUESCOPE_DESCRIPTOR.index -> builder.tagValueScope = deserializeString()
                // A null index means the object has no more fields, and this labeled break is how
                // the loop ends normally.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
