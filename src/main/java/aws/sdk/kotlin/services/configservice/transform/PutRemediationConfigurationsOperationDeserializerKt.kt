/*
 * Two helpers for the remediation-configurations put reply: one maps a failed reply to a typed
 * exception, the other fills the response builder from a JSON body. The error helper reads the
 * body once and uses the error code to pick which exception to throw. The body helper walks the
 * top-level JSON object and collects only the FailedBatches list.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.sdk.kotlin.services.configservice.model.FailedRemediationBatch
import aws.sdk.kotlin.services.configservice.model.PutRemediationConfigurationsResponse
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

internal suspend fun throwPutRemediationConfigurationsError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body is read a single time here. wrappedResponse carries those bytes, so the per-code
    // deserializers and the error metadata all see the same payload.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // A body that cannot be parsed as a JSON error still ends in a ConfigException. The parse
        // failure is kept as the cause, and the error details are null because none were
        // recovered.
        throw ConfigException("Failed to parse response as 'awsJson1_1' error", ex).apply { setAseErrorMetadata(wrappedResponse, null) }
    }

    val errorCode = errorDetails.code
    // Only exact code matches are recognised. For example, "InvalidParameterValueException" uses
    // its own deserializer. Any other code, including an unfamiliar one, becomes a ConfigException
    // carrying the parsed message.
    when {
        errorCode == "InsufficientPermissionsException" -> {
            val exception = InsufficientPermissionsExceptionDeserializer().deserialize(context, wrappedResponse)
            exception.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw exception
        }
        errorCode == "InvalidParameterValueException" -> {
            val exception = InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedResponse)
            exception.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw exception
        }
        else -> {
            val exception = ConfigException(errorDetails.message)
            exception.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw exception
        }
    }
}

internal fun deserializePutRemediationConfigurationsOperationBody(builder: PutRemediationConfigurationsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors are rebuilt on each call. The field index that findNextFieldIndex returns is
    // compared against FAILEDBATCHES_DESCRIPTOR.index.
    val FAILEDBATCHES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("FailedBatches"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FAILEDBATCHES_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop reads one field after another until findNextFieldIndex returns null. Fields
        // other than FailedBatches are skipped, so extra keys in the reply do no harm.
        loop@while (true) {
            when (findNextFieldIndex()) {
                FAILEDBATCHES_DESCRIPTOR.index -> {
                    // failedBatches is assigned only when the key is present. If the key is
                    // absent, the builder keeps its default.
                    builder.failedBatches = buildList<FailedRemediationBatch> {
                        deserializer.deserializeList(FAILEDBATCHES_DESCRIPTOR) {
                            while (hasNextElement()) {
                                // A JSON null element is consumed and then dropped. For example,
                                // [a, null, b] produces a list of two batches.
                                val el0 = if (nextHasValue()) {
                                    deserializeFailedRemediationBatchDocument(deserializer)
                                } else {
                                    deserializeNull()
                                    null
                                }
                                if (el0 != null) {
                                    add(el0)
                                }
                            }
                        }
                    }
                }

                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
