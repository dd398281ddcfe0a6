/*
 * Reads one remediation exception object from JSON into a RemediationException. Field descriptors
 * pair each JSON key with a kind, and OBJ_DESCRIPTOR registers them. The struct loop then matches
 * each incoming key's index against those descriptors and fills a builder, which is built once the
 * object ends.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.RemediationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal fun deserializeRemediationExceptionDocument(deserializer: Deserializer): RemediationException {
    val builder = RemediationException.Builder()
    val CONFIGRULENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConfigRuleName"))
    val EXPIRATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("ExpirationTime"))
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val RESOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceId"))
    val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceType"))
    // Registering the five descriptors here gives each one its index, and the when branches below
    // compare against those indexes.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor {
        field(CONFIGRULENAME_DESCRIPTOR)
        field(EXPIRATIONTIME_DESCRIPTOR)
        field(MESSAGE_DESCRIPTOR)
        field(RESOURCEID_DESCRIPTOR)
        field(RESOURCETYPE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CONFIGRULENAME_DESCRIPTOR.index -> builder.configRuleName = deserializeString()
                // ExpirationTime is read as text and turned into an Instant through
                // Instant.fromEpochSeconds.
                EXPIRATIONTIME_DESCRIPTOR.index -> builder.expirationTime = deserializeString().let { Instant.fromEpochSeconds(it) }
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                RESOURCEID_DESCRIPTOR.index -> builder.resourceId = deserializeString()
                RESOURCETYPE_DESCRIPTOR.index -> builder.resourceType = deserializeString()
                // A null index means no keys remain in the object; any key not listed falls to
                // skipValue, so unknown fields do not stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
