/*
 * Handles both outcomes of a PutEvaluations reply. throwPutEvaluationsError reads an error body,
 * picks an exception type from its error code and throws it with metadata attached.
 * deserializePutEvaluationsOperationBody reads the JSON of a successful reply into the response
 * builder. The deserializer class calls the first on a non-success status and the second
 * otherwise.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.sdk.kotlin.services.configservice.model.Evaluation
import aws.sdk.kotlin.services.configservice.model.PutEvaluationsResponse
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

internal suspend fun throwPutEvaluationsError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body is read once and wrapped back into a response, so the per-code exception
    // deserializers below still get the bytes.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // If the error body cannot be parsed, the parse failure is kept as the cause and metadata
        // is set with no error details.
        throw ConfigException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }
    // Only three codes get their own exception type. Any other code becomes a plain
    // ConfigException carrying the service message.
    val ex = when (errorDetails.code) {
        "InvalidResultTokenException" -> InvalidResultTokenExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedResponse)
        "NoSuchConfigRuleException" -> NoSuchConfigRuleExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> ConfigException(errorDetails.message)
    }
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializePutEvaluationsOperationBody(builder: PutEvaluationsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    val FAILEDEVALUATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("FailedEvaluations"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FAILEDEVALUATIONS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index means the object has ended, and fields other than FailedEvaluations are
            // skipped.
            when (findNextFieldIndex()) {
                FAILEDEVALUATIONS_DESCRIPTOR.index -> builder.failedEvaluations =
                    deserializer.deserializeList(FAILEDEVALUATIONS_DESCRIPTOR) {
                        val col0 = mutableListOf<Evaluation>()
                        while (hasNextElement()) {
                            // Null list entries are consumed and dropped, so a list of [e1, null,
                            // e2] yields two Evaluations.
                            val el0 = if (nextHasValue()) { deserializeEvaluationDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
