/*
 * Stores awsUserAgentMetadata in the supplied UserAgent config's staticMetadata, overwriting any
 * earlier value.
 */
package aws.sdk.kotlin.services.configservice

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object ListAggregateDiscoveredResourcesUserAgentConfig : (UserAgent.Config) -> Unit {
    override fun invoke(config: UserAgent.Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
