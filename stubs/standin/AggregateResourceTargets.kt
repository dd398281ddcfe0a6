// Stand-in for the Config service (stubs/): the aggregate resource targets. They read the tables
// ConfigurationAggregators and ConfigurationItems; the stand-in's own account and region stand for every source.
package standin

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ObjectNode

internal fun aggregateResourceTargets(service: ConfigStandIn): Map<String, Target> {
    fun requireAggregator(request: ObjectNode) {
        service.aggregator(request.path("ConfigurationAggregatorName").asText())
    }
    // The latest item of the resource an AggregateResourceIdentifier names, when the stand-in holds it.
    fun held(id: JsonNode): JsonNode? = service.currentResources().firstOrNull {
        it.path("resourceType").asText() == id.path("ResourceType").asText() && it.path("resourceId").asText() == id.path("ResourceId").asText()
    }?.takeIf { id.path("SourceAccountId").asText() == service.accountId && id.path("SourceRegion").asText() == service.region }

    return mapOf(
        "GetAggregateDiscoveredResourceCounts" to { request: ObjectNode ->
            requireAggregator(request)
            val filters = request.path("Filters")
            fun passes(key: String, value: String) = filters.get(key)?.asText().let { it == null || it == value }
            val resources = service.currentResources().filter {
                passes("ResourceType", it.path("resourceType").asText()) && passes("AccountId", service.accountId) && passes("Region", service.region)
            }
            val reply = service.reply().put("TotalDiscoveredResources", resources.size)
            request.get("GroupByKey")?.asText()?.let { key ->
                val groups = resources.groupingBy {
                    when (key) {
                        "RESOURCE_TYPE" -> it.path("resourceType").asText()
                        "ACCOUNT_ID" -> service.accountId
                        "AWS_REGION" -> service.region
                        else -> throw StandInError("ValidationException", "The group key '$key' is not valid.")
                    }
                }.eachCount().toSortedMap()
                reply.put("GroupByKey", key)
                reply.putPage("GroupedResourceCounts", groups.map { (name, count) -> service.reply().put("GroupName", name).put("ResourceCount", count) }, request)
            }
            reply
        },
        "BatchGetAggregateResourceConfig" to { request: ObjectNode ->
            requireAggregator(request)
            val ids = request.path("ResourceIdentifiers")
            if (ids.size() > 100) throw StandInError("ValidationException", "At most 100 resource identifiers are allowed.")
            val reply = service.reply()
            val items = reply.putArray("BaseConfigurationItems")
            val unprocessed = reply.putArray("UnprocessedResourceIdentifiers")
            ids.forEach { id -> held(id)?.let { items.add((it.deepCopy() as ObjectNode).without<ObjectNode>("tags")) } ?: unprocessed.add(id) }
            reply
        },
        "GetAggregateResourceConfig" to { request: ObjectNode ->
            requireAggregator(request)
            val id = request.path("ResourceIdentifier")
            val item = held(id) ?: throw StandInError(
                "ResourceNotDiscoveredException",
                "The resource '${id.path("ResourceType").asText()}/${id.path("ResourceId").asText()}' has not been discovered.",
            )
            service.reply().set<JsonNode>("ConfigurationItem", item)
        },
    )
}
