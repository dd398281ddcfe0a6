/*
 * Maps the HTTP reply to deleting an organization conformance pack into a response object. A
 * non-success status goes to throwDeleteOrganizationConformancePackError, which never returns.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.DeleteOrganizationConformancePackResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class DeleteOrganizationConformancePackOperationDeserializer : HttpDeserialize<DeleteOrganizationConformancePackResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DeleteOrganizationConformancePackResponse {
        if (!response.status.isSuccess()) {
            throwDeleteOrganizationConformancePackError(context, response)
        }

        // A successful reply has no fields to copy, so the body is never read and an empty
        // response is built.
        val builder = DeleteOrganizationConformancePackResponse.Builder()
        
        return builder.build()
    }
}
