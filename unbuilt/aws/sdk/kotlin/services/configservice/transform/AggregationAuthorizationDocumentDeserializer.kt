/*
 * Reads one JSON object into an AggregationAuthorization, using the same descriptor-and-builder
 * pattern. Four field descriptors keyed by JSON names are registered in an object descriptor, and
 * a loop over findNextFieldIndex decodes each member into the builder. CreationTime arrives as a
 * string and is converted with Instant.fromEpochSeconds, while the other members are plain
 * strings. Unrecognized members are skipped, and the builder is built once no members remain.
 */
package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.services.configservice.model.AggregationAuthorization
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

fun deserializeAggregationAuthorizationDocument(deserializer: Deserializer): AggregationAuthorization {
    val builder = AggregationAuthorization.Builder()
    // These member names start with an uppercase letter, unlike the camel case keys in
    // deserializeBaseConfigurationItemDocument, so each descriptor name must match this shape's
    // own wire keys.
    val AGGREGATIONAUTHORIZATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AggregationAuthorizationArn"))
    val AUTHORIZEDACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AuthorizedAccountId"))
    val AUTHORIZEDAWSREGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AuthorizedAwsRegion"))
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreationTime"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(AGGREGATIONAUTHORIZATIONARN_DESCRIPTOR)
            field(AUTHORIZEDACCOUNTID_DESCRIPTOR)
            field(AUTHORIZEDAWSREGION_DESCRIPTOR)
            field(CREATIONTIME_DESCRIPTOR)
            }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                AGGREGATIONAUTHORIZATIONARN_DESCRIPTOR.index -> builder.aggregationAuthorizationArn = deserializeString()
                AUTHORIZEDACCOUNTID_DESCRIPTOR.index -> builder.authorizedAccountId = deserializeString()
                AUTHORIZEDAWSREGION_DESCRIPTOR.index -> builder.authorizedAwsRegion = deserializeString()
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = Instant.fromEpochSeconds(deserializeString())
                null -> break
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
