// Runtime replacement (stubs/): sends a request to the endpoint through the JDK's HttpClient.
package aws.smithy.kotlin.runtime.http.operation

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import kotlinx.coroutines.future.await
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse.BodyHandlers

class SdkHttpClient(private val endpoint: String) {
    private val client = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build()

    suspend fun call(request: HttpRequestBuilder): HttpResponse {
        val body = request.body.readAll() ?: ByteArray(0)
        val builder = HttpRequest.newBuilder(URI.create(endpoint.trimEnd('/') + request.url.path))
            .method(request.method.name, HttpRequest.BodyPublishers.ofByteArray(body))
        request.headers.values.forEach { (name, value) -> builder.header(name, value) }
        val reply = client.sendAsync(builder.build(), BodyHandlers.ofByteArray()).await()
        // Keeps only the first value of each reply header, where the runtime's Headers keeps every
        // value.
        val headers = Headers(reply.headers().map().mapValues { it.value.first() })
        val content = reply.body().takeIf { it.isNotEmpty() }?.let { ByteArrayContent(it) } ?: HttpBody.Empty
        return HttpResponse(HttpStatusCode(reply.statusCode()), headers, content)
    }
}
