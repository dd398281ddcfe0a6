// Runtime replacement (stubs/): middleware of the JSON protocol: the target header and the content type.
package aws.sdk.kotlin.runtime.protocol.json

import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.ModifyRequest
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder

class AwsJsonProtocol(configure: Config.() -> Unit) : ModifyRequest {
    class Config {
        var serviceShapeName: String = ""
        var version: String = ""
    }

    private val config = Config().apply(configure)

    /**
     * An empty body stays empty here; the SDK's middleware replaces it with {}.
     */
    override fun modifyRequest(context: ExecutionContext, request: HttpRequestBuilder) {
        request.headers["X-Amz-Target"] = "${config.serviceShapeName}.${context.operationName}"
        request.headers["Content-Type"] = "application/x-amz-json-${config.version}"
    }
}
