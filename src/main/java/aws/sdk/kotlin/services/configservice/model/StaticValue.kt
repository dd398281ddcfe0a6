/*
 * An immutable wrapper around an optional list of strings, built through the companion invoke or
 * copy, each applying a lambda to a Builder before build. Equality and hash defer to the list, so
 * two instances holding equal lists in the same order are equal.
 */
package aws.sdk.kotlin.services.configservice.model

class StaticValue private constructor(builder: Builder) {
    val values: List<String>? = builder.values

    companion object {
        operator fun invoke(block: Builder.() -> Unit): StaticValue = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StaticValue(")
        append("values=$values)")
    }

    /**
     * A null list hashes to 0.
     */
    override fun hashCode(): Int = values?.hashCode() ?: 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StaticValue

        if (values != other.values) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): StaticValue = Builder(this).apply(block).build()

    class Builder {
        var values: List<String>? = null

        constructor()
        @PublishedApi
        internal constructor(x: StaticValue) : this() {
            this.values = x.values
        }

        @PublishedApi
        internal fun build(): StaticValue = StaticValue(this)
    }
}
