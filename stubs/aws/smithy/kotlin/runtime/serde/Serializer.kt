// Runtime replacement (stubs/): the serializer interfaces that the document and body serializers write through.
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun interface SdkSerializable {
    fun serialize(serializer: Serializer)
}

interface PrimitiveSerializer {
    fun serializeString(value: String)
    fun serializeBoolean(value: Boolean)
    fun serializeInt(value: Int)
    fun serializeLong(value: Long)
    fun serializeInstant(value: Instant, format: TimestampFormat)
    fun serializeSdkSerializable(value: SdkSerializable)
}

interface Serializer : PrimitiveSerializer {
    fun beginStruct(descriptor: SdkFieldDescriptor): StructSerializer
    fun beginList(descriptor: SdkFieldDescriptor): ListSerializer
    fun beginMap(descriptor: SdkFieldDescriptor): MapSerializer
    fun toByteArray(): ByteArray

    // Some callers pass the block without importing the extension below.
    fun serializeStruct(descriptor: SdkObjectDescriptor, block: StructSerializer.() -> Unit) = beginStruct(descriptor).apply(block).endStruct()
}

interface StructSerializer : PrimitiveSerializer {
    fun field(descriptor: SdkFieldDescriptor, value: String)
    fun field(descriptor: SdkFieldDescriptor, value: Boolean)
    fun field(descriptor: SdkFieldDescriptor, value: Int)
    fun field(descriptor: SdkFieldDescriptor, value: Long)
    fun field(descriptor: SdkFieldDescriptor, value: Instant, format: TimestampFormat)
    fun field(descriptor: SdkFieldDescriptor, value: SdkSerializable)
    fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit)
    fun mapField(descriptor: SdkFieldDescriptor, block: MapSerializer.() -> Unit)
    fun endStruct()
}

interface ListSerializer : PrimitiveSerializer {
    fun endList()
}

interface MapSerializer : PrimitiveSerializer {
    fun entry(key: String, value: String?)
    fun entry(key: String, value: SdkSerializable?)
    fun endMap()
}

// Shadowed by the member above; the files that import it resolve here.
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
fun Serializer.serializeStruct(descriptor: SdkObjectDescriptor, block: StructSerializer.() -> Unit) {
    beginStruct(descriptor).apply(block).endStruct()
}

@JvmName("asSdkSerializableOf")
fun <T> T.asSdkSerializable(serializeFn: (Serializer, T) -> Unit): SdkSerializable =
    SdkSerializable { serializer -> serializeFn(serializer, this) }

fun <T> asSdkSerializable(input: T, serializeFn: (Serializer, T) -> Unit): SdkSerializable = input.asSdkSerializable(serializeFn)

fun <T> StructSerializer.field(descriptor: SdkFieldDescriptor, value: T, serializeFn: (Serializer, T) -> Unit) {
    field(descriptor, value.asSdkSerializable(serializeFn))
}
