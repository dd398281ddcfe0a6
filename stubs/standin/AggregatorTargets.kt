// Stand-in for the Config service (stubs/): the configuration aggregator targets.
package standin

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ObjectNode

internal fun aggregatorTargets(service: ConfigStandIn): Map<String, Target> {
    val aggregators = { service.table("ConfigurationAggregators") }
    // Removes the item keyed "<account>/<region>" from the table; both fields are required.
    fun removeByAccountAndRegion(table: String, request: ObjectNode, accountKey: String, regionKey: String): JsonNode {
        val account = request.path(accountKey).asText()
        val region = request.path(regionKey).asText()
        if (account.isEmpty() || region.isEmpty()) throw StandInError("InvalidParameterValueException", "$accountKey and $regionKey are required.")
        service.table(table).remove("$account/$region")
        return service.reply()
    }

    return mapOf(
        "PutConfigurationAggregator" to { request: ObjectNode ->
            val name = request.path("ConfigurationAggregatorName").asText()
            val accounts = request.get("AccountAggregationSources")
            // Any organization source is accepted; the real service checks the organization and
            // the role it names, failing with errors such as NoAvailableOrganizationException.
            val organization = request.get("OrganizationAggregationSource")
            if ((accounts == null) == (organization == null)) {
                throw StandInError("InvalidParameterValueException", "Give either AccountAggregationSources or OrganizationAggregationSource.")
            }
            val now = System.currentTimeMillis() / 1000
            val item = service.reply()
                .put("ConfigurationAggregatorName", name)
                .put("ConfigurationAggregatorArn", "arn:aws:config:${service.region}:${service.accountId}:config-aggregator/$name")
            accounts?.let { item.set<JsonNode>("AccountAggregationSources", it) }
            organization?.let { item.set<JsonNode>("OrganizationAggregationSource", it) }
            item.put("CreationTime", aggregators().path(name).path("CreationTime").asLong(now))
            item.put("LastUpdatedTime", now)
            aggregators().set<JsonNode>(name, item)
            service.reply().set<JsonNode>("ConfigurationAggregator", item)
        },
        "DescribeConfigurationAggregators" to { request: ObjectNode ->
            val names = request.path("ConfigurationAggregatorNames").map { it.asText() }
                .ifEmpty { aggregators().fieldNames().asSequence().toList() }
            service.reply().putPage("ConfigurationAggregators", names.sorted().map { service.aggregator(it) }, request)
        },
        "DescribeConfigurationAggregatorSourcesStatus" to { request: ObjectNode ->
            val item = service.aggregator(request.path("ConfigurationAggregatorName").asText())
            // Every source reports SUCCEEDED at the aggregator's last update time; the real
            // service reports each source's own status, which may be FAILED or OUTDATED.
            fun status(sourceId: String, type: String, region: String): JsonNode = service.reply()
                .put("SourceId", sourceId).put("SourceType", type).put("AwsRegion", region)
                .put("LastUpdateStatus", "SUCCEEDED").set("LastUpdateTime", item.get("LastUpdatedTime"))
            fun regions(source: JsonNode): List<String> =
                if (source.path("AllAwsRegions").asBoolean()) listOf(service.region) else source.path("AwsRegions").map { it.asText() }
            val statuses = item.path("AccountAggregationSources").flatMap { source ->
                source.path("AccountIds").flatMap { account -> regions(source).map { status(account.asText(), "ACCOUNT", it) } }
            } + listOfNotNull(item.get("OrganizationAggregationSource")?.let { status(service.accountId, "ORGANIZATION", service.region) })
            val wanted = request.path("UpdateStatus").map { it.asText() }
            service.reply().putPage(
                "AggregatedSourceStatusList",
                statuses.filter { wanted.isEmpty() || it.path("LastUpdateStatus").asText() in wanted },
                request,
            )
        },
        "DeleteConfigurationAggregator" to { request: ObjectNode ->
            val name = request.path("ConfigurationAggregatorName").asText()
            service.aggregator(name)
            aggregators().remove(name)
            service.reply()
        },
        "DeleteAggregationAuthorization" to { request: ObjectNode ->
            removeByAccountAndRegion("AggregationAuthorizations", request, "AuthorizedAccountId", "AuthorizedAwsRegion")
        },
        "DeletePendingAggregationRequest" to { request: ObjectNode ->
            removeByAccountAndRegion("PendingAggregationRequests", request, "RequesterAccountId", "RequesterAwsRegion")
        },
    )
}
