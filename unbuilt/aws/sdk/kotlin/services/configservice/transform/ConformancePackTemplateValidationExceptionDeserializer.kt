/*
 * Fills an exception builder from a JSON error body, reading only the "message" key.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.ConformancePackTemplateValidationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeConformancePackTemplateValidationExceptionError(builder: ConformancePackTemplateValidationException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    // The descriptors are rebuilt on every call, and their indexes are what findNextFieldIndex
    // reports back for matched keys.
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val OBJ_DESCRIPTOR = run {
        val builder = SdkObjectDescriptor.Builder()
        builder.field(MESSAGE_DESCRIPTOR)
        builder.build()
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys are visited in body order and unknown ones are skipped. A null index ends the
        // object. If "message" is absent, builder.message is left untouched; if it repeats, the
        // last value wins.
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
