/*
 * Invoked on a UserAgent config, it stores awsUserAgentMetadata as that config's staticMetadata
 * property.
 */
package aws.sdk.kotlin.services.configservice

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object PutConfigurationAggregatorUserAgentConfig : Function1<UserAgent.Config, Unit> {
    override fun invoke(cfg: UserAgent.Config) {
        cfg.staticMetadata = awsUserAgentMetadata
    }
}
