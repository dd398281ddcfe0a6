// Runtime replacement (stubs/): the request that a serializer fills and the middleware complete.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.HeadersBuilder
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod

class HttpRequestBuilder {
    var method: HttpMethod = HttpMethod.POST
    val url = UrlBuilder()
    val headers = HeadersBuilder()
    var body: HttpBody = HttpBody.Empty
}

class UrlBuilder {
    var path: String = "/"
}

fun HttpRequestBuilder.url(block: UrlBuilder.() -> Unit) {
    url.apply(block)
}
