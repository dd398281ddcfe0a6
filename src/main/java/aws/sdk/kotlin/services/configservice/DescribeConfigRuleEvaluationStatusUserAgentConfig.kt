/*
 * Sets staticMetadata on a user-agent middleware config to the shared awsUserAgentMetadata value
 * each time it is invoked.
 */
package aws.sdk.kotlin.services.configservice

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object DescribeConfigRuleEvaluationStatusUserAgentConfig : (UserAgent.Config) -> Unit {
    override operator fun invoke(config: UserAgent.Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
