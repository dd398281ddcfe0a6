/*
 * An empty response value: it holds no fields, prints a fixed string and treats every instance of
 * its class as equal.
 */
package aws.sdk.kotlin.services.configservice.model

class DeleteConfigurationAggregatorResponse private constructor(builder: Builder) {
    companion object {
        operator fun invoke(block: Builder.() -> Unit): DeleteConfigurationAggregatorResponse = Builder().apply(block).build()
    }

    override fun toString(): String = "DeleteConfigurationAggregatorResponse()"

    /**
     * Hashing the class object keeps hashCode consistent with equals, because all instances are
     * equal.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean = other != null && this::class == other::class

    inline fun copy(block: Builder.() -> Unit = {}): DeleteConfigurationAggregatorResponse = Builder(this).apply(block).build()

    class Builder {
        constructor()
        // Ignores its argument, since there is no state to carry over into the Builder.
        @PublishedApi
        internal constructor(x: DeleteConfigurationAggregatorResponse) : this()

        @PublishedApi
        internal fun build(): DeleteConfigurationAggregatorResponse = DeleteConfigurationAggregatorResponse(this)
    }
}
