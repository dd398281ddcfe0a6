/*
 * Holds one resource's compliance result as an immutable value made of a resource id string, a
 * resource type string and a Compliance object. Callers fill a mutable Builder, either through the
 * companion invoke or through copy, and build() passes the Builder to the private constructor.
 * That constructor reads each field once into a val. equals, hashCode and toString all read the
 * same three fields, so they stay consistent with each other.
 */
package aws.sdk.kotlin.services.configservice.model

class ComplianceByResource private constructor(builder: Builder) {
    val compliance: Compliance? = builder.compliance
    val resourceId: String? = builder.resourceId
    val resourceType: String? = builder.resourceType

    companion object {
        /**
         * Runs the block on a fresh Builder whose fields start as null, so any field the block
         * leaves unset is null in the built value.
         */
        operator fun invoke(block: Builder.() -> Unit): ComplianceByResource = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ComplianceByResource(")
        append("compliance=$compliance,")
        append("resourceId=$resourceId,")
        append("resourceType=$resourceType)")
    }

    override fun hashCode(): Int {
        var result = compliance?.hashCode() ?: 0
        result = 31 * result + (resourceId?.hashCode() ?: 0)
        result = 31 * result + (resourceType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class before the field-by-field checks, so the cast
        // below cannot fail.
        if (other == null || this::class != other::class) return false

        other as ComplianceByResource

        if (compliance != other.compliance) return false
        if (resourceId != other.resourceId) return false
        if (resourceType != other.resourceType) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): ComplianceByResource = Builder(this).apply(block).build()

    class Builder {
        var compliance: Compliance? = null
        // Builds a whole new Compliance from the block and replaces any earlier value rather than
        // editing it.
        fun compliance(block: Compliance.Builder.() -> Unit) { compliance = Compliance.invoke(block) }
        var resourceId: String? = null
        var resourceType: String? = null

        constructor()
        @PublishedApi
        internal constructor(x: ComplianceByResource) : this() {
            this.compliance = x.compliance
            this.resourceId = x.resourceId
            this.resourceType = x.resourceType
        }

        @PublishedApi
        internal fun build(): ComplianceByResource = ComplianceByResource(this)
    }
}
