/*
 * Wraps one optional recorder name in an immutable request value that a Builder fills and build()
 * freezes. Equality, hashing and printing depend on that name alone.
 */
package aws.sdk.kotlin.services.configservice.model

class DeleteConfigurationRecorderRequest private constructor(builder: Builder) {
    val configurationRecorderName: String? = builder.configurationRecorderName

    companion object {
        operator fun invoke(block: Builder.() -> Unit): DeleteConfigurationRecorderRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteConfigurationRecorderRequest(")
        append("configurationRecorderName=$configurationRecorderName)")
    }

    override fun hashCode(): Int = configurationRecorderName?.hashCode() ?: 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Identity shortcut first, then rejection of null and other classes, so the cast below
        // runs only on another instance of this class.
        if (other == null || this::class != other::class) return false

        other as DeleteConfigurationRecorderRequest

        if (configurationRecorderName != other.configurationRecorderName) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): DeleteConfigurationRecorderRequest = Builder(this).apply(block).build()

    class Builder {
        // Starts as null. The companion invoke leaves it null if the block never assigns it, and
        // nothing here rejects that.
        var configurationRecorderName: String? = null

        constructor()
        @PublishedApi
        internal constructor(x: DeleteConfigurationRecorderRequest) : this() {
            this.configurationRecorderName = x.configurationRecorderName
        }

        @PublishedApi
        internal fun build(): DeleteConfigurationRecorderRequest = DeleteConfigurationRecorderRequest(this)
    }
}
