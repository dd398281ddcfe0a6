/*
 * Wraps an optional list of remediation configurations as a request, assembled through a Builder
 * and compared, hashed and printed by that list alone.
 */
package aws.sdk.kotlin.services.configservice.model

class PutRemediationConfigurationsRequest private constructor(builder: Builder) {
    val remediationConfigurations: List<RemediationConfiguration>? = builder.remediationConfigurations

    companion object {
        operator fun invoke(block: Builder.() -> Unit): PutRemediationConfigurationsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PutRemediationConfigurationsRequest(")
        append("remediationConfigurations=$remediationConfigurations)")
    }

    /**
     * Delegates to the list's hash, so two requests with equal lists in the same order hash alike;
     * a null list hashes to 0, and equals still tells a null list apart from an empty one.
     */
    override fun hashCode(): Int = remediationConfigurations?.hashCode() ?: 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PutRemediationConfigurationsRequest

        if (remediationConfigurations != other.remediationConfigurations) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): PutRemediationConfigurationsRequest = Builder(this).apply(block).build()

    class Builder {
        var remediationConfigurations: List<RemediationConfiguration>? = null

        constructor()
        @PublishedApi
        internal constructor(x: PutRemediationConfigurationsRequest) : this() {
            // Copies the list reference, not its elements, so the built copy shares the same list
            // object as the source.
            this.remediationConfigurations = x.remediationConfigurations
        }

        @PublishedApi
        internal fun build(): PutRemediationConfigurationsRequest = PutRemediationConfigurationsRequest(this)
    }
}
