/*
 * Immutable settings for a custom organization rule, assembled from a Builder through invoke or
 * copy; copy preloads the current values so a block overrides only the fields it assigns. All nine
 * fields take part in equals, hashCode and toString, in the same order, so equal instances hash
 * alike and print alike.
 */
package aws.sdk.kotlin.services.configservice.model

class OrganizationCustomRuleMetadata private constructor(builder: Builder) {
    val description: String? = builder.description
    val inputParameters: String? = builder.inputParameters
    val lambdaFunctionArn: String? = builder.lambdaFunctionArn
    val maximumExecutionFrequency: MaximumExecutionFrequency? = builder.maximumExecutionFrequency
    /**
     * Each element is either the shared known object or an SdkUnknown holding the raw string, so
     * unrecognized trigger types survive a round trip.
     */
    val organizationConfigRuleTriggerTypes: List<OrganizationConfigRuleTriggerType>? = builder.organizationConfigRuleTriggerTypes
    val resourceIdScope: String? = builder.resourceIdScope
    val resourceTypesScope: List<String>? = builder.resourceTypesScope
    val tagKeyScope: String? = builder.tagKeyScope
    val tagValueScope: String? = builder.tagValueScope

    companion object {
        operator fun invoke(block: Builder.() -> Unit): OrganizationCustomRuleMetadata = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("OrganizationCustomRuleMetadata(")
        append("description=$description,")
        append("inputParameters=$inputParameters,")
        append("lambdaFunctionArn=$lambdaFunctionArn,")
        append("maximumExecutionFrequency=$maximumExecutionFrequency,")
        // Known trigger types print by name and unknown ones as SdkUnknown(text), so this part of
        // the output shows which values were not recognized.
        append("organizationConfigRuleTriggerTypes=$organizationConfigRuleTriggerTypes,")
        append("resourceIdScope=$resourceIdScope,")
        append("resourceTypesScope=$resourceTypesScope,")
        append("tagKeyScope=$tagKeyScope,")
        append("tagValueScope=$tagValueScope)")
    }

    override fun hashCode(): Int {
        // Factor-31 fold with null as 0; if only tagValueScope is set, with hash h, the result is
        // exactly h, because every earlier step multiplies 0.
        var result = description?.hashCode() ?: 0
        result = 31 * result + (inputParameters?.hashCode() ?: 0)
        result = 31 * result + (lambdaFunctionArn?.hashCode() ?: 0)
        result = 31 * result + (maximumExecutionFrequency?.hashCode() ?: 0)
        result = 31 * result + (organizationConfigRuleTriggerTypes?.hashCode() ?: 0)
        result = 31 * result + (resourceIdScope?.hashCode() ?: 0)
        result = 31 * result + (resourceTypesScope?.hashCode() ?: 0)
        result = 31 * result + (tagKeyScope?.hashCode() ?: 0)
        result = 31 * result + (tagValueScope?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as OrganizationCustomRuleMetadata

        if (description != other.description) return false
        if (inputParameters != other.inputParameters) return false
        if (lambdaFunctionArn != other.lambdaFunctionArn) return false
        if (maximumExecutionFrequency != other.maximumExecutionFrequency) return false
        // List equality checks elements in order, so the same trigger types in a different order
        // make instances unequal; SdkUnknown elements match when their text matches.
        if (organizationConfigRuleTriggerTypes != other.organizationConfigRuleTriggerTypes) return false
        if (resourceIdScope != other.resourceIdScope) return false
        if (resourceTypesScope != other.resourceTypesScope) return false
        if (tagKeyScope != other.tagKeyScope) return false
        if (tagValueScope != other.tagValueScope) return false

        return true
    }

    /**
     * The default empty block yields a new instance equal to this one.
     */
    inline fun copy(block: Builder.() -> Unit = {}): OrganizationCustomRuleMetadata = Builder(this).apply(block).build()

    class Builder {
        var description: String? = null
        var inputParameters: String? = null
        var lambdaFunctionArn: String? = null
        var maximumExecutionFrequency: MaximumExecutionFrequency? = null
        // Assigned lists are stored by reference; neither build nor copy duplicates them.
        var organizationConfigRuleTriggerTypes: List<OrganizationConfigRuleTriggerType>? = null
        var resourceIdScope: String? = null
        var resourceTypesScope: List<String>? = null
        var tagKeyScope: String? = null
        var tagValueScope: String? = null

        constructor()
        // Used by copy; it must assign every field, or the copied instance would reset any missed
        // field to the Builder's default.
        @PublishedApi
        internal constructor(x: OrganizationCustomRuleMetadata) : this() {
            this.description = x.description
            this.inputParameters = x.inputParameters
            this.lambdaFunctionArn = x.lambdaFunctionArn
            this.maximumExecutionFrequency = x.maximumExecutionFrequency
            this.organizationConfigRuleTriggerTypes = x.organizationConfigRuleTriggerTypes
            this.resourceIdScope = x.resourceIdScope
            this.resourceTypesScope = x.resourceTypesScope
            this.tagKeyScope = x.tagKeyScope
            this.tagValueScope = x.tagValueScope
        }

        @PublishedApi
        internal fun build(): OrganizationCustomRuleMetadata = OrganizationCustomRuleMetadata(this)
    }
}
