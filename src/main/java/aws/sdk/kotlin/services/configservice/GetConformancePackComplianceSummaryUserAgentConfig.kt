/*
 * Given a UserAgent config, replaces its staticMetadata with the package-level
 * awsUserAgentMetadata value and returns Unit.
 */
package aws.sdk.kotlin.services.configservice

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object GetConformancePackComplianceSummaryUserAgentConfig : (UserAgent.Config) -> Unit {
    override fun invoke(config: UserAgent.Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
