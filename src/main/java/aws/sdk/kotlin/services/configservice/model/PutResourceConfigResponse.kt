/*
 * Stands for a response with no data: the private constructor ignores its builder, all instances
 * compare equal and share one hash, and toString is a constant, so copy only produces another
 * equal instance.
 */
package aws.sdk.kotlin.services.configservice.model

class PutResourceConfigResponse private constructor(builder: Builder) {
    companion object {
        operator fun invoke(block: Builder.() -> Unit): PutResourceConfigResponse = Builder().apply(block).build()
    }

    override fun toString(): String = "PutResourceConfigResponse()"

    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean = other != null && this::class == other::class

    inline fun copy(block: Builder.() -> Unit = {}): PutResourceConfigResponse = Builder(this).apply(block).build()

    class Builder {
        constructor()
        @PublishedApi
        internal constructor(x: PutResourceConfigResponse) : this()

        @PublishedApi
        internal fun build(): PutResourceConfigResponse = PutResourceConfigResponse(this)
    }
}
