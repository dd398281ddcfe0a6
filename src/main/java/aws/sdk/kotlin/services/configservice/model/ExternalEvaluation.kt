/*
 * Immutable record of an externally supplied evaluation, with annotation, resource id and type, a
 * ComplianceType and an ordering Instant. It uses the same pattern as Evaluation: a Builder filled
 * by a block, a private constructor that reads the builder's values once, and copy for modified
 * duplicates. Its fields match Evaluation's one for one, but equals checks the exact class first,
 * so the two types never compare equal even with identical values.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.time.Instant

class ExternalEvaluation private constructor(builder: Builder) {
    val annotation: String? = builder.annotation
    val complianceResourceId: String? = builder.complianceResourceId
    val complianceResourceType: String? = builder.complianceResourceType
    /**
     * A nullable enum-typed value. Null hashes as 0 and prints as null in toString.
     */
    val complianceType: ComplianceType? = builder.complianceType
    val orderingTimestamp: Instant? = builder.orderingTimestamp

    companion object {
        operator fun invoke(block: Builder.() -> Unit): ExternalEvaluation = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ExternalEvaluation(")
        append("annotation=$annotation,")
        append("complianceResourceId=$complianceResourceId,")
        append("complianceResourceType=$complianceResourceType,")
        append("complianceType=$complianceType,")
        append("orderingTimestamp=$orderingTimestamp)")
    }

    override fun hashCode(): Int {
        // This uses the same fold as Evaluation. For example, with only annotation set, a hash of
        // h gives h multiplied by 31 four times, wrapping on Int overflow.
        var result = annotation?.hashCode() ?: 0
        result = 31 * result + (complianceResourceId?.hashCode() ?: 0)
        result = 31 * result + (complianceResourceType?.hashCode() ?: 0)
        result = 31 * result + (complianceType?.hashCode() ?: 0)
        result = 31 * result + (orderingTimestamp?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Rejects null and any class other than ExternalEvaluation, including Evaluation.
        if (other == null || this::class != other::class) return false

        other as ExternalEvaluation

        if (annotation != other.annotation) return false
        if (complianceResourceId != other.complianceResourceId) return false
        if (complianceResourceType != other.complianceResourceType) return false
        if (complianceType != other.complianceType) return false
        if (orderingTimestamp != other.orderingTimestamp) return false

        return true
    }

    /**
     * The block runs on a builder preloaded from this object, so unset fields keep their current
     * values.
     */
    inline fun copy(block: Builder.() -> Unit = {}): ExternalEvaluation = Builder(this).apply(block).build()

    class Builder {
        var annotation: String? = null
        var complianceResourceId: String? = null
        var complianceResourceType: String? = null
        var complianceType: ComplianceType? = null
        var orderingTimestamp: Instant? = null

        constructor()
        // Required by the public inline copy, which is expanded in caller code and can reach only
        // public or @PublishedApi members.
        @PublishedApi
        internal constructor(x: ExternalEvaluation) : this() {
            this.annotation = x.annotation
            this.complianceResourceId = x.complianceResourceId
            this.complianceResourceType = x.complianceResourceType
            this.complianceType = x.complianceType
            this.orderingTimestamp = x.orderingTimestamp
        }

        @PublishedApi
        internal fun build(): ExternalEvaluation = ExternalEvaluation(this)
    }
}
