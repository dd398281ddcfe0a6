/*
 * Holds the optional retention configuration name for a delete request. An instance comes only
 * from Builder.build, reached through the companion invoke block or through copy. The name is the
 * sole input to equals, hashCode and toString.
 */
package aws.sdk.kotlin.services.configservice.model

class DeleteRetentionConfigurationRequest private constructor(builder: Builder) {
    val retentionConfigurationName: String? = builder.retentionConfigurationName

    companion object {
        operator fun invoke(block: Builder.() -> Unit): DeleteRetentionConfigurationRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteRetentionConfigurationRequest(")
        append("retentionConfigurationName=$retentionConfigurationName)")
    }

    /**
     * Uses 0 for a null name so hashCode stays defined and consistent with equals.
     */
    override fun hashCode(): Int = retentionConfigurationName?.hashCode() ?: 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteRetentionConfigurationRequest

        // Null names match each other; a null and a non-null name do not.
        if (retentionConfigurationName != other.retentionConfigurationName) return false

        return true
    }

    /**
     * Builds a new instance from a Builder seeded with this one's name, leaving this instance
     * unchanged.
     */
    inline fun copy(block: Builder.() -> Unit = {}): DeleteRetentionConfigurationRequest = Builder(this).apply(block).build()

    class Builder {
        var retentionConfigurationName: String? = null

        constructor()
        @PublishedApi
        internal constructor(x: DeleteRetentionConfigurationRequest) : this() {
            // Carries the current name into the builder before the copy block runs.
            this.retentionConfigurationName = x.retentionConfigurationName
        }

        @PublishedApi
        internal fun build(): DeleteRetentionConfigurationRequest = DeleteRetentionConfigurationRequest(this)
    }
}
