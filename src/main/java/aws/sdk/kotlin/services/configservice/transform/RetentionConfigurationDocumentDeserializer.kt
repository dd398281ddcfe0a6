/*
 * Reads a RetentionConfiguration from a JSON object, taking Name as a string and
 * RetentionPeriodInDays as an Int and skipping any other key. The request serializer leaves out a
 * zero period, but this side stores whatever integer it reads, so 0 in the input becomes 0 on the
 * builder.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.RetentionConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeRetentionConfigurationDocument(deserializer: Deserializer): RetentionConfiguration {
    val builder = RetentionConfiguration.Builder()
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val RETENTIONPERIODINDAYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("RetentionPeriodInDays"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
        field(RETENTIONPERIODINDAYS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // deserializeInt matches the Integer descriptor kind; a number outside Int range
                // is left to that reader, not handled here.
                RETENTIONPERIODINDAYS_DESCRIPTOR.index -> builder.retentionPeriodInDays = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
