/*
 * Represents the empty reply to deleting a remediation configuration. Without fields, equality
 * depends only on the class and the hash is the class hash, so all instances are interchangeable.
 */
package aws.sdk.kotlin.services.configservice.model

class DeleteRemediationConfigurationResponse private constructor(builder: Builder) {

    /**
     * Lets callers write DeleteRemediationConfigurationResponse { } like other model types, even
     * though the block has nothing to set.
     */
    companion object {
        operator fun invoke(block: Builder.() -> Unit): DeleteRemediationConfigurationResponse = Builder().apply(block).build()
    }

    override fun toString(): String = "DeleteRemediationConfigurationResponse()"

    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean = other != null && this::class == other::class

    inline fun copy(block: Builder.() -> Unit = {}): DeleteRemediationConfigurationResponse = Builder(this).apply(block).build()

    class Builder {
        constructor()
        @PublishedApi
        internal constructor(x: DeleteRemediationConfigurationResponse) : this()

        @PublishedApi
        internal fun build(): DeleteRemediationConfigurationResponse = DeleteRemediationConfigurationResponse(this)
    }
}
