/*
 * Maps a PutResourceConfig HTTP response to a PutResourceConfigResponse. Failed statuses go to the
 * shared error function, and successful replies are built without reading the body.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.PutResourceConfigResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

public class PutResourceConfigOperationDeserializer : HttpDeserialize<PutResourceConfigResponse> {

    @Suppress("NAME_SHADOWING", "UNUSED_VARIABLE")
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): PutResourceConfigResponse {
        // throwPutResourceConfigError returns Nothing, so a failed status never reaches the
        // builder below.
        if (!response.status.isSuccess()) {
            throwPutResourceConfigError(context, response)
        }

        val builder = PutResourceConfigResponse.Builder()

        return builder.build()
    }
}
