/*
 * Holds the optional rule name for a delete-evaluation-results request as an immutable value.
 * Callers set fields on a mutable Builder inside the companion invoke block, and build passes the
 * builder to the private constructor, which reads each field once. Equality and hashing depend
 * only on that one name.
 */
package aws.sdk.kotlin.services.configservice.model

class DeleteEvaluationResultsRequest private constructor(builder: Builder) {
    val configRuleName: String? = builder.configRuleName

    companion object {
        operator fun invoke(block: Builder.() -> Unit): DeleteEvaluationResultsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteEvaluationResultsRequest(")
        append("configRuleName=$configRuleName)")
    }

    /**
     * A null name hashes to 0, which matches equals treating two null names as equal.
     */
    override fun hashCode(): Int = configRuleName?.hashCode() ?: 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteEvaluationResultsRequest

        if (configRuleName != other.configRuleName) return false

        return true
    }

    /**
     * Seeds a Builder from this instance, lets the block override fields, then builds a new
     * object; with the default empty block the result equals the original.
     */
    inline fun copy(block: Builder.() -> Unit = {}): DeleteEvaluationResultsRequest = Builder(this).apply(block).build()

    class Builder {
        var configRuleName: String? = null

        constructor()
        @PublishedApi
        internal constructor(x: DeleteEvaluationResultsRequest) : this() {
            this.configRuleName = x.configRuleName
        }

        @PublishedApi
        internal fun build(): DeleteEvaluationResultsRequest = DeleteEvaluationResultsRequest(this)
    }
}
