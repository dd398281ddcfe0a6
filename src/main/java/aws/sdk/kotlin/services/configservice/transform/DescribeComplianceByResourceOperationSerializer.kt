/*
 * Builds the HTTP request for DescribeComplianceByResource, a POST to path "/" whose body is a
 * JSON object made by serializeDescribeComplianceByResourceOperationBody. The serializer class
 * sets the method and path and wraps the bytes as the body. It adds the awsJson 1.1 content type
 * only when no Content-Type header is present. The body function declares descriptors for five
 * request fields and writes each one only when it has a value.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.DescribeComplianceByResourceRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class  DescribeComplianceByResourceOperationSerializer : HttpSerialize<DescribeComplianceByResourceRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DescribeComplianceByResourceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        // The body is set from the serialized bytes on every call, including when no field is
        // written.
        builder.body = ByteArrayContent(serializeDescribeComplianceByResourceOperationBody(context, input))

        // set Content-Type if not already set and if we have a body
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}

internal fun serializeDescribeComplianceByResourceOperationBody(context: ExecutionContext, input: DescribeComplianceByResourceRequest): ByteArray {
    val serializer = JsonSerializer()
    val COMPLIANCETYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ComplianceTypes"))
    val LIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Limit"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val RESOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceId"))
    val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMPLIANCETYPES_DESCRIPTOR)
        field(LIMIT_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(RESOURCEID_DESCRIPTOR)
        field(RESOURCETYPE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list is omitted, but an empty non-null list is still written as an empty
        // ComplianceTypes array.
        if (input.complianceTypes != null) {
            listField(COMPLIANCETYPES_DESCRIPTOR) {
                for (el0 in input.complianceTypes) {
                    // Each enum element is written as its string value.
                    serializeString(el0.value)
                }
            }
        }
        // Limit is sent only when it is nonzero, so a limit of 0 produces the same body as an
        // omitted limit. For example, a limit of 25 writes "Limit":25.
        if (input.limit != 0) { field(LIMIT_DESCRIPTOR, input.limit) }
        // Null strings are omitted, but empty strings are still written as fields.
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        input.resourceId?.let { field(RESOURCEID_DESCRIPTOR, it) }
        input.resourceType?.let { field(RESOURCETYPE_DESCRIPTOR, it) }
    }

    // Returns the JSON bytes built up by serializeStruct above.
    return serializer.toByteArray()
}
