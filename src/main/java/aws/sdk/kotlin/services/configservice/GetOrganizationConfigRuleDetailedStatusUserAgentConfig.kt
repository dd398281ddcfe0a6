/*
 * Sets staticMetadata of the UserAgent config to awsUserAgentMetadata; no other property is read
 * or written.
 */
package aws.sdk.kotlin.services.configservice

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object GetOrganizationConfigRuleDetailedStatusUserAgentConfig : (UserAgent.Config) -> Unit {
    override fun invoke(config: UserAgent.Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
