/*
 * Builds the JSON request body for PutStoredQuery. Descriptors name the two keys, then a struct is
 * opened, each non-null input field is written into it, and the struct is closed before the bytes
 * are read out.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.PutStoredQueryRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializePutStoredQueryOperationBody(context: ExecutionContext, input: PutStoredQueryRequest): ByteArray {
    val serializer = JsonSerializer()
    val STOREDQUERY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("StoredQuery"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STOREDQUERY_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    // toByteArray is called only after endStruct has closed the object opened here.
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // A null storedQuery or tags omits that key entirely rather than writing JSON null. An
        // empty tags list still writes an empty array.
        input.storedQuery?.let { field(STOREDQUERY_DESCRIPTOR, it, ::serializeStoredQueryDocument) }
        input.tags?.let { listField(TAGS_DESCRIPTOR) {
            for (el0 in it) {
                // Each tag is wrapped so that serializeTagDocument writes it as one array element,
                // keeping the list's order.
                serializeSdkSerializable(el0.asSdkSerializable(::serializeTagDocument))
            }
        } }
    }.endStruct()

    return serializer.toByteArray()
}
