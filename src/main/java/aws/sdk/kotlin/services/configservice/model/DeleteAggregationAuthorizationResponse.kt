/*
 * Represents a response with no fields, so every instance is interchangeable: any two compare
 * equal and share the class's hash.
 */
package aws.sdk.kotlin.services.configservice.model

class DeleteAggregationAuthorizationResponse private constructor(builder: Builder) {
    companion object {
        operator fun invoke(block: Builder.() -> Unit): DeleteAggregationAuthorizationResponse = Builder().apply(block).build()
    }

    override fun toString(): String = "DeleteAggregationAuthorizationResponse()"

    override fun hashCode(): Int = this::class.hashCode()

    /**
     * Equal to any non-null object of this exact class, including itself, since there is no field
     * to compare.
     */
    override fun equals(other: Any?): Boolean = other != null && this::class == other::class

    /**
     * Only produces another empty instance equal to this one, because the Builder holds nothing.
     */
    inline fun copy(block: Builder.() -> Unit = {}): DeleteAggregationAuthorizationResponse = Builder(this).apply(block).build()

    class Builder {
        constructor()
        @PublishedApi
        internal constructor(x: DeleteAggregationAuthorizationResponse) : this()

        @PublishedApi
        internal fun build(): DeleteAggregationAuthorizationResponse = DeleteAggregationAuthorizationResponse(this)
    }
}
