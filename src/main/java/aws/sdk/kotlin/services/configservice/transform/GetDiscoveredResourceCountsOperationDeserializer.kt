/*
 * Turns the HTTP response of GetDiscoveredResourceCounts into its response object. Any non-success
 * status is handed to throwGetDiscoveredResourceCountsError before the body is touched. Otherwise
 * a builder is filled from the body, when there is one, and then built.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.GetDiscoveredResourceCountsResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class GetDiscoveredResourceCountsOperationDeserializer : HttpDeserialize<GetDiscoveredResourceCountsResponse> {
    @Suppress("NAME_SHADOWING", "UNUSED_VARIABLE")
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): GetDiscoveredResourceCountsResponse {
        // The status is checked before the body is read, so an error response's body is left for
        // the error function to consume.
        if (!response.status.isSuccess()) {
            throwGetDiscoveredResourceCountsError(context, response)
        }

        val builder = GetDiscoveredResourceCountsResponse.Builder()

        // A null body leaves the builder at its defaults, so build() returns a response with every
        // field unset.
        response.body.readAll()?.let { payload ->
            deserializeGetDiscoveredResourceCountsOperationBody(builder, payload)
        }

        return builder.build()
    }
}
