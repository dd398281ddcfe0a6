/*
 * Reads one OrganizationConfigRuleStatus from a Deserializer positioned at a JSON object. Three
 * field descriptors are registered on an object descriptor. The struct loop asks for each next
 * field index, stores the decoded value on a builder, and stops when no field is left; the builder
 * is then built into the result.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.OrganizationConfigRuleStatus
import aws.sdk.kotlin.services.configservice.model.OrganizationRuleStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal fun deserializeOrganizationConfigRuleStatusDocument(deserializer: Deserializer): OrganizationConfigRuleStatus {
    val builder = OrganizationConfigRuleStatus.Builder()
    val LASTUPDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastUpdateTime"))
    val ORGANIZATIONCONFIGRULENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OrganizationConfigRuleName"))
    val ORGANIZATIONRULESTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OrganizationRuleStatus"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LASTUPDATETIME_DESCRIPTOR)
        field(ORGANIZATIONCONFIGRULENAME_DESCRIPTOR)
        field(ORGANIZATIONRULESTATUS_DESCRIPTOR)
    }

    // A key absent from the input leaves its builder property as it was. A key that repeats
    // overwrites the earlier value, since each match is a plain assignment.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // LastUpdateTime arrives as text and goes through Instant.fromEpochSeconds before
                // it is stored.
                LASTUPDATETIME_DESCRIPTOR.index -> builder.lastUpdateTime = Instant.fromEpochSeconds(deserializeString())
                ORGANIZATIONCONFIGRULENAME_DESCRIPTOR.index -> builder.organizationConfigRuleName = deserializeString()
                ORGANIZATIONRULESTATUS_DESCRIPTOR.index -> builder.organizationRuleStatus = OrganizationRuleStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
