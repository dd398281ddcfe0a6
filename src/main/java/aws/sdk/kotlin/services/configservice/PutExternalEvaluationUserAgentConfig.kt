/*
 * Assigns awsUserAgentMetadata to the UserAgent config's staticMetadata, overwriting any value set
 * before the call.
 */
package aws.sdk.kotlin.services.configservice

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object PutExternalEvaluationUserAgentConfig : Function1<UserAgent.Config, Unit> {
    override fun invoke(config: UserAgent.Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
