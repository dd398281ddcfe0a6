/*
 * Pairs a resource type with a count, built through a Builder whose count defaults to 0 and is
 * never null.
 */
package aws.sdk.kotlin.services.configservice.model

class ResourceCount private constructor(builder: Builder) {
    val count: Long = builder.count
    val resourceType: ResourceType? = builder.resourceType

    companion object {
        operator fun invoke(block: Builder.() -> Unit): ResourceCount = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ResourceCount(")
        append("count=$count,")
        append("resourceType=$resourceType)")
    }

    override fun hashCode(): Int {
        // The Long hash folds the high and low 32 bits together, so a count of 5 hashes to 5, and
        // with resourceType null the final result is 31 * 5 + 0 = 155.
        var result = count.hashCode()
        result = 31 * result + (resourceType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ResourceCount

        if (count != other.count) return false
        if (resourceType != other.resourceType) return false

        return true
    }

    /**
     * The copy keeps the same ResourceType reference and the same count value unless the block
     * changes them.
     */
    inline fun copy(block: Builder.() -> Unit = {}): ResourceCount = Builder(this).apply(block).build()

    class Builder {
        var count: Long = 0L
        var resourceType: ResourceType? = null

        constructor()
        @PublishedApi
        internal constructor(x: ResourceCount) : this() {
            this.count = x.count
            this.resourceType = x.resourceType
        }

        @PublishedApi
        internal fun build(): ResourceCount = ResourceCount(this)
    }
}
