/*
 * Turns the HTTP response of the retention-configurations request into a response object. A
 * non-success status is passed to throwDescribeRetentionConfigurationsError before any body
 * handling. Otherwise the whole body is read and handed to
 * deserializeDescribeRetentionConfigurationsOperationBody, which fills a builder.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.DescribeRetentionConfigurationsResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

public class DescribeRetentionConfigurationsOperationDeserializer : HttpDeserialize<DescribeRetentionConfigurationsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DescribeRetentionConfigurationsResponse {
        if (!response.status.isSuccess()) {
            throwDescribeRetentionConfigurationsError(context, response)
        }
        val builder = DescribeRetentionConfigurationsResponse.Builder()
        val payload = response.body.readAll()
        // When readAll yields null, the body step is skipped and the builder is built as is.
        if (payload != null) {
            deserializeDescribeRetentionConfigurationsOperationBody(builder, payload)
        }
        
        return builder.build()
    }
}
