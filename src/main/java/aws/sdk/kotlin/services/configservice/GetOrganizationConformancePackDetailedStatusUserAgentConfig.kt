/*
 * Invoked as a function on a UserAgent config, it stores awsUserAgentMetadata as the config's
 * static metadata value.
 */
package aws.sdk.kotlin.services.configservice

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object GetOrganizationConformancePackDetailedStatusUserAgentConfig : (UserAgent.Config) -> Unit {
    override fun invoke(config: UserAgent.Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
