/*
 * Represents a response with no fields: every instance equals every other instance of the class,
 * hashes to the class's hash code and prints the same fixed text, so copy and invoke only yield
 * another equal object.
 */
package aws.sdk.kotlin.services.configservice.model

class PutExternalEvaluationResponse private constructor(builder: Builder) {
    companion object {
        operator fun invoke(block: Builder.() -> Unit): PutExternalEvaluationResponse = Builder().apply(block).build()
    }

    override fun toString(): String = "PutExternalEvaluationResponse()"

    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean = other != null && this::class == other::class

    inline fun copy(block: Builder.() -> Unit = {}): PutExternalEvaluationResponse = Builder(this).apply(block).build()

    class Builder {
        constructor()
        @PublishedApi
        internal constructor(x: PutExternalEvaluationResponse) : this()

        @PublishedApi
        internal fun build(): PutExternalEvaluationResponse = PutExternalEvaluationResponse(this)
    }
}
