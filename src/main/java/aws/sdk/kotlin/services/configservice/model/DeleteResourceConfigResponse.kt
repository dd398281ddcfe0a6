/*
 * Models the empty reply to deleting a resource configuration. It holds no data, so equality and
 * hashing use only the class, and the Builder exists only to match the common construction
 * pattern.
 */
package aws.sdk.kotlin.services.configservice.model

class DeleteResourceConfigResponse private constructor(builder: Builder) {
    companion object {
        operator fun invoke(block: Builder.() -> Unit): DeleteResourceConfigResponse = Builder().apply(block).build()
    }

    override fun toString(): String = "DeleteResourceConfigResponse()"

    override fun hashCode(): Int = this::class.hashCode()

    /**
     * Any non-null instance of this class is equal to any other.
     */
    override fun equals(other: Any?): Boolean = other != null && this::class == other::class

    inline fun copy(block: Builder.() -> Unit = {}): DeleteResourceConfigResponse = Builder(this).apply(block).build()

    class Builder {
        constructor()
        @PublishedApi
        internal constructor(x: DeleteResourceConfigResponse) : this()

        @PublishedApi
        internal fun build(): DeleteResourceConfigResponse = DeleteResourceConfigResponse(this)
    }
}
