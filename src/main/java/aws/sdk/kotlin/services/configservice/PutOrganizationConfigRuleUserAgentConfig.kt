/*
 * Invoked with a UserAgent config, it replaces staticMetadata with the package-level
 * awsUserAgentMetadata value.
 */
package aws.sdk.kotlin.services.configservice

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object PutOrganizationConfigRuleUserAgentConfig : Function1<UserAgent.Config, Unit> {
    override fun invoke(config: UserAgent.Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
