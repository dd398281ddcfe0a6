/*
 * Writes a ConfigRuleComplianceSummaryFilters as a JSON object into a Serializer supplied by the
 * caller, emitting AccountId and AwsRegion only when set. It returns nothing because the output
 * stays in that serializer.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.ConfigRuleComplianceSummaryFilters
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeConfigRuleComplianceSummaryFiltersDocument(serializer: Serializer, input: ConfigRuleComplianceSummaryFilters) {
    val ACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AccountId"))
    val AWSREGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AwsRegion"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCOUNTID_DESCRIPTOR)
        field(AWSREGION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each let skips its field when the value is null, so an absent filter produces no key
        // rather than a JSON null.
        input.accountId?.let { field(ACCOUNTID_DESCRIPTOR, it) }
        input.awsRegion?.let { field(AWSREGION_DESCRIPTOR, it) }
    }
}
