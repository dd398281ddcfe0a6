// Runtime replacement (stubs/): reads JSON through Jackson's streaming parser, one token of look-ahead.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken

class JsonDeserializer(payload: ByteArray) :
    Deserializer, Deserializer.FieldIterator, Deserializer.ElementIterator, Deserializer.EntryIterator {
    private val parser = JsonFactory().createParser(payload)
    private var peeked = false
    // The descriptors of the objects being read, innermost last.
    private val structs = ArrayDeque<SdkObjectDescriptor>()

    private fun peek(): JsonToken? {
        if (!peeked) {
            parser.nextToken()
            peeked = true
        }
        return parser.currentToken()
    }

    private fun next(): JsonToken? {
        if (peeked) {
            peeked = false
            return parser.currentToken()
        }
        return parser.nextToken()
    }

    /**
     * Token mismatches throw IllegalStateException here; the runtime's JSON deserializer throws
     * DeserializationException.
     */
    private fun expect(token: JsonToken) {
        val found = next()
        if (found != token) throw IllegalStateException("expected $token, found $found")
    }

    override fun deserializeStruct(descriptor: SdkObjectDescriptor): Deserializer.FieldIterator {
        expect(JsonToken.START_OBJECT)
        structs.addLast(descriptor)
        return this
    }

    override fun deserializeList(descriptor: SdkFieldDescriptor): Deserializer.ElementIterator {
        expect(JsonToken.START_ARRAY)
        return this
    }

    override fun deserializeMap(descriptor: SdkFieldDescriptor): Deserializer.EntryIterator {
        expect(JsonToken.START_OBJECT)
        return this
    }

    override fun findNextFieldIndex(): Int? = when (val token = next()) {
        JsonToken.FIELD_NAME -> structs.last().fields.find { it.serialName == parser.currentName() }?.index
            ?: Deserializer.FieldIterator.UNKNOWN_FIELD
        JsonToken.END_OBJECT -> {
            structs.removeLast()
            null
        }
        else -> throw IllegalStateException("expected a field name, found $token")
    }

    override fun skipValue() {
        next()
        parser.skipChildren()
    }

    override fun hasNextElement(): Boolean = if (peek() == JsonToken.END_ARRAY) {
        next()
        false
    } else {
        true
    }

    override fun hasNextEntry(): Boolean = if (peek() == JsonToken.END_OBJECT) {
        next()
        false
    } else {
        true
    }

    override fun key(): String {
        expect(JsonToken.FIELD_NAME)
        return parser.currentName()
    }

    override fun nextHasValue(): Boolean = peek() != JsonToken.VALUE_NULL

    override fun deserializeNull(): Nothing? {
        expect(JsonToken.VALUE_NULL)
        return null
    }

    override fun deserializeString(): String {
        val token = next()
        if (token == null || !token.isScalarValue) throw IllegalStateException("expected a scalar value, found $token")
        return parser.text
    }

    /**
     * Bad number or boolean text throws NumberFormatException or IllegalArgumentException here,
     * not DeserializationException.
     */
    override fun deserializeInt(): Int = deserializeString().toInt()
    override fun deserializeLong(): Long = deserializeString().toLong()
    override fun deserializeBoolean(): Boolean = deserializeString().toBooleanStrict()
}
