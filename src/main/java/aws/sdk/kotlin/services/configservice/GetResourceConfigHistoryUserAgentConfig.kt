/*
 * Assigns the package-level awsUserAgentMetadata to the staticMetadata of the UserAgent config
 * passed in.
 */
package aws.sdk.kotlin.services.configservice

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object GetResourceConfigHistoryUserAgentConfig : (UserAgent.Config) -> Unit {
    override fun invoke(config: UserAgent.Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
