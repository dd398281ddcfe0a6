/*
 * Holds the requester account id and region for deleting a pending aggregation request. Both
 * fields are optional and are copied from a Builder at construction. The Builder is reached
 * through the companion invoke block or through copy, which seeds it from an existing instance.
 * equals compares both fields, and hashCode combines them in a fixed order.
 */
package aws.sdk.kotlin.services.configservice.model

class DeletePendingAggregationRequestRequest private constructor(builder: Builder) {
    val requesterAccountId: String? = builder.requesterAccountId
    val requesterAwsRegion: String? = builder.requesterAwsRegion

    companion object {
        operator fun invoke(block: Builder.() -> Unit): DeletePendingAggregationRequestRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeletePendingAggregationRequestRequest(")
        // The trailing comma separates the two fields in the printed form, e.g.
        // DeletePendingAggregationRequestRequest(requesterAccountId=null,requesterAwsRegion=null).
        append("requesterAccountId=$requesterAccountId,")
        append("requesterAwsRegion=$requesterAwsRegion)")
    }

    override fun hashCode(): Int {
        // Starts from the account id hash, or 0 when null; e.g. account id "a" (hash 97) with a
        // null region gives 31 * 97 + 0 = 3007.
        var result = requesterAccountId?.hashCode() ?: 0
        // Multiplying by 31 before adding makes the field order matter, so swapping the two values
        // usually changes the hash.
        result = 31 * result + (requesterAwsRegion?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeletePendingAggregationRequestRequest

        // Both fields must match; null equals only null.
        if (requesterAccountId != other.requesterAccountId) return false
        if (requesterAwsRegion != other.requesterAwsRegion) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): DeletePendingAggregationRequestRequest = Builder(this).apply(block).build()

    class Builder {
        var requesterAccountId: String? = null
        var requesterAwsRegion: String? = null

        constructor()
        @PublishedApi
        internal constructor(x: DeletePendingAggregationRequestRequest) : this() {
            // Seeds both builder fields so copy keeps whatever the block does not override.
            this.requesterAccountId = x.requesterAccountId
            this.requesterAwsRegion = x.requesterAwsRegion
        }

        @PublishedApi
        internal fun build(): DeletePendingAggregationRequestRequest = DeletePendingAggregationRequestRequest(this)
    }
}
