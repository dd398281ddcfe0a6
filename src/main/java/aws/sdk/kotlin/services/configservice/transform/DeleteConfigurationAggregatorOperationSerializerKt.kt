/*
 * Encodes a DeleteConfigurationAggregatorRequest as a JSON object with a single optional string
 * field, using a descriptor that maps the Kotlin property to its wire name.
 */
@file:JvmName("DeleteConfigurationAggregatorOperationSerializerKt")

package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.DeleteConfigurationAggregatorRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeDeleteConfigurationAggregatorOperationBody(context: ExecutionContext, input: DeleteConfigurationAggregatorRequest): ByteArray {
    val serializer = JsonSerializer()
    // JsonSerialName fixes the exact JSON key, which starts with a capital letter unlike the
    // Kotlin property.
    val CONFIGURATIONAGGREGATORNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConfigurationAggregatorName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFIGURATIONAGGREGATORNAME_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null name leaves the key out, giving "{}", while a name of "agg1" gives
        // {"ConfigurationAggregatorName":"agg1"}.
        input.configurationAggregatorName?.let { field(CONFIGURATIONAGGREGATORNAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
