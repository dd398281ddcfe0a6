/*
 * Assigns awsUserAgentMetadata as the static metadata of the user-agent middleware config it
 * receives.
 */
package aws.sdk.kotlin.services.configservice

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object PutStoredQueryUserAgentConfig : Function1<UserAgent.Config, Unit> {
    override fun invoke(config: UserAgent.Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
