/*
 * Mutates the supplied UserAgent config so that its staticMetadata refers to awsUserAgentMetadata
 * from this package.
 */
package aws.sdk.kotlin.services.configservice

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object GetDiscoveredResourceCountsUserAgentConfig : (UserAgent.Config) -> Unit {
    override fun invoke(config: UserAgent.Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
