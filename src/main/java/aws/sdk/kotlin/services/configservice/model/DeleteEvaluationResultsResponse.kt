/*
 * Represents the empty reply to a delete-evaluation-results call. With no fields, invoke, copy and
 * the Builder exist only so it is created the same way as the request types.
 */
package aws.sdk.kotlin.services.configservice.model

class DeleteEvaluationResultsResponse private constructor(builder: Builder) {
    companion object {
        operator fun invoke(block: Builder.() -> Unit): DeleteEvaluationResultsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = "DeleteEvaluationResultsResponse()"

    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean = other != null && this::class == other::class

    inline fun copy(block: Builder.() -> Unit = {}): DeleteEvaluationResultsResponse = Builder(this).apply(block).build()

    class Builder {
        constructor()
        @PublishedApi
        internal constructor(x: DeleteEvaluationResultsResponse) : this()

        @PublishedApi
        internal fun build(): DeleteEvaluationResultsResponse = DeleteEvaluationResultsResponse(this)
    }
}
