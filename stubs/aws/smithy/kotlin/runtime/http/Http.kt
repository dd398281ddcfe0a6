// Runtime replacement (stubs/): HTTP methods, status codes, headers and bodies.
package aws.smithy.kotlin.runtime.http

/**
 * Only POST exists here; the runtime's HttpMethod also has GET, PUT, DELETE and more.
 */
enum class HttpMethod { POST }

class HttpStatusCode(val value: Int)

fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

sealed class HttpBody {
    object Empty : HttpBody()

    abstract class Bytes : HttpBody() {
        abstract fun bytes(): ByteArray
    }
}

fun HttpBody.readAll(): ByteArray? = when (this) {
    is HttpBody.Bytes -> bytes()
    HttpBody.Empty -> null
}

// Header names match without regard to case.
class Headers(values: Map<String, String>) {
    private val values = values.mapKeys { it.key.lowercase() }

    operator fun get(name: String): String? = values[name.lowercase()]
}

class HeadersBuilder {
    val values = linkedMapOf<String, String>()

    operator fun set(name: String, value: String) {
        values.keys.firstOrNull { it.equals(name, ignoreCase = true) }?.let { values.remove(it) }
        values[name] = value
    }

    fun setMissing(name: String, value: String) {
        if (values.keys.none { it.equals(name, ignoreCase = true) }) values[name] = value
    }
}
