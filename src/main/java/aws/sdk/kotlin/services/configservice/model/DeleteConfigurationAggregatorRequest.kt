/*
 * Wraps one optional aggregator name in an immutable request value that is built through a Builder
 * and compared by that name alone.
 */
package aws.sdk.kotlin.services.configservice.model

class DeleteConfigurationAggregatorRequest private constructor(builder: Builder) {
    val configurationAggregatorName: String? = builder.configurationAggregatorName

    companion object {
        operator fun invoke(block: Builder.() -> Unit): DeleteConfigurationAggregatorRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteConfigurationAggregatorRequest(")
        append("configurationAggregatorName=$configurationAggregatorName)")
    }

    /**
     * Two requests with the same name therefore always hash alike, which matches equals.
     */
    override fun hashCode(): Int = configurationAggregatorName?.hashCode() ?: 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteConfigurationAggregatorRequest

        if (configurationAggregatorName != other.configurationAggregatorName) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): DeleteConfigurationAggregatorRequest = Builder(this).apply(block).build()

    class Builder {
        var configurationAggregatorName: String? = null

        constructor()
        @PublishedApi
        internal constructor(x: DeleteConfigurationAggregatorRequest) : this() {
            // Seeds the Builder from an existing request, so copy() keeps the name unless its
            // block assigns a new one.
            this.configurationAggregatorName = x.configurationAggregatorName
        }

        @PublishedApi
        internal fun build(): DeleteConfigurationAggregatorRequest = DeleteConfigurationAggregatorRequest(this)
    }
}
