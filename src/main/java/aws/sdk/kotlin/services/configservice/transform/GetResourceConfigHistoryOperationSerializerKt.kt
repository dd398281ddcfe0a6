/*
 * Encodes a resource configuration history request as JSON body bytes. Each request property has a
 * descriptor that names its JSON key. Unset optional properties are left out, enum properties are
 * written as their string value, and both time bounds are sent as epoch seconds.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.GetResourceConfigHistoryRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun serializeGetResourceConfigHistoryOperationBody(context: ExecutionContext, input: GetResourceConfigHistoryRequest): ByteArray {
    val serializer = JsonSerializer()
    val CHRONOLOGICALORDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("chronologicalOrder"))
    val EARLIERTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("earlierTime"))
    val LATERTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("laterTime"))
    val LIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("limit"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val RESOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resourceId"))
    val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resourceType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CHRONOLOGICALORDER_DESCRIPTOR)
        field(EARLIERTIME_DESCRIPTOR)
        field(LATERTIME_DESCRIPTOR)
        field(LIMIT_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(RESOURCEID_DESCRIPTOR)
        field(RESOURCETYPE_DESCRIPTOR)
    }
    // A request with only resourceId and resourceType set produces an object with just those two
    // keys.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The enum's value, not its Kotlin name, is the string that goes on the wire.
        input.chronologicalOrder?.let { field(CHRONOLOGICALORDER_DESCRIPTOR, it.value) }
        // EPOCH_SECONDS writes a numeric count of seconds, so a time one minute after the epoch is
        // sent as 60.
        input.earlierTime?.let { field(EARLIERTIME_DESCRIPTOR, it, TimestampFormat.EPOCH_SECONDS) }
        input.laterTime?.let { field(LATERTIME_DESCRIPTOR, it, TimestampFormat.EPOCH_SECONDS) }
        // A limit of 0 is treated as not set: 0 omits the key, while 25 writes "limit":25.
        if (input.limit != 0) {
            field(LIMIT_DESCRIPTOR, input.limit)
        }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        input.resourceId?.let { field(RESOURCEID_DESCRIPTOR, it) }
        input.resourceType?.let { field(RESOURCETYPE_DESCRIPTOR, it.value) }
    }
    return serializer.toByteArray()
}
