/*
 * Names the config rule whose custom policy is requested. The name is its single field, set
 * through the Builder lambda and fixed once built.
 */
package aws.sdk.kotlin.services.configservice.model

class GetCustomRulePolicyRequest private constructor(builder: Builder) {
    val configRuleName: String? = builder.configRuleName

    companion object {
        operator fun invoke(block: Builder.() -> Unit): GetCustomRulePolicyRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetCustomRulePolicyRequest(")
        append("configRuleName=$configRuleName)")
    }

    /**
     * With one field, the hash is just that field's hash, or 0 when the name is null.
     */
    override fun hashCode(): Int = configRuleName?.hashCode() ?: 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetCustomRulePolicyRequest

        // Two requests whose names are both null compare equal here.
        if (configRuleName != other.configRuleName) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): GetCustomRulePolicyRequest = Builder(this).apply(block).build()

    class Builder {
        var configRuleName: String? = null

        constructor()
        @PublishedApi
        internal constructor(x: GetCustomRulePolicyRequest) : this() {
            this.configRuleName = x.configRuleName
        }

        @PublishedApi
        internal fun build(): GetCustomRulePolicyRequest = GetCustomRulePolicyRequest(this)
    }
}
