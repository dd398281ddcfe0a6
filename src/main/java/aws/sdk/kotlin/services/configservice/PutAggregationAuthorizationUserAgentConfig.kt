/*
 * Assigns the package-level awsUserAgentMetadata to staticMetadata of the UserAgent config passed
 * to invoke.
 */
package aws.sdk.kotlin.services.configservice

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object PutAggregationAuthorizationUserAgentConfig : Function1<UserAgent.Config, Unit> {
    override fun invoke(cfg: UserAgent.Config) {
        cfg.staticMetadata = awsUserAgentMetadata
    }
}
