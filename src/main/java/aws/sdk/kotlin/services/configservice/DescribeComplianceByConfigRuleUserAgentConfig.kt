/*
 * Sets a user-agent middleware config's staticMetadata to the shared awsUserAgentMetadata value
 * when invoked.
 */
package aws.sdk.kotlin.services.configservice

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object DescribeComplianceByConfigRuleUserAgentConfig : (UserAgent.Config) -> Unit {
    override operator fun invoke(config: UserAgent.Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
