/*
 * Holds a response as an immutable value with an optional list of evaluation results and an
 * optional next token. It is created through the companion invoke or through copy, each of which
 * configures a Builder and calls build. Equality and hashing cover both fields.
 */
package aws.sdk.kotlin.services.configservice.model

class GetComplianceDetailsByConfigRuleResponse private constructor(builder: Builder) {
    val evaluationResults: List<EvaluationResult>? = builder.evaluationResults
    val nextToken: String? = builder.nextToken

    companion object {
        operator fun invoke(block: Builder.() -> Unit): GetComplianceDetailsByConfigRuleResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetComplianceDetailsByConfigRuleResponse(")
        append("evaluationResults=$evaluationResults,")
        append("nextToken=$nextToken)")
    }

    override fun hashCode(): Int {
        // With both fields null the hash is 0. With only nextToken set it is 31 × 0 plus the
        // token's own hash, which is just that hash.
        var result = evaluationResults.hashCode()
        result = 31 * result + (nextToken.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetComplianceDetailsByConfigRuleResponse

        // The results lists must hold equal elements in the same order for two responses to be
        // equal.
        if (evaluationResults != other.evaluationResults) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): GetComplianceDetailsByConfigRuleResponse = Builder(this).apply(block).build()

    class Builder {
        var evaluationResults: List<EvaluationResult>? = null
        var nextToken: String? = null

        constructor()
        @PublishedApi
        internal constructor(x: GetComplianceDetailsByConfigRuleResponse) : this() {
            this.evaluationResults = x.evaluationResults
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): GetComplianceDetailsByConfigRuleResponse = GetComplianceDetailsByConfigRuleResponse(this)
    }
}
