// Stand-in for the Config service (stubs/): the custom resource configuration targets. Table ConfigurationItems:
// "<resourceType>/<resourceId>" -> the resource's configuration items (wire shape), oldest first.
package standin

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ArrayNode
import com.fasterxml.jackson.databind.node.ObjectNode
import java.time.Instant

internal fun resourceTargets(service: ConfigStandIn): Map<String, Target> {
    val items = service.table("ConfigurationItems")
    // Capture times rise by at least a second from one item to the next.
    var lastCapture = 0L

    fun requireRecorder() {
        if (service.table("ConfigurationRecorders").isEmpty) {
            throw StandInError("NoRunningConfigurationRecorderException", "There is no configuration recorder running.")
        }
    }

    // Appends an item to the resource's history and returns it for the caller to fill in.
    fun append(request: ObjectNode, status: String?): ObjectNode {
        val type = request.path("ResourceType").asText()
        val id = request.path("ResourceId").asText()
        val history = items.get("$type/$id") as? ArrayNode ?: items.putArray("$type/$id")
        val state = status ?: if (history.isEmpty) "ResourceDiscovered" else "OK"
        val stateId = (history.size() + 1).toString()
        lastCapture = maxOf(Instant.now().epochSecond, lastCapture + 1)
        return history.addObject()
            .put("version", "1.3")
            .put("accountId", service.accountId)
            .put("awsRegion", service.region)
            .put("resourceType", type)
            .put("resourceId", id)
            .put("configurationItemCaptureTime", lastCapture)
            .put("configurationItemStatus", state)
            .put("configurationStateId", stateId)
    }

    return mapOf(
        "PutResourceConfig" to { request: ObjectNode ->
            requireRecorder()
            val type = request.path("ResourceType").asText()
            // This stub checks only the "AWS::" prefix and ignores SchemaVersionId, whereas the
            // service requires the custom type to be registered with CloudFormation and validates
            // the configuration against that schema version.
            if (type.startsWith("AWS::")) {
                throw StandInError("ValidationException", "The resource type '$type' is not a custom resource type.")
            }
            val item = append(request, null)
            request.get("ResourceName")?.let { item.set<JsonNode>("resourceName", it) }
            request.get("Configuration")?.let { item.set<JsonNode>("configuration", it) }
            request.get("Tags")?.let { item.set<JsonNode>("tags", it) }
            service.reply()
        },
        "DeleteResourceConfig" to { request: ObjectNode ->
            requireRecorder()
            append(request, "ResourceDeleted")
            service.reply()
        },
        "GetResourceConfigHistory" to { request: ObjectNode ->
            val earlier = request.get("earlierTime")?.asDouble()
            val later = request.get("laterTime")?.asDouble()
            if (earlier != null && later != null && earlier > later) {
                throw StandInError("InvalidTimeRangeException", "The earlier time is after the later time.")
            }
            val key = "${request.path("resourceType").asText()}/${request.path("resourceId").asText()}"
            val history = items.get(key)
                ?: throw StandInError("ResourceNotDiscoveredException", "The resource '$key' has not been discovered.")
            val inRange = history.filter {
                val time = it.path("configurationItemCaptureTime").asDouble()
                (earlier == null || time >= earlier) && (later == null || time <= later)
            }
            val ordered = if (request.path("chronologicalOrder").asText() == "Forward") inRange else inRange.reversed()
            service.reply().putPage("configurationItems", ordered, request, "limit", "nextToken")
        },
        "GetDiscoveredResourceCounts" to { request: ObjectNode ->
            val wanted = request.path("resourceTypes").map { it.asText() }
            val counts = service.currentResources().asSequence()
                .map { it.path("resourceType").asText() }
                .filter { wanted.isEmpty() || it in wanted }
                .groupingBy { it }.eachCount()
            val reply = service.reply().put("totalDiscoveredResources", counts.values.sum())
            val list = reply.putArray("resourceCounts")
            counts.entries.sortedByDescending { it.value }.forEach { list.addObject().put("resourceType", it.key).put("count", it.value) }
            reply
        },
    )
}
