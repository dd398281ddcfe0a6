/*
 * Builds the HTTP request for PutConfigurationAggregator as a JSON POST to the root path. The
 * request body comes from serializePutConfigurationAggregatorOperationBody and is wrapped as byte
 * content. A JSON 1.1 content type is then added to the headers.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.PutConfigurationAggregatorRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

internal class PutConfigurationAggregatorOperationSerializer : HttpSerialize<PutConfigurationAggregatorRequest> {
    override suspend fun serialize(context: ExecutionContext, input: PutConfigurationAggregatorRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        // The path is always "/", so it never names the operation.
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        // The serialized bytes become the request body as they are.
        val payload = serializePutConfigurationAggregatorOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing only adds the header when none is present, so a Content-Type set earlier
            // is kept.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
