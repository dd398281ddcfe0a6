/*
 * Represents the empty reply to deleting an organization conformance pack. With no state, equality
 * and hashing depend only on the class, and building, invoke and copy all produce interchangeable
 * instances.
 */
package aws.sdk.kotlin.services.configservice.model

class DeleteOrganizationConformancePackResponse private constructor(builder: Builder) {
    companion object {
        operator fun invoke(block: Builder.() -> Unit): DeleteOrganizationConformancePackResponse = Builder().apply(block).build()
    }

    override fun toString(): String = "DeleteOrganizationConformancePackResponse()"

    override fun hashCode(): Int = this::class.hashCode()

    /**
     * A non-null argument of the same class is enough for equality, since there are no fields to
     * compare.
     */
    override fun equals(other: Any?): Boolean = other != null && this::class == other::class

    inline fun copy(block: Builder.() -> Unit = {}): DeleteOrganizationConformancePackResponse = Builder(this).apply(block).build()

    class Builder {
        constructor()
        @PublishedApi
        internal constructor(x: DeleteOrganizationConformancePackResponse) : this()

        @PublishedApi
        internal fun build(): DeleteOrganizationConformancePackResponse = DeleteOrganizationConformancePackResponse(this)
    }
}
