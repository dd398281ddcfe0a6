/*
 * Carries a resource's configuration for recording: the configuration itself as a string, the
 * resource's id, name and type, a schema version id and a string-to-string tag map. All six are
 * optional here and set through the Builder, and the built request exposes them as read-only
 * properties that drive equals, hashCode and toString together.
 */
package aws.sdk.kotlin.services.configservice.model

class PutResourceConfigRequest private constructor(builder: Builder) {
    val configuration: String? = builder.configuration
    val resourceId: String? = builder.resourceId
    val resourceName: String? = builder.resourceName
    val resourceType: String? = builder.resourceType
    val schemaVersionId: String? = builder.schemaVersionId
    val tags: Map<String, String>? = builder.tags

    companion object {
        operator fun invoke(block: Builder.() -> Unit): PutResourceConfigRequest = Builder().apply(block).build()
    }

    /**
     * Prints every field, including the full configuration string and all tags, in declaration
     * order, with a null shown as the word null.
     */
    override fun toString(): String = buildString {
        append("PutResourceConfigRequest(")
        append("configuration=$configuration,")
        append("resourceId=$resourceId,")
        append("resourceName=$resourceName,")
        append("resourceType=$resourceType,")
        append("schemaVersionId=$schemaVersionId,")
        append("tags=$tags)")
    }

    /**
     * Folds six hashes with the 31-multiplier pattern; for example, with only resourceType set to
     * a string hashing to h and the rest null, the steps give h, then 31 * h after schemaVersionId
     * and 961 * h after tags, wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result = configuration?.hashCode() ?: 0
        result = 31 * result + (resourceId?.hashCode() ?: 0)
        result = 31 * result + (resourceName?.hashCode() ?: 0)
        result = 31 * result + (resourceType?.hashCode() ?: 0)
        result = 31 * result + (schemaVersionId?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PutResourceConfigRequest

        if (configuration != other.configuration) return false
        if (resourceId != other.resourceId) return false
        if (resourceName != other.resourceName) return false
        if (resourceType != other.resourceType) return false
        if (schemaVersionId != other.schemaVersionId) return false
        if (tags != other.tags) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): PutResourceConfigRequest = Builder(this).apply(block).build()

    class Builder {
        var configuration: String? = null
        var resourceId: String? = null
        var resourceName: String? = null
        var resourceType: String? = null
        var schemaVersionId: String? = null
        // Holds the caller's map reference as is; changing that map after build also changes what
        // the built request sees.
        var tags: Map<String, String>? = null

        constructor()
        @PublishedApi
        internal constructor(x: PutResourceConfigRequest) : this() {
            this.configuration = x.configuration
            this.resourceId = x.resourceId
            this.resourceName = x.resourceName
            this.resourceType = x.resourceType
            this.schemaVersionId = x.schemaVersionId
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): PutResourceConfigRequest = PutResourceConfigRequest(this)
    }
}
