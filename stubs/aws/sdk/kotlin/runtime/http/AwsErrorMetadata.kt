// Runtime replacement (stubs/): error details of a reply, and the helpers that put them on an exception.
package aws.sdk.kotlin.runtime.http

import aws.sdk.kotlin.runtime.AwsServiceException
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class AwsErrorDetails(val code: String?, val message: String?, val requestId: String?)

fun setAseErrorMetadata(exception: Throwable, response: HttpResponse, errorDetails: AwsErrorDetails?) {
    if (exception !is AwsServiceException) return
    exception.errorCode = errorDetails?.code
    exception.errorMessage = errorDetails?.message
    exception.requestId = errorDetails?.requestId ?: response.headers["X-Amzn-RequestId"]
    exception.protocolResponse = response
}

@JvmName("setAseErrorMetadataOf")
fun Throwable.setAseErrorMetadata(response: HttpResponse, errorDetails: AwsErrorDetails? = null) =
    setAseErrorMetadata(this, response, errorDetails)

// The same reply with its body replaced by bytes already read.
fun HttpResponse.withPayload(payload: ByteArray?): HttpResponse =
    HttpResponse(status, headers, payload?.let { ByteArrayContent(it) } ?: HttpBody.Empty)
