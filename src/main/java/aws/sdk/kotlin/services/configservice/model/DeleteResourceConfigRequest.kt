/*
 * Carries the resource id and resource type for deleting a resource's configuration. Both are
 * optional strings taken from a Builder at construction. The Builder is filled by the companion
 * invoke lambda or seeded from an instance by copy. equals checks both fields, and hashCode mixes
 * them in declaration order.
 */
package aws.sdk.kotlin.services.configservice.model

class DeleteResourceConfigRequest private constructor(builder: Builder) {
    val resourceId: String? = builder.resourceId
    val resourceType: String? = builder.resourceType

    companion object {
        operator fun invoke(block: Builder.() -> Unit): DeleteResourceConfigRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteResourceConfigRequest(")
        // Fields print in declaration order, separated by a comma, with null shown as the text
        // null.
        append("resourceId=$resourceId,")
        append("resourceType=$resourceType)")
    }

    override fun hashCode(): Int {
        // Order matters: id "a" (hash 97) with a null type gives 31 * 97 = 3007, while a null id
        // with type "a" gives 97.
        var result = resourceId?.hashCode() ?: 0
        result = 31 * result + (resourceType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteResourceConfigRequest

        // The id is compared first; either mismatch returns false without checking further.
        if (resourceId != other.resourceId) return false
        if (resourceType != other.resourceType) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): DeleteResourceConfigRequest = Builder(this).apply(block).build()

    class Builder {
        var resourceId: String? = null
        var resourceType: String? = null

        constructor()
        @PublishedApi
        internal constructor(x: DeleteResourceConfigRequest) : this() {
            // Copies both fields so copy preserves the ones the block leaves alone.
            this.resourceId = x.resourceId
            this.resourceType = x.resourceType
        }

        @PublishedApi
        internal fun build(): DeleteResourceConfigRequest = DeleteResourceConfigRequest(this)
    }
}
