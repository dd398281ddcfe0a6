/*
 * Immutable settings for a managed organization rule, identified by ruleIdentifier and scoped by
 * resource and tag fields. Instances come from invoke, which runs a block on a fresh Builder, or
 * copy, which preloads a Builder with current values; equals, hashCode and toString all walk the
 * same eight fields in order.
 */
package aws.sdk.kotlin.services.configservice.model

class OrganizationManagedRuleMetadata private constructor(builder: Builder) {
    val description: String? = builder.description
    val inputParameters: String? = builder.inputParameters
    val maximumExecutionFrequency: MaximumExecutionFrequency? = builder.maximumExecutionFrequency
    val resourceIdScope: String? = builder.resourceIdScope
    val resourceTypesScope: List<String>? = builder.resourceTypesScope
    val ruleIdentifier: String? = builder.ruleIdentifier
    val tagKeyScope: String? = builder.tagKeyScope
    val tagValueScope: String? = builder.tagValueScope

    companion object {
        operator fun invoke(block: Builder.() -> Unit): OrganizationManagedRuleMetadata = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("OrganizationManagedRuleMetadata(")
        append("description=$description,")
        append("inputParameters=$inputParameters,")
        append("maximumExecutionFrequency=$maximumExecutionFrequency,")
        append("resourceIdScope=$resourceIdScope,")
        append("resourceTypesScope=$resourceTypesScope,")
        append("ruleIdentifier=$ruleIdentifier,")
        append("tagKeyScope=$tagKeyScope,")
        append("tagValueScope=$tagValueScope)")
    }

    override fun hashCode(): Int {
        // Factor-31 fold with null as 0; with only description set to hash h and the seven later
        // fields null, the result is h * 31^7.
        var result = description?.hashCode() ?: 0
        result = 31 * result + (inputParameters?.hashCode() ?: 0)
        result = 31 * result + (maximumExecutionFrequency?.hashCode() ?: 0)
        result = 31 * result + (resourceIdScope?.hashCode() ?: 0)
        result = 31 * result + (resourceTypesScope?.hashCode() ?: 0)
        result = 31 * result + (ruleIdentifier?.hashCode() ?: 0)
        result = 31 * result + (tagKeyScope?.hashCode() ?: 0)
        result = 31 * result + (tagValueScope?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as OrganizationManagedRuleMetadata

        if (description != other.description) return false
        if (inputParameters != other.inputParameters) return false
        if (maximumExecutionFrequency != other.maximumExecutionFrequency) return false
        if (resourceIdScope != other.resourceIdScope) return false
        // resourceTypesScope compares as an ordered list, so the same types in a different order
        // count as different.
        if (resourceTypesScope != other.resourceTypesScope) return false
        if (ruleIdentifier != other.ruleIdentifier) return false
        if (tagKeyScope != other.tagKeyScope) return false
        if (tagValueScope != other.tagValueScope) return false

        return true
    }

    /**
     * Passing no block produces a new instance equal to this one, sharing its list and object
     * references.
     */
    inline fun copy(block: Builder.() -> Unit = {}): OrganizationManagedRuleMetadata = Builder(this).apply(block).build()

    class Builder {
        var description: String? = null
        var inputParameters: String? = null
        var maximumExecutionFrequency: MaximumExecutionFrequency? = null
        var resourceIdScope: String? = null
        var resourceTypesScope: List<String>? = null
        var ruleIdentifier: String? = null
        var tagKeyScope: String? = null
        var tagValueScope: String? = null

        constructor()
        // Feeds copy and must set all eight fields; any field it skipped would fall back to the
        // Builder's null default in the copy.
        @PublishedApi
        internal constructor(x: OrganizationManagedRuleMetadata) : this() {
            this.description = x.description
            this.inputParameters = x.inputParameters
            this.maximumExecutionFrequency = x.maximumExecutionFrequency
            this.resourceIdScope = x.resourceIdScope
            this.resourceTypesScope = x.resourceTypesScope
            this.ruleIdentifier = x.ruleIdentifier
            this.tagKeyScope = x.tagKeyScope
            this.tagValueScope = x.tagValueScope
        }

        // Hands this Builder to the private constructor, which reads each field once, so later
        // Builder changes do not affect the built instance.
        @PublishedApi
        internal fun build(): OrganizationManagedRuleMetadata = OrganizationManagedRuleMetadata(this)
    }
}
