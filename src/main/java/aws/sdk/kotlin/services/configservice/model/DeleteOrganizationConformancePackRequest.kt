/*
 * Carries the optional organization conformance pack name for a delete request. The value is set
 * on a Builder in the companion invoke lambda or through copy, then frozen into this class by
 * build. The name drives toString, hashCode and equals, which stay consistent with one another.
 */
package aws.sdk.kotlin.services.configservice.model

class DeleteOrganizationConformancePackRequest private constructor(builder: Builder) {
    val organizationConformancePackName: String? = builder.organizationConformancePackName

    companion object {
        operator fun invoke(block: Builder.() -> Unit): DeleteOrganizationConformancePackRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteOrganizationConformancePackRequest(")
        // A missing name prints as text, e.g.
        // DeleteOrganizationConformancePackRequest(organizationConformancePackName=null).
        append("organizationConformancePackName=$organizationConformancePackName)")
    }

    /**
     * Null maps to 0; otherwise the String hash is used, so equal names always give equal hashes.
     */
    override fun hashCode(): Int = organizationConformancePackName?.hashCode() ?: 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteOrganizationConformancePackRequest

        if (organizationConformancePackName != other.organizationConformancePackName) return false

        return true
    }

    /**
     * Copies through a fresh Builder, so the original instance is never mutated even if the block
     * reassigns the name.
     */
    inline fun copy(block: Builder.() -> Unit = {}): DeleteOrganizationConformancePackRequest = Builder(this).apply(block).build()

    class Builder {
        var organizationConformancePackName: String? = null

        constructor()
        @PublishedApi
        internal constructor(x: DeleteOrganizationConformancePackRequest) : this() {
            this.organizationConformancePackName = x.organizationConformancePackName
        }

        @PublishedApi
        internal fun build(): DeleteOrganizationConformancePackRequest = DeleteOrganizationConformancePackRequest(this)
    }
}
