/*
 * Reads one OrganizationManagedRuleMetadata structure from a serde Deserializer and returns it
 * built. Each field descriptor pairs a JSON member name with its serial kind, and the object
 * descriptor registers all eight so the reader can report which member comes next by index. The
 * loop dispatches on that index to fill builder properties, turns the frequency string into its
 * enum, and gathers the resource-type scope into a list. Unknown members are skipped, and reading
 * stops when no member remains.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.MaximumExecutionFrequency
import aws.sdk.kotlin.services.configservice.model.OrganizationManagedRuleMetadata
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Members may arrive in any order, since each is matched by index; a member absent from the input
 * leaves its builder property unset.
 */
internal fun deserializeOrganizationManagedRuleMetadataDocument(deserializer: Deserializer) : OrganizationManagedRuleMetadata {
    val builder = OrganizationManagedRuleMetadata.Builder()
        val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
        val INPUTPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InputParameters"))
        val MAXIMUMEXECUTIONFREQUENCY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MaximumExecutionFrequency"))
        val RESOURCEIDSCOPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceIdScope"))
        val RESOURCETYPESSCOPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ResourceTypesScope"))
        val RULEIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RuleIdentifier"))
        val TAGKEYSCOPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TagKeyScope"))
        val TAGVALUESCOPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TagValueScope"))
        // Registering the field descriptors here gives them the indices that findNextFieldIndex
        // reports and the branches below compare against.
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

        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@while(true) {
                // A null index means the structure has no more members; any other unmatched index
                // is skipped, so an unrecognised key does not stop the read.
                when(findNextFieldIndex()) {
                    DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                    INPUTPARAMETERS_DESCRIPTOR.index -> builder.inputParameters = deserializeString()
                    MAXIMUMEXECUTIONFREQUENCY_DESCRIPTOR.index -> builder.maximumExecutionFrequency = MaximumExecutionFrequency.fromValue(deserializeString())
                    RESOURCEIDSCOPE_DESCRIPTOR.index -> builder.resourceIdScope = deserializeString()
                    RESOURCETYPESSCOPE_DESCRIPTOR.index -> builder.resourceTypesScope =
                        deserializer.deserializeList(RESOURCETYPESSCOPE_DESCRIPTOR) {
                            val col0 = mutableListOf<String>()
                            // For an input of ["x", null, "y"] the loop runs three times and
                            // yields a two-element list.
                            while (hasNextElement()) {
                                // null elements are consumed and dropped
                                if (nextHasValue()) {
                                    val el0 = deserializeString()
                                    col0.add(el0)
                                } else {
                                    deserializeNull()
                                }
                            }
                            // The lambda's last value becomes resourceTypesScope, so an empty
                            // array gives an empty list rather than leaving the property unset.
                            col0
                        }
                    RULEIDENTIFIER_DESCRIPTOR.index -> builder.ruleIdentifier = deserializeString()
                    TAGKEYSCOPE_DESCRIPTOR.index -> builder.tagKeyScope = deserializeString()
                    TAGVALUESCOPE_DESCRIPTOR.index -> builder.tagValueScope = deserializeString()
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }

    // The builder is built only after the whole structure has been consumed.
    return builder.build()
}
