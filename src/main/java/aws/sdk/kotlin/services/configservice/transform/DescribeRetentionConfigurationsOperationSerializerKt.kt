/*
 * Encodes the request as a JSON object with optional NextToken and RetentionConfigurationNames
 * keys and returns the bytes.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.DescribeRetentionConfigurationsRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeDescribeRetentionConfigurationsOperationBody(context: ExecutionContext, input: DescribeRetentionConfigurationsRequest): ByteArray {
    val serializer = JsonSerializer()
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val RETENTIONCONFIGURATIONNAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("RetentionConfigurationNames"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(RETENTIONCONFIGURATIONNAMES_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null fields are left out rather than written as JSON null, so an input with both fields
        // null serializes to {}.
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        // A non-null empty list is still written, as an empty array. For example, names ["x"] with
        // no token give {"RetentionConfigurationNames":["x"]}.
        if (input.retentionConfigurationNames != null) {
            listField(RETENTIONCONFIGURATIONNAMES_DESCRIPTOR) {
                for (el0 in input.retentionConfigurationNames) {
                    serializeString(el0)
                }
            }
        }
    }
    // The bytes are taken only after serializeStruct returns, once the object has been closed.
    return serializer.toByteArray()
}
