// Runtime replacement (stubs/): middleware that sets the user-agent header.
package aws.sdk.kotlin.runtime.http.middleware

import aws.sdk.kotlin.runtime.http.AwsUserAgentMetadata
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.ModifyRequest
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder

class UserAgent(configure: Config.() -> Unit) : ModifyRequest {
    class Config {
        lateinit var staticMetadata: AwsUserAgentMetadata
    }

    private val config = Config().apply(configure)

    /**
     * Only User-Agent, as serviceId/version; the SDK's middleware also sets x-amz-user-agent.
     */
    override fun modifyRequest(context: ExecutionContext, request: HttpRequestBuilder) {
        request.headers["User-Agent"] = config.staticMetadata.userAgent
    }
}
