/*
 * Reads one JSON object into a BaseConfigurationItem. It builds field descriptors keyed by JSON
 * member names and registers them in an object descriptor. It then walks the object's members in
 * whatever order they arrive, decoding each recognized one into a single builder that becomes the
 * result only after the walk ends. Timestamps are read as strings and converted with
 * Instant.fromEpochSeconds, two members go through enum fromValue lookups,
 * supplementaryConfiguration is read as a nested string map, and members with unknown names are
 * skipped rather than failing.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.BaseConfigurationItem
import aws.sdk.kotlin.services.configservice.model.ConfigurationItemStatus
import aws.sdk.kotlin.services.configservice.model.ResourceType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

fun deserializeBaseConfigurationItemDocument(deserializer: Deserializer): BaseConfigurationItem {
    // The builder collects values across loop passes: a member absent from the input leaves its
    // property unset, and a member repeated in the input overwrites the earlier value.
    val builder = BaseConfigurationItem.Builder()
    // The descriptors are created on every call, and their JSON names are camel case keys that
    // must match the wire keys exactly for a member to be recognized.
    val ACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("accountId"))
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val AVAILABILITYZONE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("availabilityZone"))
    val AWSREGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("awsRegion"))
    val CONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("configuration"))
    val CONFIGURATIONITEMCAPTURETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("configurationItemCaptureTime"))
    val CONFIGURATIONITEMSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("configurationItemStatus"))
    val CONFIGURATIONSTATEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("configurationStateId"))
    val RESOURCECREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("resourceCreationTime"))
    val RESOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resourceId"))
    val RESOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resourceName"))
    val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resourceType"))
    val SUPPLEMENTARYCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("supplementaryConfiguration"))
    val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("version"))
    // Registering a descriptor here gives it the index that the when below compares against, so a
    // descriptor left out of this block could never be matched.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(ACCOUNTID_DESCRIPTOR)
            field(ARN_DESCRIPTOR)
            field(AVAILABILITYZONE_DESCRIPTOR)
            field(AWSREGION_DESCRIPTOR)
            field(CONFIGURATION_DESCRIPTOR)
            field(CONFIGURATIONITEMCAPTURETIME_DESCRIPTOR)
            field(CONFIGURATIONITEMSTATUS_DESCRIPTOR)
            field(CONFIGURATIONSTATEID_DESCRIPTOR)
            field(RESOURCECREATIONTIME_DESCRIPTOR)
            field(RESOURCEID_DESCRIPTOR)
            field(RESOURCENAME_DESCRIPTOR)
            field(RESOURCETYPE_DESCRIPTOR)
            field(SUPPLEMENTARYCONFIGURATION_DESCRIPTOR)
            field(VERSION_DESCRIPTOR)
            }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Each pass consumes exactly one member, either by decoding it or by skipping it, until
        // findNextFieldIndex reports the end of the object.
        while (true) {
            when (findNextFieldIndex()) {
                ACCOUNTID_DESCRIPTOR.index -> builder.accountId = deserializeString()
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                AVAILABILITYZONE_DESCRIPTOR.index -> builder.availabilityZone = deserializeString()
                AWSREGION_DESCRIPTOR.index -> builder.awsRegion = deserializeString()
                CONFIGURATION_DESCRIPTOR.index -> builder.configuration = deserializeString()
                // The capture time is read as a string and passed to Instant.fromEpochSeconds, so
                // the input carries epoch seconds, for example "1600000000" becomes the instant
                // 1600000000 seconds after the epoch.
                CONFIGURATIONITEMCAPTURETIME_DESCRIPTOR.index -> builder.configurationItemCaptureTime = Instant.fromEpochSeconds(deserializeString())
                // The raw string is mapped through ConfigurationItemStatus.fromValue, and
                // resourceType below follows the same pattern with ResourceType.fromValue.
                CONFIGURATIONITEMSTATUS_DESCRIPTOR.index -> builder.configurationItemStatus = ConfigurationItemStatus.fromValue(deserializeString())
                CONFIGURATIONSTATEID_DESCRIPTOR.index -> builder.configurationStateId = deserializeString()
                RESOURCECREATIONTIME_DESCRIPTOR.index -> builder.resourceCreationTime = Instant.fromEpochSeconds(deserializeString())
                RESOURCEID_DESCRIPTOR.index -> builder.resourceId = deserializeString()
                RESOURCENAME_DESCRIPTOR.index -> builder.resourceName = deserializeString()
                RESOURCETYPE_DESCRIPTOR.index -> builder.resourceType = ResourceType.fromValue(deserializeString())
                SUPPLEMENTARYCONFIGURATION_DESCRIPTOR.index -> {
                    // A fresh map is built for each occurrence of the member and assigned whole,
                    // so a second occurrence replaces the first rather than merging with it, and
                    // within one map a repeated key keeps its last value.
                    val col0 = mutableMapOf<String, String>()
                    deserializer.deserializeMap(SUPPLEMENTARYCONFIGURATION_DESCRIPTOR) {
                        while (hasNextEntry()) {
                            val k0 = key()
                            // Entries with a null value are consumed but not kept
                            if (nextHasValue()) {
                                val v0 = deserializeString()
                                col0[k0] = v0
                            } else {
                                deserializeNull()
                            }
                        }
                    }
                    builder.supplementaryConfiguration = col0
                }
                VERSION_DESCRIPTOR.index -> builder.version = deserializeString()
                // A null index means no members remain and ends the loop. Any index not listed,
                // such as one for an unknown member name, falls to skipValue, so its value is
                // consumed and reading stays aligned on the next member.
                null -> break
                else -> skipValue()
            }
        }
    }
    // Build runs only after the whole object has been consumed, so every member present in the
    // input has already been applied.
    return builder.build()
}
