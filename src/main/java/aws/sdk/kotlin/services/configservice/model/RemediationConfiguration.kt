/*
 * Describes one remediation setup tied to a config rule: its target with type and version, whether
 * it runs automatically, execution controls, a map of named parameter values, retry settings, the
 * resource type and fields such as arn and createdByService. A mutable Builder collects the twelve
 * fields, build passes it to the private constructor, and the resulting read-only properties feed
 * equals, hashCode and toString in the same declaration order. The companion invoke starts from
 * empty defaults, while copy starts from an existing object's values.
 */
package aws.sdk.kotlin.services.configservice.model

class RemediationConfiguration private constructor(builder: Builder) {
    val arn: String? = builder.arn
    /**
     * Non-null with a false default, so a configuration never given a value for automatic reads as
     * not automatic.
     */
    val automatic: Boolean = builder.automatic
    val configRuleName: String? = builder.configRuleName
    val createdByService: String? = builder.createdByService
    val executionControls: ExecutionControls? = builder.executionControls
    /**
     * Nullable, unlike automatic, so absent and zero stay distinct here; the same holds for
     * retryAttemptSeconds.
     */
    val maximumAutomaticAttempts: Int? = builder.maximumAutomaticAttempts
    val parameters: Map<String, RemediationParameterValue>? = builder.parameters
    val resourceType: String? = builder.resourceType
    val retryAttemptSeconds: Long? = builder.retryAttemptSeconds
    val targetId: String? = builder.targetId
    /**
     * Typed as the sealed RemediationTargetType, so when set it holds either the SsmDocument
     * object or an SdkUnknown carrying some other text.
     */
    val targetType: RemediationTargetType? = builder.targetType
    val targetVersion: String? = builder.targetVersion

    companion object {
        operator fun invoke(block: Builder.() -> Unit): RemediationConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RemediationConfiguration(")
        append("arn=$arn,")
        append("automatic=$automatic,")
        append("configRuleName=$configRuleName,")
        append("createdByService=$createdByService,")
        append("executionControls=$executionControls,")
        append("maximumAutomaticAttempts=$maximumAutomaticAttempts,")
        append("parameters=$parameters,")
        append("resourceType=$resourceType,")
        append("retryAttemptSeconds=$retryAttemptSeconds,")
        append("targetId=$targetId,")
        append("targetType=$targetType,")
        append("targetVersion=$targetVersion)")
    }

    override fun hashCode(): Int {
        var result = arn?.hashCode() ?: 0
        // The primitive Boolean has no null case, so its hash is used directly; for an object with
        // only automatic true, result goes from 0 to 31 * 0 + 1231 = 1231 and is then multiplied
        // by 31 for each of the ten later null fields.
        result = 31 * result + automatic.hashCode()
        result = 31 * result + (configRuleName?.hashCode() ?: 0)
        result = 31 * result + (createdByService?.hashCode() ?: 0)
        result = 31 * result + (executionControls?.hashCode() ?: 0)
        result = 31 * result + (maximumAutomaticAttempts?.hashCode() ?: 0)
        result = 31 * result + (parameters?.hashCode() ?: 0)
        result = 31 * result + (resourceType?.hashCode() ?: 0)
        result = 31 * result + (retryAttemptSeconds?.hashCode() ?: 0)
        result = 31 * result + (targetId?.hashCode() ?: 0)
        result = 31 * result + (targetType?.hashCode() ?: 0)
        result = 31 * result + (targetVersion?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RemediationConfiguration

        if (arn != other.arn) return false
        if (automatic != other.automatic) return false
        if (configRuleName != other.configRuleName) return false
        if (createdByService != other.createdByService) return false
        if (executionControls != other.executionControls) return false
        if (maximumAutomaticAttempts != other.maximumAutomaticAttempts) return false
        // Map equality compares entries regardless of order, so parameter maps built in different
        // insertion orders still match, provided each RemediationParameterValue compares equal.
        if (parameters != other.parameters) return false
        if (resourceType != other.resourceType) return false
        if (retryAttemptSeconds != other.retryAttemptSeconds) return false
        if (targetId != other.targetId) return false
        if (targetType != other.targetType) return false
        if (targetVersion != other.targetVersion) return false

        return true
    }

    /**
     * The copy shares the parameters map and every nested object with the source; only the twelve
     * property slots themselves are new.
     */
    inline fun copy(block: Builder.() -> Unit = {}): RemediationConfiguration = Builder(this).apply(block).build()

    class Builder {
        var arn: String? = null
        var automatic: Boolean = false
        var configRuleName: String? = null
        var createdByService: String? = null
        var executionControls: ExecutionControls? = null
        // Builds execution controls from the block through ExecutionControls' invoke and
        // overwrites any value set before.
        fun executionControls(block: ExecutionControls.Builder.() -> Unit) { executionControls = ExecutionControls.invoke(block) }
        var maximumAutomaticAttempts: Int? = null
        var parameters: Map<String, RemediationParameterValue>? = null
        var resourceType: String? = null
        var retryAttemptSeconds: Long? = null
        var targetId: String? = null
        var targetType: RemediationTargetType? = null
        var targetVersion: String? = null

        constructor()
        @PublishedApi
        internal constructor(x: RemediationConfiguration) : this() {
            this.arn = x.arn
            this.automatic = x.automatic
            this.configRuleName = x.configRuleName
            this.createdByService = x.createdByService
            this.executionControls = x.executionControls
            this.maximumAutomaticAttempts = x.maximumAutomaticAttempts
            this.parameters = x.parameters
            this.resourceType = x.resourceType
            this.retryAttemptSeconds = x.retryAttemptSeconds
            this.targetId = x.targetId
            this.targetType = x.targetType
            this.targetVersion = x.targetVersion
        }

        @PublishedApi
        internal fun build(): RemediationConfiguration = RemediationConfiguration(this)
    }
}
