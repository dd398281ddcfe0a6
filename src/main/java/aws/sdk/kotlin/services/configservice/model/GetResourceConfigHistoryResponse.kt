/*
 * Holds one page of configuration items from a history query and the token for the following page.
 * Builder fills the fields and the private constructor stores them. The object never changes
 * afterward.
 */
package aws.sdk.kotlin.services.configservice.model

class GetResourceConfigHistoryResponse private constructor(builder: Builder) {
    /**
     * The same List reference the Builder held is stored, with no copy made in this class.
     */
    val configurationItems: List<ConfigurationItem>? = builder.configurationItems
    val nextToken: String? = builder.nextToken

    companion object {
        operator fun invoke(block: Builder.() -> Unit): GetResourceConfigHistoryResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetResourceConfigHistoryResponse(")
        append("configurationItems=$configurationItems,")
        append("nextToken=$nextToken)")
    }

    /**
     * A null list contributes 0 and an empty list contributes 1, so a response with no items
     * differs from one with an empty list.
     */
    override fun hashCode(): Int {
        var result = configurationItems?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetResourceConfigHistoryResponse

        if (configurationItems != other.configurationItems) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * Any field the block leaves alone keeps this object's value, including the list reference.
     */
    inline fun copy(block: Builder.() -> Unit = {}): GetResourceConfigHistoryResponse = Builder(this).apply(block).build()

    class Builder {
        var configurationItems: List<ConfigurationItem>? = null
        var nextToken: String? = null

        constructor()
        @PublishedApi
        internal constructor(x: GetResourceConfigHistoryResponse) : this() {
            this.configurationItems = x.configurationItems
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): GetResourceConfigHistoryResponse = GetResourceConfigHistoryResponse(this)
    }
}
