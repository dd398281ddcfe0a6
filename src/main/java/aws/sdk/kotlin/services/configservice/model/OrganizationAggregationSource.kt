/*
 * Immutable aggregation-source value assembled from a Builder: invoke runs a block on a fresh
 * Builder, and copy seeds one from an existing instance so the block changes only the fields it
 * sets. equals and hashCode use the same three fields, so equal instances hash alike.
 */
package aws.sdk.kotlin.services.configservice.model

class OrganizationAggregationSource private constructor(builder: Builder) {
    val allAwsRegions: Boolean = builder.allAwsRegions
    val awsRegions: List<String>? = builder.awsRegions
    val roleArn: String? = builder.roleArn

    companion object {
        operator fun invoke(block: Builder.() -> Unit): OrganizationAggregationSource = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("OrganizationAggregationSource(")
        append("allAwsRegions=$allAwsRegions,")
        append("awsRegions=$awsRegions,")
        append("roleArn=$roleArn)")
    }

    override fun hashCode(): Int {
        // Fields are folded in order with factor 31 and null counts as 0; with allAwsRegions false
        // and both other fields null, the result is 1237 * 31 * 31 = 1188757.
        var result = allAwsRegions.hashCode()
        result = 31 * result + (awsRegions?.hashCode() ?: 0)
        result = 31 * result + (roleArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as OrganizationAggregationSource

        if (allAwsRegions != other.allAwsRegions) return false
        // List equality is element-wise and ordered, so the same regions listed in a different
        // order make the instances unequal.
        if (awsRegions != other.awsRegions) return false
        if (roleArn != other.roleArn) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): OrganizationAggregationSource = Builder(this).apply(block).build()

    class Builder {
        var allAwsRegions: Boolean = false
        var awsRegions: List<String>? = null
        var roleArn: String? = null

        constructor()
        @PublishedApi
        internal constructor(x: OrganizationAggregationSource) : this() {
            this.allAwsRegions = x.allAwsRegions
            this.awsRegions = x.awsRegions
            this.roleArn = x.roleArn
        }

        @PublishedApi
        internal fun build(): OrganizationAggregationSource = OrganizationAggregationSource(this)
    }
}
