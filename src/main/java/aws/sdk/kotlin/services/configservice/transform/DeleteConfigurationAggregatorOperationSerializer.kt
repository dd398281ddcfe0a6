/*
 * Builds the HTTP request for DeleteConfigurationAggregator: a POST to the root path whose body is
 * the JSON from serializeDeleteConfigurationAggregatorOperationBody, marked as JSON 1.1.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.DeleteConfigurationAggregatorRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

class DeleteConfigurationAggregatorOperationSerializer : HttpSerialize<DeleteConfigurationAggregatorRequest> {

    override suspend fun serialize(context: ExecutionContext, input: DeleteConfigurationAggregatorRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST
        builder.url {
            // The path is always "/", and the input adds nothing to the URL.
            path = "/"
        }
        val payload = serializeDeleteConfigurationAggregatorOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves untouched any Content-Type already set on the builder.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
