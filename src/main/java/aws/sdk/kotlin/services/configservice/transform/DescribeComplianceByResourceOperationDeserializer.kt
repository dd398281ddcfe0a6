/*
 * Turns an HTTP response for DescribeComplianceByResource into a response object. A non-success
 * status goes to throwDescribeComplianceByResourceError, which always throws. Otherwise the whole
 * body is read and its JSON fields are copied onto a builder.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.DescribeComplianceByResourceResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class DescribeComplianceByResourceOperationDeserializer : HttpDeserialize<DescribeComplianceByResourceResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DescribeComplianceByResourceResponse {
        if (!response.status.isSuccess()) {
            throwDescribeComplianceByResourceError(context, response)
        }
        val builder = DescribeComplianceByResourceResponse.Builder()
        val payload = response.body.readAll()
        // A null body leaves every builder field unset, so the built response carries nothing from
        // the body.
        if (payload != null) {
            deserializeDescribeComplianceByResourceOperationBody(builder, payload)
        }
        return builder.build()
    }
}
