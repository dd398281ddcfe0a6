/*
 * Turns a PutConfigurationAggregatorRequest into the bytes of a JSON request body. Each non-null
 * member of the request is written under its descriptor's name inside one JSON object. The account
 * sources become an array whose elements are written by serializeAccountAggregationSourceDocument,
 * the aggregator name a string, and the organization source a nested object written by
 * serializeOrganizationAggregationSourceDocument. The context parameter is accepted but not read
 * here.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.PutConfigurationAggregatorRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializePutConfigurationAggregatorOperationBody(context: ExecutionContext, input: PutConfigurationAggregatorRequest): ByteArray {
    val serializer = JsonSerializer()
    val ACCOUNTAGGREGATIONSOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AccountAggregationSources"))
    val CONFIGURATIONAGGREGATORNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConfigurationAggregatorName"))
    val ORGANIZATIONAGGREGATIONSOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("OrganizationAggregationSource"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCOUNTAGGREGATIONSOURCES_DESCRIPTOR)
        field(CONFIGURATIONAGGREGATORNAME_DESCRIPTOR)
        field(ORGANIZATIONAGGREGATIONSOURCE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list omits the AccountAggregationSources key entirely, while an empty list still
        // writes it as an empty array.
        input.accountAggregationSources?.let { list0 ->
            listField(ACCOUNTAGGREGATIONSOURCES_DESCRIPTOR) {
                for (el0 in list0) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeAccountAggregationSourceDocument))
                }
            }
        }
        input.configurationAggregatorName?.let { field(CONFIGURATIONAGGREGATORNAME_DESCRIPTOR, it) }
        input.organizationAggregationSource?.let { field(ORGANIZATIONAGGREGATIONSOURCE_DESCRIPTOR, it, ::serializeOrganizationAggregationSourceDocument) }
    }
    // toByteArray is called after serializeStruct has closed the object, so the bytes hold the
    // complete JSON.
    return serializer.toByteArray()
}
