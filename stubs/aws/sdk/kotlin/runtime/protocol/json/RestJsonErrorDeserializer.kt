// Runtime replacement (stubs/): reads the error code and message of an error reply.
package aws.sdk.kotlin.runtime.protocol.json

import aws.sdk.kotlin.runtime.http.AwsErrorDetails
import aws.smithy.kotlin.runtime.http.Headers
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper

object RestJsonErrorDeserializer {
    // Throws when the body is not JSON.
    fun deserialize(headers: Headers, payload: ByteArray?): AwsErrorDetails {
        val body: JsonNode? = payload?.takeIf { it.isNotEmpty() }?.let { ObjectMapper().readTree(it) }
        // The header may carry a suffix after ':' and the body's type a namespace before '#'.
        val code = headers["X-Amzn-ErrorType"]?.substringBefore(':')
            ?: (body?.get("__type") ?: body?.get("code"))?.asText()?.substringAfter('#')
        val message = (body?.get("message") ?: body?.get("Message"))?.asText()
        return AwsErrorDetails(code, message, headers["X-Amzn-RequestId"])
    }
}
