// Stand-in for the Config service (stubs/): a loopback HTTP server that answers the client's operations from
// state held in memory, optionally loaded from a JSON state file. Not the real service.
package standin

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.nio.file.Path
import java.util.UUID

// An error reply: HTTP 400 with the code in X-Amzn-ErrorType and in the body's __type.
class StandInError(val code: String, message: String) : RuntimeException(message)

typealias Target = (ObjectNode) -> JsonNode

class ConfigStandIn(
    stateFile: Path? = null,
    val accountId: String = "123456789012",
    val region: String = "us-east-1",
) : AutoCloseable {
    val mapper = ObjectMapper()

    // Each field of the state is a table of one kind of item, keyed by the item's name.
    val state: ObjectNode = stateFile?.let { mapper.readTree(it.toFile()) as ObjectNode } ?: mapper.createObjectNode()

    private val targets: Map<String, Target> = aggregatorTargets(this) + remediationTargets(this) + retentionTargets(this) + resourceTargets(this) + organizationRuleTargets(this) + aggregateResourceTargets(this) + evaluationTargets(this) + conformancePackTargets(this)

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/") { answer(it) }
        start()
    }

    val endpoint: String get() = "http://${server.address.hostString}:${server.address.port}"

    fun table(name: String): ObjectNode = state.get(name) as? ObjectNode ?: state.putObject(name)

    fun reply(): ObjectNode = mapper.createObjectNode()

    fun aggregator(name: String): ObjectNode = table("ConfigurationAggregators").get(name) as? ObjectNode
        ?: throw StandInError("NoSuchConfigurationAggregatorException", "The configuration aggregator '$name' does not exist.")

    // The latest configuration item of each resource that is not deleted.
    fun currentResources(): List<JsonNode> = table("ConfigurationItems").elements().asSequence()
        .map { it.last() }
        .filter { it.path("configurationItemStatus").asText() != "ResourceDeleted" }
        .toList()

    // NON_COMPLIANT if any is, COMPLIANT if there are some and all are, INSUFFICIENT_DATA otherwise.
    fun compliance(types: List<String>): String = when {
        "NON_COMPLIANT" in types -> "NON_COMPLIANT"
        types.isNotEmpty() && types.all { it == "COMPLIANT" } -> "COMPLIANT"
        else -> "INSUFFICIENT_DATA"
    }

    private fun answer(exchange: HttpExchange) {
        val (status, body) = try {
            val target = exchange.requestHeaders.getFirst("X-Amz-Target").orEmpty()
            val handler = targets[target.removePrefix("StarlingDoveService.")].takeIf { target.startsWith("StarlingDoveService.") }
                ?: throw StandInError("UnknownOperationException", "The target '$target' is not known.")
            val request = exchange.requestBody.use { mapper.readTree(it) } as? ObjectNode ?: reply()
            200 to handler(request)
        } catch (e: StandInError) {
            exchange.responseHeaders.set("X-Amzn-ErrorType", e.code)
            400 to reply().put("__type", e.code).put("message", e.message)
        } catch (e: Exception) {
            500 to reply().put("__type", "InternalFailure").put("message", e.toString())
        }
        exchange.responseHeaders.set("Content-Type", "application/x-amz-json-1.1")
        exchange.responseHeaders.set("X-Amzn-RequestId", UUID.randomUUID().toString())
        val bytes = mapper.writeValueAsBytes(body)
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    override fun close() = server.stop(0)
}

// Puts one page of items under key, from the request's token on, and the next page's token when items remain.
fun ObjectNode.putPage(
    key: String,
    items: List<JsonNode>,
    request: JsonNode,
    limitKey: String = "Limit",
    tokenKey: String = "NextToken",
): ObjectNode {
    val token = request.path(tokenKey).asText()
    // Tokens are plain item offsets as text, unlike the service's opaque tokens.
    val start = if (token.isEmpty()) 0 else token.toIntOrNull()?.takeIf { it in 0..items.size }
        ?: throw StandInError("InvalidNextTokenException", "The token '$token' is not valid.")
    val limit = request.path(limitKey).asInt().takeIf { it > 0 } ?: 100
    val end = minOf(items.size, start + limit)
    putArray(key).addAll(items.subList(start, end))
    if (end < items.size) put(tokenKey, end.toString())
    return this
}
