/*
 * Holds an immutable result carrying an optional list of failed evaluations, created only through
 * a mutable Builder. The companion invoke and copy both run a caller block against a Builder and
 * then call build, which passes the builder to the private constructor that reads each field once.
 */
package aws.sdk.kotlin.services.configservice.model

class PutEvaluationsResponse private constructor(builder: Builder) {
    val failedEvaluations: List<Evaluation>? = builder.failedEvaluations

    companion object {
        operator fun invoke(block: Builder.() -> Unit): PutEvaluationsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PutEvaluationsResponse(")
        append("failedEvaluations=$failedEvaluations)")
    }

    override fun hashCode(): Int = failedEvaluations?.hashCode() ?: 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PutEvaluationsResponse

        if (failedEvaluations != other.failedEvaluations) return false

        return true
    }

    /**
     * Starts from a Builder seeded with this object's list reference, so the copy shares that list
     * unless the block replaces it.
     */
    inline fun copy(block: Builder.() -> Unit = {}): PutEvaluationsResponse = Builder(this).apply(block).build()

    class Builder {
        var failedEvaluations: List<Evaluation>? = null

        constructor()
        @PublishedApi
        internal constructor(x: PutEvaluationsResponse) : this() {
            this.failedEvaluations = x.failedEvaluations
        }

        @PublishedApi
        internal fun build(): PutEvaluationsResponse = PutEvaluationsResponse(this)
    }
}
