/*
 * Wraps the policy text returned for a custom config rule in an immutable object. It is created
 * and copied through its Builder like the other model types.
 */
package aws.sdk.kotlin.services.configservice.model

class GetCustomRulePolicyResponse private constructor(builder: Builder) {
    val policyText: String? = builder.policyText

    companion object {
        operator fun invoke(block: Builder.() -> Unit): GetCustomRulePolicyResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetCustomRulePolicyResponse(")
        append("policyText=$policyText)")
    }

    /**
     * A null policy text hashes to 0, the same as any other object of this class whose text is
     * null.
     */
    override fun hashCode(): Int = policyText?.hashCode() ?: 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetCustomRulePolicyResponse

        if (policyText != other.policyText) return false

        return true
    }

    /**
     * Calling copy with no block returns a new object that is equal to this one but not the same
     * instance.
     */
    inline fun copy(block: Builder.() -> Unit = {}): GetCustomRulePolicyResponse = Builder(this).apply(block).build()

    class Builder {
        var policyText: String? = null

        constructor()
        @PublishedApi
        internal constructor(x: GetCustomRulePolicyResponse) : this() {
            this.policyText = x.policyText
        }

        @PublishedApi
        internal fun build(): GetCustomRulePolicyResponse = GetCustomRulePolicyResponse(this)
    }
}
