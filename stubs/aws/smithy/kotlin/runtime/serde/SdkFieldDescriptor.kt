// Runtime replacement (stubs/): field and object descriptors that the serde code builds and matches on.
package aws.smithy.kotlin.runtime.serde

enum class SerialKind { Boolean, Integer, Long, String, Timestamp, List, Map, Struct }

interface FieldTrait

open class SdkFieldDescriptor(val kind: SerialKind, vararg val traits: FieldTrait) {
    // Set when the descriptor is registered on an object descriptor: its position there.
    var index: Int = 0
        internal set
}

class SdkObjectDescriptor private constructor(val fields: List<SdkFieldDescriptor>) : SdkFieldDescriptor(SerialKind.Struct) {
    companion object {
        fun build(block: Builder.() -> Unit): SdkObjectDescriptor = Builder().apply(block).build()

        operator fun invoke(block: Builder.() -> Unit): SdkObjectDescriptor = build(block)
    }

    class Builder {
        private val fields = mutableListOf<SdkFieldDescriptor>()

        fun field(descriptor: SdkFieldDescriptor) {
            descriptor.index = fields.size
            fields.add(descriptor)
        }

        fun build(): SdkObjectDescriptor = SdkObjectDescriptor(fields.toList())
    }
}
