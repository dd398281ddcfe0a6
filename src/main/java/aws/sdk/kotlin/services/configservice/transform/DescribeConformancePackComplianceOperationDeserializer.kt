/*
 * Turns an HTTP response into a DescribeConformancePackComplianceResponse. A non-success status
 * goes to throwDescribeConformancePackComplianceError, which never returns. Otherwise the whole
 * body is read and its JSON fields are copied into a builder.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.DescribeConformancePackComplianceResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class DescribeConformancePackComplianceOperationDeserializer : HttpDeserialize<DescribeConformancePackComplianceResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DescribeConformancePackComplianceResponse {
        if (!response.status.isSuccess()) {
            throwDescribeConformancePackComplianceError(context, response)
        }

        val builder = DescribeConformancePackComplianceResponse.Builder()
        val payload = response.body.readAll()
        // With no body, nothing is parsed and the built response has every field unset.
        if (payload != null) {
            deserializeDescribeConformancePackComplianceOperationBody(builder, payload)
        }

        return builder.build()
    }

}
