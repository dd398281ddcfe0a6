/*
 * Writes the package-level awsUserAgentMetadata into the staticMetadata of the UserAgent config it
 * receives.
 */
package aws.sdk.kotlin.services.configservice

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object PutConformancePackUserAgentConfig : Function1<UserAgent.Config, Unit> {
    override fun invoke(cfg: UserAgent.Config) {
        cfg.staticMetadata = awsUserAgentMetadata
    }
}
