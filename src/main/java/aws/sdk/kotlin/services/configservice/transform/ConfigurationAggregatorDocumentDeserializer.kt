/*
 * Reads a ConfigurationAggregator from a Deserializer. The ARN and name are strings, creation and
 * last-update times are epoch-second timestamps, OrganizationAggregationSource is a nested object,
 * and AccountAggregationSources is a list of objects. One struct loop dispatches each key by
 * descriptor index into a Builder, skipping unknown keys, and build runs once the object ends.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.AccountAggregationSource
import aws.sdk.kotlin.services.configservice.model.ConfigurationAggregator
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal fun deserializeConfigurationAggregatorDocument(deserializer: Deserializer): ConfigurationAggregator {
    val builder = ConfigurationAggregator.Builder()
    val ACCOUNTAGGREGATIONSOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AccountAggregationSources"))
    val CONFIGURATIONAGGREGATORARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConfigurationAggregatorArn"))
    val CONFIGURATIONAGGREGATORNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConfigurationAggregatorName"))
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreationTime"))
    val LASTUPDATEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastUpdatedTime"))
    val ORGANIZATIONAGGREGATIONSOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("OrganizationAggregationSource"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCOUNTAGGREGATIONSOURCES_DESCRIPTOR)
        field(CONFIGURATIONAGGREGATORARN_DESCRIPTOR)
        field(CONFIGURATIONAGGREGATORNAME_DESCRIPTOR)
        field(CREATIONTIME_DESCRIPTOR)
        field(LASTUPDATEDTIME_DESCRIPTOR)
        field(ORGANIZATIONAGGREGATIONSOURCE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ACCOUNTAGGREGATIONSOURCES_DESCRIPTOR.index -> {
                    // A fresh list is made for each occurrence of the key, so a repeated key
                    // replaces the earlier array rather than extending it.
                    val col0 = mutableListOf<AccountAggregationSource>()
                    // deserializeList runs on the outer deserializer and iterates the array's
                    // elements until hasNextElement is false.
                    deserializer.deserializeList(ACCOUNTAGGREGATIONSOURCES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // Null array elements are consumed with deserializeNull and dropped,
                            // so [a, null, b] becomes a two-element list.
                            if (nextHasValue()) {
                                col0.add(deserializeAccountAggregationSourceDocument(deserializer))
                            } else {
                                deserializeNull()
                            }
                        }
                    }
                    // The list is assigned only after the whole array is read. An empty array
                    // gives an empty list rather than leaving the field null.
                    builder.accountAggregationSources = col0
                }
                CONFIGURATIONAGGREGATORARN_DESCRIPTOR.index -> builder.configurationAggregatorArn = deserializeString()
                CONFIGURATIONAGGREGATORNAME_DESCRIPTOR.index -> builder.configurationAggregatorName = deserializeString()
                // Timestamps are read as strings and parsed by Instant.fromEpochSeconds, so the
                // wire value is taken as seconds since the epoch.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = Instant.fromEpochSeconds(deserializeString())
                LASTUPDATEDTIME_DESCRIPTOR.index -> builder.lastUpdatedTime = Instant.fromEpochSeconds(deserializeString())
                // The nested reader consumes the whole inner object before this loop asks for the
                // next key.
                ORGANIZATIONAGGREGATIONSOURCE_DESCRIPTOR.index -> builder.organizationAggregationSource = deserializeOrganizationAggregationSourceDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
