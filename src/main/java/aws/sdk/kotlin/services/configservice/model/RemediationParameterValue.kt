/*
 * Holds one remediation parameter as two optional parts, a resource value and a static value, each
 * settable directly or from a nested builder block. The Builder collects them and build turns them
 * into read-only properties; nothing here enforces that exactly one part is set, so both or
 * neither may be present.
 */
package aws.sdk.kotlin.services.configservice.model

class RemediationParameterValue private constructor(builder: Builder) {
    val resourceValue: ResourceValue? = builder.resourceValue
    val staticValue: StaticValue? = builder.staticValue

    companion object {
        operator fun invoke(block: Builder.() -> Unit): RemediationParameterValue = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RemediationParameterValue(")
        append("resourceValue=$resourceValue,")
        append("staticValue=$staticValue)")
    }

    /**
     * Combines the two hashes as 31 times the resource value's hash plus the static value's, with
     * 0 for null, so an object with neither part set hashes to 0.
     */
    override fun hashCode(): Int {
        var result = resourceValue?.hashCode() ?: 0
        result = 31 * result + (staticValue?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RemediationParameterValue

        if (resourceValue != other.resourceValue) return false
        if (staticValue != other.staticValue) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): RemediationParameterValue = Builder(this).apply(block).build()

    class Builder {
        var resourceValue: ResourceValue? = null
        fun resourceValue(block: ResourceValue.Builder.() -> Unit) { resourceValue = ResourceValue.invoke(block) }
        var staticValue: StaticValue? = null
        // Overwrites staticValue with StaticValue's invoke applied to the block and leaves
        // resourceValue unchanged.
        fun staticValue(block: StaticValue.Builder.() -> Unit) { staticValue = StaticValue.invoke(block) }

        constructor()
        @PublishedApi
        internal constructor(x: RemediationParameterValue) : this() {
            this.resourceValue = x.resourceValue
            this.staticValue = x.staticValue
        }

        @PublishedApi
        internal fun build(): RemediationParameterValue = RemediationParameterValue(this)
    }
}
