/*
 * Reads a ConfigurationItem from a Deserializer whose keys are camelCase, unlike the PascalCase
 * keys used by the other readers. Most fields are plain strings: the capture time is parsed as
 * epoch seconds, status and resource type go through their fromValue converters, and tags arrive
 * as a string map. One struct loop dispatches each key by descriptor index into a Builder,
 * skipping unknown keys, and build runs after the object closes.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.ConfigurationItem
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

internal fun deserializeConfigurationItemDocument(deserializer: Deserializer): ConfigurationItem {
    val builder = ConfigurationItem.Builder()
    val ACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("accountId"))
    val AWSREGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("awsRegion"))
    // configuration is kept as a raw string, and its content is not parsed here.
    val CONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("configuration"))
    val CONFIGURATIONITEMCAPTURETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("configurationItemCaptureTime"))
    val CONFIGURATIONITEMSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("configurationItemStatus"))
    val CONFIGURATIONSTATEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("configurationStateId"))
    val RESOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resourceId"))
    val RESOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resourceName"))
    val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resourceType"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("version"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCOUNTID_DESCRIPTOR)
        field(AWSREGION_DESCRIPTOR)
        field(CONFIGURATION_DESCRIPTOR)
        field(CONFIGURATIONITEMCAPTURETIME_DESCRIPTOR)
        field(CONFIGURATIONITEMSTATUS_DESCRIPTOR)
        field(CONFIGURATIONSTATEID_DESCRIPTOR)
        field(RESOURCEID_DESCRIPTOR)
        field(RESOURCENAME_DESCRIPTOR)
        field(RESOURCETYPE_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(VERSION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ACCOUNTID_DESCRIPTOR.index -> builder.accountId = deserializeString()
                AWSREGION_DESCRIPTOR.index -> builder.awsRegion = deserializeString()
                CONFIGURATION_DESCRIPTOR.index -> builder.configuration = deserializeString()
                // The value is parsed from a string by Instant.fromEpochSeconds, so it is read as
                // seconds since the epoch.
                CONFIGURATIONITEMCAPTURETIME_DESCRIPTOR.index -> builder.configurationItemCaptureTime = Instant.fromEpochSeconds(deserializeString())
                // Status goes through ConfigurationItemStatus.fromValue, which turns the wire
                // string into that model type.
                CONFIGURATIONITEMSTATUS_DESCRIPTOR.index -> builder.configurationItemStatus = ConfigurationItemStatus.fromValue(deserializeString())
                CONFIGURATIONSTATEID_DESCRIPTOR.index -> builder.configurationStateId = deserializeString()
                RESOURCEID_DESCRIPTOR.index -> builder.resourceId = deserializeString()
                RESOURCENAME_DESCRIPTOR.index -> builder.resourceName = deserializeString()
                // ResourceType.fromValue wraps every string in SdkUnknown. For example,
                // "AWS::S3::Bucket" becomes SdkUnknown(AWS::S3::Bucket), with the text kept in
                // value.
                RESOURCETYPE_DESCRIPTOR.index -> builder.resourceType = ResourceType.fromValue(deserializeString())
                TAGS_DESCRIPTOR.index -> {
                    // A new map is made for each tags key, so a repeated tags key replaces the
                    // earlier map.
                    val col0 = mutableMapOf<String, String>()
                    deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                        while (hasNextEntry()) {
                            // The key is read before nextHasValue so that a null-valued entry can
                            // still be consumed in order.
                            val k0 = key()
                            // Entries with a null value are consumed and dropped, so
                            // {"a":"1","b":null} yields a map holding only a. A duplicate key
                            // keeps its last value.
                            if (nextHasValue()) {
                                col0[k0] = deserializeString()
                            } else {
                                deserializeNull()
                            }
                        }
                    }
                    // An empty tags object still sets an empty map rather than leaving tags null.
                    builder.tags = col0
                }
                VERSION_DESCRIPTOR.index -> builder.version = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
