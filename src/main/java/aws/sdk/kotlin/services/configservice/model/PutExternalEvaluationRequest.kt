/*
 * Describes a request naming a config rule and an optional external evaluation, assembled in a
 * mutable Builder and frozen into read-only properties when build passes the builder to the
 * private constructor. Both fields may stay null; nothing here checks that either is set.
 */
package aws.sdk.kotlin.services.configservice.model

class PutExternalEvaluationRequest private constructor(builder: Builder) {
    val configRuleName: String? = builder.configRuleName
    val externalEvaluation: ExternalEvaluation? = builder.externalEvaluation

    companion object {
        operator fun invoke(block: Builder.() -> Unit): PutExternalEvaluationRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PutExternalEvaluationRequest(")
        append("configRuleName=$configRuleName,")
        append("externalEvaluation=$externalEvaluation)")
    }

    /**
     * Combines the two hashes as 31 times the first plus the second, treating null as 0; with both
     * null the result is 0, and with only externalEvaluation set it equals that value's hash.
     */
    override fun hashCode(): Int {
        var result = configRuleName?.hashCode() ?: 0
        result = 31 * result + (externalEvaluation?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PutExternalEvaluationRequest

        if (configRuleName != other.configRuleName) return false
        if (externalEvaluation != other.externalEvaluation) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): PutExternalEvaluationRequest = Builder(this).apply(block).build()

    class Builder {
        var configRuleName: String? = null
        var externalEvaluation: ExternalEvaluation? = null
        // Builds the nested value by handing the block to ExternalEvaluation's invoke, replacing
        // any value set earlier.
        fun externalEvaluation(block: ExternalEvaluation.Builder.() -> Unit) { externalEvaluation = ExternalEvaluation.invoke(block) }

        constructor()
        @PublishedApi
        internal constructor(x: PutExternalEvaluationRequest) : this() {
            this.configRuleName = x.configRuleName
            this.externalEvaluation = x.externalEvaluation
        }

        @PublishedApi
        internal fun build(): PutExternalEvaluationRequest = PutExternalEvaluationRequest(this)
    }
}
