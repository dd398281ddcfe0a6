/*
 * Builds the JSON request body for the GetAggregateDiscoveredResourceCounts operation from a
 * request object and returns it as bytes. Field descriptors pair each JSON member name with its
 * serial kind, and an object descriptor groups them. The serializer writes the request properties
 * that are set, then turns its buffer into a byte array.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.GetAggregateDiscoveredResourceCountsRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeGetAggregateDiscoveredResourceCountsOperationBody(context: ExecutionContext, input: GetAggregateDiscoveredResourceCountsRequest): ByteArray {
        val serializer = JsonSerializer()
        
            // The descriptors are rebuilt on every call and stay local to this block, so nothing
            // is shared between calls.
            run {
                val CONFIGURATIONAGGREGATORNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConfigurationAggregatorName"))
                val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Filters"))
                val GROUPBYKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("GroupByKey"))
                val LIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Limit"))
                val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
                val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
                    field(CONFIGURATIONAGGREGATORNAME_DESCRIPTOR)
                    field(FILTERS_DESCRIPTOR)
                    field(GROUPBYKEY_DESCRIPTOR)
                    field(LIMIT_DESCRIPTOR)
                    field(NEXTTOKEN_DESCRIPTOR)
                }

                // Each property is written only when present, so a null property leaves no key in
                // the JSON object rather than a null value.
                serializer.serializeStruct(OBJ_DESCRIPTOR) {
                    input.configurationAggregatorName?.let { field(CONFIGURATIONAGGREGATORNAME_DESCRIPTOR, it) }
                    input.filters?.let { field(FILTERS_DESCRIPTOR, it, ::serializeResourceCountFiltersDocument) }
                    // The enum is written through its string value, so the JSON holds a plain
                    // string.
                    input.groupByKey?.let { field(GROUPBYKEY_DESCRIPTOR, it.value) }
                    // Limit is a non-null number, so zero stands for unset: a limit of 0 is left
                    // out, while 5 is written as "Limit": 5.
                    if (input.limit != 0) { field(LIMIT_DESCRIPTOR, input.limit) }
                    input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
                }
            }
            // This runs after the struct block closes, so the bytes hold the complete object.
            return serializer.toByteArray()
    }
