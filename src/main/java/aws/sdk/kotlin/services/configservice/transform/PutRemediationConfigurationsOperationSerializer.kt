/*
 * Builds the HTTP request for the remediation-configurations put call. It is always a POST to the
 * root path, and its body is the JSON produced by the body serializer. The content type is
 * attached afterwards, once the body has been set.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.PutRemediationConfigurationsRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

class PutRemediationConfigurationsOperationSerializer : HttpSerialize<PutRemediationConfigurationsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: PutRemediationConfigurationsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url {
            path = "/"
        }

        // serialize payload
        val payload = serializePutRemediationConfigurationsOperationBody(context, input)
        // The serialized bytes become the body even when the request has no configurations. In
        // that case the JSON is just an empty object.
        builder.body = ByteArrayContent(payload)

        // set Content-Type header if there is a payload body.
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves in place any Content-Type that was already put on the builder, and
            // only fills in the JSON 1.1 type otherwise.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
