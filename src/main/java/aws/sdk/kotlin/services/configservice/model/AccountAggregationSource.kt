/*
 * Holds account IDs, an all-regions flag and a list of region names as a value built through the
 * nested Builder. The companion invoke and copy both run a caller block on a Builder and then call
 * build. Build hands the builder to the private constructor, which reads its three fields once.
 * Equality, hashing and toString each cover all three fields.
 */
package aws.sdk.kotlin.services.configservice.model

class AccountAggregationSource private constructor(builder: Builder) {
    val accountIds: List<String>? = builder.accountIds
    val allAwsRegions: Boolean = builder.allAwsRegions
    val awsRegions: List<String>? = builder.awsRegions

    companion object {
        operator fun invoke(block: Builder.() -> Unit): AccountAggregationSource = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AccountAggregationSource(")
        append("accountIds=$accountIds,")
        append("allAwsRegions=$allAwsRegions,")
        append("awsRegions=$awsRegions)")
    }

    /**
     * Folds the fields with multiplier 31, and a null field counts as 0. With only allAwsRegions =
     * true, the result starts at 0, becomes 1231, then 31 * 1231 + 0 = 38161.
     */
    override fun hashCode(): Int {
        var result = accountIds?.hashCode() ?: 0
        result = 31 * result + allAwsRegions.hashCode()
        result = 31 * result + (awsRegions?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AccountAggregationSource

        if (accountIds != other.accountIds) return false
        if (allAwsRegions != other.allAwsRegions) return false
        if (awsRegions != other.awsRegions) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): AccountAggregationSource = Builder(this).apply(block).build()

    class Builder {
        var accountIds: List<String>? = null
        // An unset flag reads false and therefore hashes as 1237.
        var allAwsRegions: Boolean = false
        var awsRegions: List<String>? = null

        constructor()
        @PublishedApi
        internal constructor(x: AccountAggregationSource) : this() {
            this.accountIds = x.accountIds
            this.allAwsRegions = x.allAwsRegions
            this.awsRegions = x.awsRegions
        }

        @PublishedApi
        internal fun build(): AccountAggregationSource = AccountAggregationSource(this)
    }
}
