/*
 * Acting as a (UserAgent.Config) -> Unit lambda, it assigns awsUserAgentMetadata to the config's
 * staticMetadata property.
 */
package aws.sdk.kotlin.services.configservice

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object DescribePendingAggregationRequestsUserAgentConfig : (UserAgent.Config) -> Unit {
    override fun invoke(cfg: UserAgent.Config) {
        cfg.staticMetadata = awsUserAgentMetadata
    }
}
