/*
 * Models the empty response to deleting a pending aggregation request. It has no fields, so every
 * instance is equal and hashes to the class hash. The Builder and copy keep the construction style
 * shared by the request types.
 */
package aws.sdk.kotlin.services.configservice.model

class DeletePendingAggregationRequestResponse private constructor(builder: Builder) {
    companion object {
        operator fun invoke(block: Builder.() -> Unit): DeletePendingAggregationRequestResponse = Builder().apply(block).build()
    }

    override fun toString(): String = "DeletePendingAggregationRequestResponse()"

    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean = other != null && this::class == other::class

    /**
     * With nothing to change, copy with any block still returns an instance equal to this one.
     */
    inline fun copy(block: Builder.() -> Unit = {}): DeletePendingAggregationRequestResponse = Builder(this).apply(block).build()

    class Builder {
        constructor()
        @PublishedApi
        internal constructor(x: DeletePendingAggregationRequestResponse) : this()

        @PublishedApi
        internal fun build(): DeletePendingAggregationRequestResponse = DeletePendingAggregationRequestResponse(this)
    }
}
