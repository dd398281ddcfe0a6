/*
 * Assigns the shared awsUserAgentMetadata value to a user-agent middleware config's staticMetadata
 * whenever the object is invoked.
 */
package aws.sdk.kotlin.services.configservice

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object DescribeAggregateComplianceByConfigRulesUserAgentConfig : (UserAgent.Config) -> Unit {
    override operator fun invoke(config: UserAgent.Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
