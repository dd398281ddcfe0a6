/*
 * Holds one optional configuration item as an immutable value that is only ever built through a
 * Builder. The companion invoke runs a configuring block on a fresh Builder. copy first fills a
 * Builder from an existing instance, then runs the block. Equality, hashing and the text form all
 * rest on that single field.
 */
package aws.sdk.kotlin.services.configservice.model

class GetAggregateResourceConfigResponse private constructor(builder: Builder) {
    val configurationItem: ConfigurationItem? = builder.configurationItem

    companion object {
        operator fun invoke(block: Builder.() -> Unit): GetAggregateResourceConfigResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetAggregateResourceConfigResponse(")
        append("configurationItem=$configurationItem)")
    }

    /**
     * A null item hashes to 0. Two responses with no item are therefore equal and share that hash.
     */
    override fun hashCode(): Int = configurationItem.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetAggregateResourceConfigResponse

        if (configurationItem != other.configurationItem) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): GetAggregateResourceConfigResponse = Builder(this).apply(block).build()

    class Builder {
        var configurationItem: ConfigurationItem? = null
        fun configurationItem(block: ConfigurationItem.Builder.() -> Unit) { configurationItem = ConfigurationItem.invoke(block) }

        constructor()
        @PublishedApi
        internal constructor(x: GetAggregateResourceConfigResponse) : this() {
            this.configurationItem = x.configurationItem
        }

        @PublishedApi
        internal fun build(): GetAggregateResourceConfigResponse = GetAggregateResourceConfigResponse(this)
    }
}
