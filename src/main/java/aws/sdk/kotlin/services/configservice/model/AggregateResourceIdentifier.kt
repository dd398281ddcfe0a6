/*
 * Identifies one resource by ID, name, type, source account and source region, all of them
 * nullable. Instances are built only through a Builder: fresh via the companion invoke, or seeded
 * from an existing instance via copy. Equals, hashCode and toString each walk the five fields in
 * the same declared order.
 */
package aws.sdk.kotlin.services.configservice.model

class AggregateResourceIdentifier private constructor(builder: Builder) {
    val resourceId: String? = builder.resourceId
    val resourceName: String? = builder.resourceName
    val resourceType: ResourceType? = builder.resourceType
    val sourceAccountId: String? = builder.sourceAccountId
    val sourceRegion: String? = builder.sourceRegion

    companion object {
        operator fun invoke(block: Builder.() -> Unit): AggregateResourceIdentifier = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AggregateResourceIdentifier(")
        append("resourceId=$resourceId,")
        append("resourceName=$resourceName,")
        append("resourceType=$resourceType,")
        append("sourceAccountId=$sourceAccountId,")
        append("sourceRegion=$sourceRegion)")
    }

    /**
     * Each step multiplies the running value by 31 before adding the next field's hash, so field
     * order matters. An identifier with every field null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = resourceId?.hashCode() ?: 0
        result = 31 * result + (resourceName?.hashCode() ?: 0)
        result = 31 * result + (resourceType?.hashCode() ?: 0)
        result = 31 * result + (sourceAccountId?.hashCode() ?: 0)
        result = 31 * result + (sourceRegion?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact-class check rejects null and any object that is not an
        // AggregateResourceIdentifier before the cast below.
        if (other == null || this::class != other::class) return false

        other as AggregateResourceIdentifier

        if (resourceId != other.resourceId) return false
        if (resourceName != other.resourceName) return false
        if (resourceType != other.resourceType) return false
        if (sourceAccountId != other.sourceAccountId) return false
        if (sourceRegion != other.sourceRegion) return false

        return true
    }

    /**
     * With no block, the result equals this instance but is a separate object. The block changes
     * only the fields it assigns: copy { sourceRegion = null } keeps the other four fields.
     */
    inline fun copy(block: Builder.() -> Unit = {}): AggregateResourceIdentifier = Builder(this).apply(block).build()

    class Builder {
        var resourceId: String? = null
        var resourceName: String? = null
        var resourceType: ResourceType? = null
        var sourceAccountId: String? = null
        var sourceRegion: String? = null

        constructor()
        @PublishedApi
        internal constructor(x: AggregateResourceIdentifier) : this() {
            this.resourceId = x.resourceId
            this.resourceName = x.resourceName
            this.resourceType = x.resourceType
            this.sourceAccountId = x.sourceAccountId
            this.sourceRegion = x.sourceRegion
        }

        @PublishedApi
        internal fun build(): AggregateResourceIdentifier = AggregateResourceIdentifier(this)
    }
}
