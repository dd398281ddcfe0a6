/*
 * Carries the authorized account id and region strings, both optional here, as an immutable value.
 * The companion invoke builds one from a block, and copy() rebuilds one from an existing value
 * with changes. equals and hashCode both look at exactly these two strings.
 */
package aws.sdk.kotlin.services.configservice.model

class DeleteAggregationAuthorizationRequest private constructor(builder: Builder) {
    val authorizedAccountId: String? = builder.authorizedAccountId
    val authorizedAwsRegion: String? = builder.authorizedAwsRegion

    companion object {
        operator fun invoke(block: Builder.() -> Unit): DeleteAggregationAuthorizationRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteAggregationAuthorizationRequest(")
        append("authorizedAccountId=$authorizedAccountId,")
        append("authorizedAwsRegion=$authorizedAwsRegion)")
    }

    override fun hashCode(): Int {
        var result = authorizedAccountId?.hashCode() ?: 0
        // Example: account "a" (String hash 97) and a null region give 31 * 97 + 0 = 3007.
        result = 31 * result + (authorizedAwsRegion?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact-class check before the cast, so an object of any other type is never equal.
        if (other == null || this::class != other::class) return false

        other as DeleteAggregationAuthorizationRequest

        if (authorizedAccountId != other.authorizedAccountId) return false
        if (authorizedAwsRegion != other.authorizedAwsRegion) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): DeleteAggregationAuthorizationRequest = Builder(this).apply(block).build()

    class Builder {
        var authorizedAccountId: String? = null
        // Left null unless the block sets it. build() does not check that either field was
        // supplied.
        var authorizedAwsRegion: String? = null

        constructor()
        @PublishedApi
        internal constructor(x: DeleteAggregationAuthorizationRequest) : this() {
            this.authorizedAccountId = x.authorizedAccountId
            this.authorizedAwsRegion = x.authorizedAwsRegion
        }

        @PublishedApi
        internal fun build(): DeleteAggregationAuthorizationRequest = DeleteAggregationAuthorizationRequest(this)
    }
}
