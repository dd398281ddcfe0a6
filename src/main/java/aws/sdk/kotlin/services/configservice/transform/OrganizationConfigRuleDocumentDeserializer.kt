/*
 * Reads an OrganizationConfigRule from a JSON object held by the given Deserializer, matching each
 * key against six field descriptors. Scalar fields are set directly, the ExcludedAccounts array
 * becomes a string list, and LastUpdateTime becomes an Instant. The two metadata objects are
 * handed to their own document deserializers with the same deserializer. Unrecognised keys are
 * skipped, and the rule is built once the object closes.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.OrganizationConfigRule
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal fun deserializeOrganizationConfigRuleDocument(deserializer: Deserializer): OrganizationConfigRule {
    val builder = OrganizationConfigRule.Builder()
    val EXCLUDEDACCOUNTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ExcludedAccounts"))
    val LASTUPDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastUpdateTime"))
    val ORGANIZATIONCONFIGRULEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OrganizationConfigRuleArn"))
    val ORGANIZATIONCONFIGRULENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OrganizationConfigRuleName"))
    val ORGANIZATIONCUSTOMRULEMETADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("OrganizationCustomRuleMetadata"))
    val ORGANIZATIONMANAGEDRULEMETADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("OrganizationManagedRuleMetadata"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXCLUDEDACCOUNTS_DESCRIPTOR)
        field(LASTUPDATETIME_DESCRIPTOR)
        field(ORGANIZATIONCONFIGRULEARN_DESCRIPTOR)
        field(ORGANIZATIONCONFIGRULENAME_DESCRIPTOR)
        field(ORGANIZATIONCUSTOMRULEMETADATA_DESCRIPTOR)
        field(ORGANIZATIONMANAGEDRULEMETADATA_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The list block returns col0, which becomes excludedAccounts. Null entries are
                // consumed and dropped, so ["111","222",null] yields two accounts, and a second
                // ExcludedAccounts key replaces the first list.
                EXCLUDEDACCOUNTS_DESCRIPTOR.index -> builder.excludedAccounts =
                    deserializer.deserializeList(EXCLUDEDACCOUNTS_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            if (nextHasValue()) {
                                col0.add(deserializeString())
                            } else {
                                deserializeNull()
                            }
                        }
                        col0
                    }
                // The timestamp is read as a string token and converted as seconds since the Unix
                // epoch, so a value of "60" becomes one minute after the epoch.
                LASTUPDATETIME_DESCRIPTOR.index -> builder.lastUpdateTime = Instant.fromEpochSeconds(deserializeString())
                ORGANIZATIONCONFIGRULEARN_DESCRIPTOR.index -> builder.organizationConfigRuleArn = deserializeString()
                ORGANIZATIONCONFIGRULENAME_DESCRIPTOR.index -> builder.organizationConfigRuleName = deserializeString()
                // Both nested structs are read from the same deserializer at the current key's
                // value. The loop's next findNextFieldIndex call resumes after whatever these
                // calls consume.
                ORGANIZATIONCUSTOMRULEMETADATA_DESCRIPTOR.index -> builder.organizationCustomRuleMetadata = deserializeOrganizationCustomRuleMetadataDocument(deserializer)
                ORGANIZATIONMANAGEDRULEMETADATA_DESCRIPTOR.index -> builder.organizationManagedRuleMetadata = deserializeOrganizationManagedRuleMetadataDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
