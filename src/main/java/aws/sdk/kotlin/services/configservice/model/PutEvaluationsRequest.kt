/*
 * Immutable input carrying evaluations, a result token and a test flag, assembled from a Builder
 * by invoke or copy; equals and hashCode cover all three fields.
 */
package aws.sdk.kotlin.services.configservice.model

class PutEvaluationsRequest private constructor(builder: Builder) {
    val evaluations: List<Evaluation>? = builder.evaluations
    val resultToken: String? = builder.resultToken
    val testMode: Boolean = builder.testMode

    companion object {
        operator fun invoke(block: Builder.() -> Unit): PutEvaluationsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PutEvaluationsRequest(")
        append("evaluations=$evaluations,")
        append("resultToken=$resultToken,")
        append("testMode=$testMode)")
    }

    override fun hashCode(): Int {
        var result = evaluations?.hashCode() ?: 0
        result = 31 * result + (resultToken?.hashCode() ?: 0)
        // Boolean hashes to 1231 for true and 1237 for false; with both other fields null and
        // testMode true, the result is 0 * 31 + 1231 = 1231.
        result = 31 * result + testMode.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PutEvaluationsRequest

        if (evaluations != other.evaluations) return false
        if (resultToken != other.resultToken) return false
        if (testMode != other.testMode) return false

        return true
    }

    /**
     * An empty block gives an equal new request that shares the evaluations list.
     */
    inline fun copy(block: Builder.() -> Unit = {}): PutEvaluationsRequest = Builder(this).apply(block).build()

    class Builder {
        var evaluations: List<Evaluation>? = null
        var resultToken: String? = null
        // Non-null and false by default, so a request built without setting it has testMode false.
        var testMode: Boolean = false

        constructor()
        @PublishedApi
        internal constructor(x: PutEvaluationsRequest) : this() {
            this.evaluations = x.evaluations
            this.resultToken = x.resultToken
            this.testMode = x.testMode
        }

        @PublishedApi
        internal fun build(): PutEvaluationsRequest = PutEvaluationsRequest(this)
    }
}
