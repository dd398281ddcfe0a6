/*
 * Turns an HTTP response into a DescribeConfigurationAggregatorSourcesStatusResponse. A
 * non-success status goes to the error thrower, which never returns. A successful body is read in
 * full and decoded into a builder, which is then built.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.DescribeConfigurationAggregatorSourcesStatusResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class DescribeConfigurationAggregatorSourcesStatusOperationDeserializer : HttpDeserialize<DescribeConfigurationAggregatorSourcesStatusResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DescribeConfigurationAggregatorSourcesStatusResponse {
        if (!response.status.isSuccess()) {
            throwDescribeConfigurationAggregatorSourcesStatusError(context, response)
        }
        val builder = DescribeConfigurationAggregatorSourcesStatusResponse.Builder()
        val payload = response.body.readAll()
        // A null body leaves the builder untouched, so the response is built with its fields unset
        // rather than failing.
        if (payload != null) {
            deserializeDescribeConfigurationAggregatorSourcesStatusOperationBody(builder, payload)
        }
        return builder.build()
    }
}
