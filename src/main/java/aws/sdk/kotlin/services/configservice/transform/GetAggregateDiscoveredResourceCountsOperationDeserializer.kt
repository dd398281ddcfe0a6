/*
 * Turns the HTTP response of the aggregate discovered-resource-counts call into a response object,
 * or throws a service exception. deserialize reads the body once. On a failing status it hands the
 * buffered response to throwGetAggregateDiscoveredResourceCountsError, which maps the parsed error
 * code to a per-code exception deserializer. On success,
 * deserializeGetAggregateDiscoveredResourceCountsOperationBody walks the JSON object and fills the
 * builder. The body is buffered before the status check so that both paths read the same bytes.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.sdk.kotlin.services.configservice.model.GetAggregateDiscoveredResourceCountsResponse
import aws.sdk.kotlin.services.configservice.model.GroupedResourceCount
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class GetAggregateDiscoveredResourceCountsOperationDeserializer : HttpDeserialize<GetAggregateDiscoveredResourceCountsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): GetAggregateDiscoveredResourceCountsResponse {
        // The body is read in full up front. The result may be null, which the success path checks
        // before parsing.
        val payload = response.body.readAll()
        if (!response.status.isSuccess()) {
            // The callee returns Nothing, so control never falls through to success parsing after
            // a failing status.
            throwGetAggregateDiscoveredResourceCountsError(context, response.withPayload(payload))
        }

        val builder = GetAggregateDiscoveredResourceCountsResponse.builder()
        // With no body, build() runs on an empty builder, so every field keeps its builder
        // default.
        if (payload != null) deserializeGetAggregateDiscoveredResourceCountsOperationBody(builder, payload)

        return builder.build()
    }
}

/**
 * Every path through here throws. It throws a parse-failure ConfigException, a generic
 * ConfigException for an unmatched code, or the matched modeled exception.
 */
private suspend fun throwGetAggregateDiscoveredResourceCountsError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // If the error body cannot be parsed, the parse failure becomes the cause. Metadata is
        // then attached with null details, since none were read.
        val exception = ConfigException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(exception, wrappedResponse, null)
        throw exception
    }

    // Only these four codes select modeled exceptions. Any other code, including a null one, takes
    // the generic ConfigException branch.
    val deserializer = when (errorDetails.code) {
        "InvalidLimitException" -> InvalidLimitExceptionDeserializer()
        "InvalidNextTokenException" -> InvalidNextTokenExceptionDeserializer()
        "ValidationException" -> ValidationExceptionDeserializer()
        "NoSuchConfigurationAggregatorException" -> NoSuchConfigurationAggregatorExceptionDeserializer()
        else -> {
            val exception = ConfigException(errorDetails.message)
            setAseErrorMetadata(exception, wrappedResponse, errorDetails)
            throw exception
        }
    }

    val exception = deserializer.deserialize(context, wrappedResponse)
    // Metadata is attached after the specific deserializer runs, so the thrown exception carries
    // both the response and the parsed error details.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

private fun deserializeGetAggregateDiscoveredResourceCountsOperationBody(builder: GetAggregateDiscoveredResourceCountsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors are built on each call. Each one ties a JSON member name to the index that
    // the loop below matches on.
    val GROUPBYKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("GroupByKey"))
    val GROUPEDRESOURCECOUNTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("GroupedResourceCounts"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val TOTALDISCOVEREDRESOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("TotalDiscoveredResources"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(GROUPBYKEY_DESCRIPTOR)
        field(GROUPEDRESOURCECOUNTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(TOTALDISCOVEREDRESOURCES_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Members may arrive in any order. findNextFieldIndex yields null at the end of the
        // object, which ends the loop.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                GROUPBYKEY_DESCRIPTOR.index -> builder.groupByKey = deserializeString()
                // The list is assigned whole, so if the key appears twice, the later list replaces
                // the earlier one.
                GROUPEDRESOURCECOUNTS_DESCRIPTOR.index -> builder.groupedResourceCounts =
                    deserializer.deserializeList(GROUPEDRESOURCECOUNTS_DESCRIPTOR) {
                        val col0 = mutableListOf<GroupedResourceCount>()
                        while (hasNextElement()) {
                            // explicit nulls in the list are consumed and dropped
                            if (nextHasValue()) {
                                // Each non-null element is parsed as a nested object. For example,
                                // [a, null, b] gives a list of two items.
                                val el0 = deserializeGroupedResourceCountDocument(deserializer)
                                col0.add(el0)
                            } else {
                                deserializeNull()
                            }
                        }
                        col0
                    }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                TOTALDISCOVEREDRESOURCES_DESCRIPTOR.index -> builder.totalDiscoveredResources = deserializeLong()
                // Null marks the end of the object. Members without a matching descriptor fall to
                // the else branch and are skipped, so extra fields do not stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
