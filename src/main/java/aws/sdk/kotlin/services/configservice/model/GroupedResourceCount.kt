/*
 * Pairs a group name with its resource count as one entry of a grouped count result. It is built,
 * compared and copied through the same Builder pattern as the other model types.
 */
package aws.sdk.kotlin.services.configservice.model

class GroupedResourceCount private constructor(builder: Builder) {
    val groupName: String? = builder.groupName
    /**
     * This is a primitive Long with a 0L Builder default, so an entry with no count set reports
     * zero.
     */
    val resourceCount: Long = builder.resourceCount

    companion object {
        operator fun invoke(block: Builder.() -> Unit): GroupedResourceCount = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GroupedResourceCount(")
        append("groupName=$groupName,")
        append("resourceCount=$resourceCount)")
    }

    /**
     * For example, a null name with a count of 5 gives 31 * 0 + 5 = 5, because the Long hash of 5
     * is 5.
     */
    override fun hashCode(): Int {
        var result = groupName?.hashCode() ?: 0
        result = 31 * result + resourceCount.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GroupedResourceCount

        // Both the name and the count must match, and two null names match.
        if (groupName != other.groupName) return false
        if (resourceCount != other.resourceCount) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): GroupedResourceCount = Builder(this).apply(block).build()

    class Builder {
        var groupName: String? = null
        var resourceCount: Long = 0L

        constructor()
        @PublishedApi
        internal constructor(x: GroupedResourceCount) : this() {
            this.groupName = x.groupName
            this.resourceCount = x.resourceCount
        }

        @PublishedApi
        internal fun build(): GroupedResourceCount = GroupedResourceCount(this)
    }
}
