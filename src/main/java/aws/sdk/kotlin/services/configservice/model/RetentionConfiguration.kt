/*
 * An immutable pair of an optional name and a retention period in days. Both the companion invoke
 * and copy apply a lambda to a Builder and then call build; copy first loads the existing fields
 * into the Builder. equals and hashCode cover both fields.
 */
package aws.sdk.kotlin.services.configservice.model

class RetentionConfiguration private constructor(builder: Builder) {
    val name: String? = builder.name
    val retentionPeriodInDays: Int = builder.retentionPeriodInDays

    companion object {
        operator fun invoke(block: Builder.() -> Unit): RetentionConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RetentionConfiguration(")
        append("name=$name,")
        append("retentionPeriodInDays=$retentionPeriodInDays)")
    }

    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        // This is the usual multiply-by-31 combine: with a null name the result starts at 0, so a
        // 7-day period hashes to 7.
        result = 31 * result + retentionPeriodInDays
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RetentionConfiguration

        if (name != other.name) return false
        if (retentionPeriodInDays != other.retentionPeriodInDays) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): RetentionConfiguration = Builder(this).apply(block).build()

    class Builder {
        var name: String? = null
        // The period defaults to 0 when unset, so a built object always has a non-null period.
        var retentionPeriodInDays: Int = 0

        constructor()
        @PublishedApi
        internal constructor(x: RetentionConfiguration) : this() {
            this.name = x.name
            this.retentionPeriodInDays = x.retentionPeriodInDays
        }

        @PublishedApi
        internal fun build(): RetentionConfiguration = RetentionConfiguration(this)
    }
}
