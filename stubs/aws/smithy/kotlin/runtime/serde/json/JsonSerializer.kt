// Runtime replacement (stubs/): writes JSON through Jackson's streaming generator.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.ListSerializer
import aws.smithy.kotlin.runtime.serde.MapSerializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkSerializable
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.StructSerializer
import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat
import com.fasterxml.jackson.core.JsonFactory
import java.io.ByteArrayOutputStream

class JsonSerializer : Serializer, StructSerializer, ListSerializer, MapSerializer {
    private val output = ByteArrayOutputStream()
    private val generator = JsonFactory().createGenerator(output)

    override fun beginStruct(descriptor: SdkFieldDescriptor): StructSerializer = apply { generator.writeStartObject() }
    override fun beginList(descriptor: SdkFieldDescriptor): ListSerializer = apply { generator.writeStartArray() }
    override fun beginMap(descriptor: SdkFieldDescriptor): MapSerializer = apply { generator.writeStartObject() }
    override fun endStruct() = generator.writeEndObject()
    override fun endList() = generator.writeEndArray()
    override fun endMap() = generator.writeEndObject()

    /**
     * Jackson's generator buffers its writes, so without this flush the stream may still lack the
     * last tokens written.
     */
    override fun toByteArray(): ByteArray {
        generator.flush()
        return output.toByteArray()
    }

    override fun field(descriptor: SdkFieldDescriptor, value: String) = named(descriptor) { serializeString(value) }
    override fun field(descriptor: SdkFieldDescriptor, value: Boolean) = named(descriptor) { serializeBoolean(value) }
    override fun field(descriptor: SdkFieldDescriptor, value: Int) = named(descriptor) { serializeInt(value) }
    override fun field(descriptor: SdkFieldDescriptor, value: Long) = named(descriptor) { serializeLong(value) }
    override fun field(descriptor: SdkFieldDescriptor, value: Instant, format: TimestampFormat) = named(descriptor) { serializeInstant(value, format) }
    override fun field(descriptor: SdkFieldDescriptor, value: SdkSerializable) = named(descriptor) { serializeSdkSerializable(value) }

    override fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit) =
        named(descriptor) { beginList(descriptor).apply(block).endList() }

    override fun mapField(descriptor: SdkFieldDescriptor, block: MapSerializer.() -> Unit) =
        named(descriptor) { beginMap(descriptor).apply(block).endMap() }

    override fun entry(key: String, value: String?) {
        generator.writeFieldName(key)
        if (value == null) generator.writeNull() else serializeString(value)
    }

    override fun entry(key: String, value: SdkSerializable?) {
        generator.writeFieldName(key)
        if (value == null) generator.writeNull() else serializeSdkSerializable(value)
    }

    override fun serializeString(value: String) = generator.writeString(value)
    override fun serializeBoolean(value: Boolean) = generator.writeBoolean(value)
    override fun serializeInt(value: Int) = generator.writeNumber(value)
    override fun serializeLong(value: Long) = generator.writeNumber(value)
    override fun serializeSdkSerializable(value: SdkSerializable) = value.serialize(this)

    override fun serializeInstant(value: Instant, format: TimestampFormat) = when (format) {
        TimestampFormat.EPOCH_SECONDS -> generator.writeNumber(value.toEpochSecondsText())
    }

    private inline fun named(descriptor: SdkFieldDescriptor, write: () -> Unit) {
        generator.writeFieldName(descriptor.serialName)
        write()
    }
}
