/*
 * Writes awsUserAgentMetadata into the staticMetadata field of the UserAgent config given as the
 * argument.
 */
package aws.sdk.kotlin.services.configservice

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object GetConformancePackComplianceDetailsUserAgentConfig : (UserAgent.Config) -> Unit {
    override fun invoke(config: UserAgent.Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
