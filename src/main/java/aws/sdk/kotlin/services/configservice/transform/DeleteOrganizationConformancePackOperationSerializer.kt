/*
 * Turns a DeleteOrganizationConformancePackRequest into a POST to the root path whose body is the
 * JSON built by serializeDeleteOrganizationConformancePackOperationBody. No state is kept between
 * calls, and each call builds its own HttpRequestBuilder.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.DeleteOrganizationConformancePackRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

class DeleteOrganizationConformancePackOperationSerializer : HttpSerialize<DeleteOrganizationConformancePackRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteOrganizationConformancePackRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        val payload = serializeDeleteOrganizationConformancePackOperationBody(context, input)
        builder.body = ByteArrayContent(payload)

        // setMissing adds the awsJson 1.1 content type only if a Content-Type header is not
        // already set, so an existing header wins.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
