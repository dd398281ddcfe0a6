/*
 * An immutable holder for one optional ResourceValueType, created through the companion invoke,
 * which runs a lambda on a fresh Builder before building. copy seeds a Builder from the current
 * instance, applies the lambda and builds a new object. equals and hashCode look only at value.
 */
package aws.sdk.kotlin.services.configservice.model

class ResourceValue private constructor(builder: Builder) {
    val value: ResourceValueType? = builder.value

    companion object {
        operator fun invoke(block: Builder.() -> Unit): ResourceValue = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ResourceValue(")
        append("value=$value)")
    }

    /**
     * A null value hashes to 0, matching the way equals treats two null values as equal.
     */
    override fun hashCode(): Int = value?.hashCode() ?: 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ResourceValue

        if (value != other.value) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): ResourceValue = Builder(this).apply(block).build()

    class Builder {
        var value: ResourceValueType? = null

        constructor()
        @PublishedApi
        internal constructor(x: ResourceValue) : this() {
            this.value = x.value
        }

        @PublishedApi
        internal fun build(): ResourceValue = ResourceValue(this)
    }
}
