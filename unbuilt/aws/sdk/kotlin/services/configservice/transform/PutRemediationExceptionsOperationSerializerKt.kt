/*
 * Writes a PutRemediationExceptionsRequest as the JSON object for the request body. Field
 * descriptors tie each property to its JSON key and kind, and the object descriptor groups them.
 * serializeStruct then writes only the non-null properties, in call order, and each resource key
 * is written through serializeRemediationExceptionResourceKeyDocument.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.PutRemediationExceptionsRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun serializePutRemediationExceptionsOperationBody(context: ExecutionContext, input: PutRemediationExceptionsRequest): ByteArray {
    val serializer = JsonSerializer()
    // JsonSerialName gives the exact key that is written. SerialKind tells the serializer how to
    // encode that field's value.
    val CONFIGRULENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConfigRuleName"))
    val EXPIRATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("ExpirationTime"))
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val RESOURCEKEYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ResourceKeys"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFIGRULENAME_DESCRIPTOR)
        field(EXPIRATIONTIME_DESCRIPTOR)
        field(MESSAGE_DESCRIPTOR)
        field(RESOURCEKEYS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.configRuleName?.let { field(CONFIGRULENAME_DESCRIPTOR, it) }
        // The timestamp is written as a number of seconds since the Unix epoch rather than as a
        // text date. For example, 100 seconds past the epoch is written as 100.
        input.expirationTime?.let { field(EXPIRATIONTIME_DESCRIPTOR, it, TimestampFormat.EPOCH_SECONDS) }
        input.message?.let { field(MESSAGE_DESCRIPTOR, it) }
        // A null list leaves out the ResourceKeys key entirely, while an empty list still writes
        // it as an empty array.
        input.resourceKeys?.let { list1 ->
            listField(RESOURCEKEYS_DESCRIPTOR) {
                for (el0 in list1) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeRemediationExceptionResourceKeyDocument))
                }
            }
        }
    }
    return serializer.toByteArray()
}
