/*
 * When invoked, sets a user-agent middleware config's staticMetadata to the shared
 * awsUserAgentMetadata value.
 */
package aws.sdk.kotlin.services.configservice

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object DescribeConfigRulesUserAgentConfig : (UserAgent.Config) -> Unit {
    override operator fun invoke(config: UserAgent.Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
