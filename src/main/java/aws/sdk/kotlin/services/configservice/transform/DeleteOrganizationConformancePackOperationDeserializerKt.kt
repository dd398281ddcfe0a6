/*
 * Turns a failed delete-conformance-pack reply into a thrown exception. The body is read once and
 * reattached with withPayload so the per-error deserializers can read it again. The parsed error
 * code then chooses which exception to build.
 */
@file:JvmName("DeleteOrganizationConformancePackOperationDeserializerKt")

package aws.sdk.kotlin.services.configservice.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal suspend fun throwDeleteOrganizationConformancePackError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    // If the error envelope cannot be parsed, a ConfigException is still thrown. It carries the
    // parse failure as its cause and is given metadata with null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        val err = ConfigException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(err, wrappedResponse, null)
        throw err
    }

    // The code is matched as an exact string. Any code not listed here, including an absent one,
    // falls back to a generic ConfigException that uses the parsed message.
    val err = when (errorDetails.code) {
        "OrganizationAccessDeniedException" -> OrganizationAccessDeniedExceptionDeserializer().deserialize(context, wrappedResponse)
        "NoSuchOrganizationConformancePackException" -> NoSuchOrganizationConformancePackExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceInUseException" -> ResourceInUseExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> ConfigException(errorDetails.message)
    }

    // Metadata is attached after the branch is chosen, so every exception type, including the
    // fallback, gets the same response and error details.
    setAseErrorMetadata(err, wrappedResponse, errorDetails)
    throw err
}
