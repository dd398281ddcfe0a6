/*
 * Reads one JSON object into an AggregateComplianceByConfigRule. It copies three string keys
 * straight into a builder and hands the nested Compliance object to deserializeComplianceDocument.
 * Keys it does not know are skipped, and the loop ends when the object has no more keys, after
 * which the builder is built.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.AggregateComplianceByConfigRule
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeAggregateComplianceByConfigRuleDocument(deserializer: Deserializer): AggregateComplianceByConfigRule {
    val builder = AggregateComplianceByConfigRule.Builder()
    // Only these four JSON names are assigned; matching is by descriptor index, so each descriptor
    // must also be registered in OBJ_DESCRIPTOR below.
    val ACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AccountId"))
    val AWSREGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AwsRegion"))
    val COMPLIANCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Compliance"))
    val CONFIGRULENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConfigRuleName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCOUNTID_DESCRIPTOR)
        field(AWSREGION_DESCRIPTOR)
        field(COMPLIANCE_DESCRIPTOR)
        field(CONFIGRULENAME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when(findNextFieldIndex()) {
                ACCOUNTID_DESCRIPTOR.index -> builder.accountId = deserializeString()
                AWSREGION_DESCRIPTOR.index -> builder.awsRegion = deserializeString()
                // The nested struct is read with the same deserializer, so the nested reader
                // consumes the whole inner object before the loop looks for the next key.
                COMPLIANCE_DESCRIPTOR.index -> builder.compliance = deserializeComplianceDocument(deserializer)
                CONFIGRULENAME_DESCRIPTOR.index -> builder.configRuleName = deserializeString()
                // Repeated keys are not rejected; a later value for the same key overwrites the
                // earlier one in the builder.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Only the properties whose keys appeared were assigned before build is called.
    return builder.build()
}
