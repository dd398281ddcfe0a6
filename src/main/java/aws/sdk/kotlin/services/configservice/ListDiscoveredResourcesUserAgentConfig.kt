/*
 * Implements Function1<UserAgent.Config, Unit>, the same type as a function literal, and sets
 * staticMetadata to awsUserAgentMetadata.
 */
package aws.sdk.kotlin.services.configservice

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object ListDiscoveredResourcesUserAgentConfig : Function1<UserAgent.Config, Unit> {
    override fun invoke(cfg: UserAgent.Config) {
        cfg.staticMetadata = awsUserAgentMetadata
    }
}
