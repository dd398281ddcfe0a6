// Stand-in for the Config service (stubs/): the evaluation and compliance targets. Config rules come from the state
// file's ConfigRules table. Table Evaluations: rule name -> {"<ComplianceResourceType>/<ComplianceResourceId>": the
// latest evaluation (wire shape)}. A PutEvaluations ResultToken names the rule the evaluations belong to.
package standin

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ObjectNode

internal fun evaluationTargets(service: ConfigStandIn): Map<String, Target> {
    val evaluations = { service.table("Evaluations") }
    fun rule(name: String, code: String = "NoSuchConfigRuleException"): String =
        name.takeIf { service.table("ConfigRules").has(it) } ?: throw StandInError(code, "The config rule '$name' does not exist.")
    fun complete(evaluation: JsonNode) = evaluation.hasNonNull("ComplianceResourceType") && evaluation.hasNonNull("ComplianceResourceId")
    // Keeps the evaluation unless the rule holds a later one for the same resource.
    fun record(rule: String, evaluation: JsonNode) {
        val held = evaluations().get(rule) as? ObjectNode ?: evaluations().putObject(rule)
        val key = "${evaluation.path("ComplianceResourceType").asText()}/${evaluation.path("ComplianceResourceId").asText()}"
        val time = { node: JsonNode? -> node?.path("OrderingTimestamp")?.asDouble() ?: Double.NEGATIVE_INFINITY }
        if (time(evaluation) >= time(held.get(key))) held.set<JsonNode>(key, evaluation)
    }

    return mapOf(
        "PutEvaluations" to { request: ObjectNode ->
            val rule = rule(request.path("ResultToken").asText(), "InvalidResultTokenException")
            val (good, failed) = request.path("Evaluations").partition { complete(it) }
            if (!request.path("TestMode").asBoolean()) good.forEach { record(rule, it) }
            service.reply().apply { putArray("FailedEvaluations").addAll(failed) }
        },
        "PutExternalEvaluation" to { request: ObjectNode ->
            val rule = rule(request.path("ConfigRuleName").asText())
            val evaluation = request.path("ExternalEvaluation")
            if (!complete(evaluation)) throw StandInError("InvalidParameterValueException", "The evaluation lacks its resource type or id.")
            record(rule, evaluation)
            service.reply()
        },
        "DeleteEvaluationResults" to { request: ObjectNode ->
            evaluations().remove(rule(request.path("ConfigRuleName").asText()))
            service.reply()
        },
        "DescribeComplianceByResource" to { request: ObjectNode ->
            val type = request.path("ResourceType").asText()
            val id = request.path("ResourceId").asText()
            val wanted = request.path("ComplianceTypes").map { it.asText() }
            val byResource = evaluations().elements().asSequence().flatMap { it.fields().asSequence() }
                .groupBy({ it.key }, { it.value }).toSortedMap()
            val items = byResource.values.mapNotNull { latest ->
                val first = latest.first()
                if (type.isNotEmpty() && first.path("ComplianceResourceType").asText() != type) return@mapNotNull null
                if (id.isNotEmpty() && first.path("ComplianceResourceId").asText() != id) return@mapNotNull null
                val nonCompliant = latest.count { it.path("ComplianceType").asText() == "NON_COMPLIANT" }
                val compliance = service.reply().put("ComplianceType", service.compliance(latest.map { it.path("ComplianceType").asText() }))
                // This stub never caps CappedCount and never sets CappedFlag, whereas the service
                // caps the contributor count at a maximum and flags when it does.
                if (nonCompliant > 0) compliance.putObject("ComplianceContributorCount").put("CappedCount", nonCompliant)
                if (wanted.isNotEmpty() && compliance.path("ComplianceType").asText() !in wanted) return@mapNotNull null
                service.reply().put("ResourceType", first.path("ComplianceResourceType").asText())
                    .put("ResourceId", first.path("ComplianceResourceId").asText()).set<JsonNode>("Compliance", compliance)
            }
            service.reply().putPage("ComplianceByResources", items, request)
        },
        "GetAggregateConfigRuleComplianceSummary" to { request: ObjectNode ->
            service.aggregator(request.path("ConfigurationAggregatorName").asText())
            // Every rule is the stand-in's own, so there is one group: its account or its region.
            val key = request.path("GroupByKey").asText("ACCOUNT_ID")
            val filters = request.path("Filters")
            val own = filters.path("AccountId").asText(service.accountId) == service.accountId &&
                filters.path("AwsRegion").asText(service.region) == service.region
            val compliances = evaluations().elements().asSequence().map { held -> service.compliance(held.map { it.path("ComplianceType").asText() }) }.toList()
            val groups = if (!own) emptyList() else listOf(service.reply().apply {
                put("GroupName", if (key == "AWS_REGION") service.region else service.accountId)
                putObject("ComplianceSummary").apply {
                    putObject("CompliantResourceCount").put("CappedCount", compliances.count { it == "COMPLIANT" })
                    putObject("NonCompliantResourceCount").put("CappedCount", compliances.count { it == "NON_COMPLIANT" })
                }
            })
            service.reply().put("GroupByKey", key).putPage("AggregateComplianceCounts", groups, request)
        },
    )
}
