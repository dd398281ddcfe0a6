/*
 * Converts the DescribeConfigurationAggregators HTTP response into its response object. An error
 * status is passed to throwDescribeConfigurationAggregatorsError before any body is read.
 * Otherwise, the whole body is read into memory and given to the body deserializer, which fills
 * the builder before it is built.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.DescribeConfigurationAggregatorsResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class DescribeConfigurationAggregatorsOperationDeserializer : HttpDeserialize<DescribeConfigurationAggregatorsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DescribeConfigurationAggregatorsResponse {
        if (!response.status.isSuccess()) {
            throwDescribeConfigurationAggregatorsError(context, response)
        }
        val builder = DescribeConfigurationAggregatorsResponse.Builder()
        val payload = response.body.readAll()
        // If reading yields no payload, the builder is built untouched, so the response keeps its
        // default field values.
        if (payload != null) {
            deserializeDescribeConfigurationAggregatorsOperationBody(builder, payload)
        }

        return builder.build()
    }
}
