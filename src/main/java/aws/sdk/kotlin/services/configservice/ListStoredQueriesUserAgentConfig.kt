/*
 * As a Function1 over UserAgent.Config, it assigns awsUserAgentMetadata to the config's
 * staticMetadata.
 */
package aws.sdk.kotlin.services.configservice

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object ListStoredQueriesUserAgentConfig : Function1<UserAgent.Config, Unit> {
    override fun invoke(cfg: UserAgent.Config) {
        cfg.staticMetadata = awsUserAgentMetadata
    }
}
