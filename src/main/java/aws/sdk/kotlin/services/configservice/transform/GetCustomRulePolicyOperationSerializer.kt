/*
 * Builds the HTTP request for GetCustomRulePolicy as a POST to path "/" with a JSON body.
 * serialize sets the method and path, asks the body function for bytes, wraps them as the request
 * body, and then adds the awsJson 1.1 content type. The body function describes a single optional
 * field, ConfigRuleName, and writes it only when it is non-null.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.GetCustomRulePolicyRequest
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

internal class GetCustomRulePolicyOperationSerializer : HttpSerialize<GetCustomRulePolicyRequest> {
    override suspend fun serialize(context: ExecutionContext, input: GetCustomRulePolicyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        // The body is produced even when configRuleName is null; in that case the JSON object
        // simply has no fields.
        val payload = serializeGetCustomRulePolicyOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already on the builder and adds this one only when
            // none is present.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

private fun serializeGetCustomRulePolicyOperationBody(context: ExecutionContext, input: GetCustomRulePolicyRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are built on each call; the object descriptor lists the only field this
    // serializer can emit.
    val CONFIGRULENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConfigRuleName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFIGRULENAME_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null name omits the key instead of writing null, while the name "my-rule" gives
        // {"ConfigRuleName":"my-rule"}.
        input.configRuleName?.let { field(CONFIGRULENAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
