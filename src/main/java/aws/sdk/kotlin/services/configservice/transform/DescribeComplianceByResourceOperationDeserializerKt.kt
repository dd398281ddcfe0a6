/*
 * Holds the JSON parsing for DescribeComplianceByResource. One function turns a failed response
 * into a thrown exception, and the other fills a response builder from a success body. The error
 * path reads the body once and wraps it with withPayload, so each per-code exception deserializer
 * can read the same bytes again. The body path walks the top-level fields through descriptors,
 * keeping ComplianceByResources and NextToken and skipping any others.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.configservice.model.ComplianceByResource
import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.sdk.kotlin.services.configservice.model.DescribeComplianceByResourceResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal suspend fun throwDescribeComplianceByResourceError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The deserializers called below are given wrappedResponse, which carries the bytes already
    // read here.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // If the error body itself cannot be parsed, a generic ConfigException is thrown with the
        // parse failure as its cause, and null is passed in place of error details.
        throw ConfigException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // Two known error codes map to their modeled exceptions. Any other code yields a plain
    // ConfigException with the parsed message.
    val ex = when (errorDetails.code) {
        "InvalidNextTokenException" -> InvalidNextTokenExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> ConfigException(errorDetails.message)
    }

    // Metadata is attached on both the modeled and the generic path, and then the exception is
    // thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeDescribeComplianceByResourceOperationBody(
    builder: DescribeComplianceByResourceResponse.Builder,
    payload: ByteArray
) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors are rebuilt on each call. Their index values are what findNextFieldIndex
    // returns when a JSON key matches one of them.
    val COMPLIANCEBYRESOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ComplianceByResources"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMPLIANCEBYRESOURCES_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs until findNextFieldIndex returns null. Keys outside the descriptor are
        // skipped, so they are ignored rather than causing a failure.
        loop@while(true) {
            when (findNextFieldIndex()){
                COMPLIANCEBYRESOURCES_DESCRIPTOR.index -> {
                    builder.complianceByResources = deserializer.deserializeList(COMPLIANCEBYRESOURCES_DESCRIPTOR) {
                        val col0 = mutableListOf<ComplianceByResource>()
                        while (hasNextElement()) {
                            // null elements are consumed but not added
                            if (nextHasValue()) {
                                val el0 = deserializeComplianceByResourceDocument(deserializer)
                                col0.add(el0)
                            } else {
                                deserializeNull()
                            }
                        }
                        col0
                    }
                }
                // If NextToken is absent, builder.nextToken stays unset.
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

}
