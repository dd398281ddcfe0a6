// Stand-in for the Config service (stubs/): the conformance pack targets. Packs and organization packs come only from
// the state file: table ConformancePacks (pack name -> {"ConformancePackName", "ConfigRuleNames": [...]}) and table
// OrganizationConformancePacks (name -> {"OrganizationConformancePackName", ...}). Rule compliance comes from the
// latest evaluations in the Evaluations table.
package standin

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ObjectNode

internal fun conformancePackTargets(service: ConfigStandIn): Map<String, Target> {
    fun pack(name: String): JsonNode = service.table("ConformancePacks").get(name)
        ?: throw StandInError("NoSuchConformancePackException", "The conformance pack '$name' does not exist.")
    fun rules(pack: JsonNode) = pack.path("ConfigRuleNames").map { it.asText() }
    fun ruleCompliance(rule: String) = service.compliance(service.table("Evaluations").path(rule).map { it.path("ComplianceType").asText() })
    fun packCompliance(pack: JsonNode) = service.compliance(rules(pack).map(::ruleCompliance))

    return mapOf(
        "DescribeConformancePackCompliance" to { request: ObjectNode ->
            val name = request.path("ConformancePackName").asText()
            val rules = rules(pack(name))
            val named = request.path("Filters").path("ConfigRuleNames").map { it.asText() }
            named.firstOrNull { it !in rules }?.let {
                throw StandInError("NoSuchConfigRuleInConformancePackException", "The config rule '$it' is not in the conformance pack '$name'.")
            }
            val wanted = request.path("Filters").path("ComplianceType").asText()
            val items = rules.filter { named.isEmpty() || it in named }.map { it to ruleCompliance(it) }
                .filter { wanted.isEmpty() || it.second == wanted }
                .map { (rule, type) -> service.reply().put("ConfigRuleName", rule).put("ComplianceType", type) }
            service.reply().put("ConformancePackName", name).putPage("ConformancePackRuleComplianceList", items, request)
        },
        "GetConformancePackComplianceSummary" to { request: ObjectNode ->
            val items = request.path("ConformancePackNames").map {
                service.reply().put("ConformancePackName", it.asText()).put("ConformancePackComplianceStatus", packCompliance(pack(it.asText())))
            }
            service.reply().putPage("ConformancePackComplianceSummaryList", items, request)
        },
        "GetAggregateConformancePackComplianceSummary" to { request: ObjectNode ->
            service.aggregator(request.path("ConfigurationAggregatorName").asText())
            // Every pack is the stand-in's own, so there is one group: its account or its region.
            val key = request.path("GroupByKey").asText("ACCOUNT_ID")
            val statuses = service.table("ConformancePacks").map { packCompliance(it) }
            val groups = if (statuses.isEmpty()) emptyList() else listOf(service.reply().apply {
                put("GroupName", if (key == "AWS_REGION") service.region else service.accountId)
                putObject("ComplianceSummary")
                    .put("CompliantConformancePackCount", statuses.count { it == "COMPLIANT" })
                    .put("NonCompliantConformancePackCount", statuses.count { it == "NON_COMPLIANT" })
            })
            // This stub ignores the request's Filters (AccountId, AwsRegion), which the service
            // applies to the aggregate conformance pack summary.
            service.reply().put("GroupByKey", key).putPage("AggregateConformancePackComplianceSummaries", groups, request)
        },
        "DeleteOrganizationConformancePack" to { request: ObjectNode ->
            val name = request.path("OrganizationConformancePackName").asText()
            service.table("OrganizationConformancePacks").remove(name)
                ?: throw StandInError("NoSuchOrganizationConformancePackException", "The organization conformance pack '$name' does not exist.")
            service.reply()
        },
    )
}
