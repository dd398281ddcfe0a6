// Stand-in for the Config service (stubs/): the organization config rule targets and GetCustomRulePolicy.
package standin

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ObjectNode
import java.math.BigDecimal

internal fun organizationRuleTargets(service: ConfigStandIn): Map<String, Target> {
    // Rules in their wire shape; a rule from the state file may also carry "PolicyText", which only
    // GetOrganizationCustomRulePolicy reads.
    fun rules() = service.table("OrganizationConfigRules")
    // Statuses in their wire shape, written by PutOrganizationConfigRule.
    fun statuses() = service.table("OrganizationConfigRuleStatuses")

    fun rule(name: String): ObjectNode = rules().get(name) as? ObjectNode
        ?: throw StandInError("NoSuchOrganizationConfigRuleException", "The organization config rule '$name' does not exist.")

    // The named rules' names (each must exist), or all names when none are given.
    fun named(request: ObjectNode): List<String> {
        val names = request.path("OrganizationConfigRuleNames").map { it.asText() }
        return if (names.isEmpty()) rules().fieldNames().asSequence().toList() else names.onEach { rule(it) }
    }

    // A rule from the state file has no status yet: it counts as created, at its LastUpdateTime.
    fun status(name: String): JsonNode = statuses().get(name) ?: service.reply()
        .put("OrganizationConfigRuleName", name)
        .put("OrganizationRuleStatus", "CREATE_SUCCESSFUL")
        .apply { rule(name).get("LastUpdateTime")?.let { set<JsonNode>("LastUpdateTime", it) } }

    return mapOf(
        "PutOrganizationConfigRule" to { request: ObjectNode ->
            val name = request.path("OrganizationConfigRuleName").asText()
            val metadata = listOf("OrganizationManagedRuleMetadata", "OrganizationCustomRuleMetadata").filter { request.has(it) }
            if (metadata.size != 1) {
                throw StandInError("InvalidParameterValueException", "Give exactly one of managed or custom rule metadata.")
            }
            // Unlike the service, which accepts this call only from the organization's management
            // account or a delegated administrator, this stub accepts it from any caller.
            val arn = "arn:aws:config:${service.region}:${service.accountId}:organization-config-rule/$name"
            val now = BigDecimal.valueOf(System.currentTimeMillis(), 3)
            val item = service.reply().put("OrganizationConfigRuleName", name).put("OrganizationConfigRuleArn", arn)
            item.set<JsonNode>(metadata.single(), request.get(metadata.single()))
            request.get("ExcludedAccounts")?.let { item.set<JsonNode>("ExcludedAccounts", it) }
            item.put("LastUpdateTime", now)
            val replaced = rules().has(name)
            rules().set<JsonNode>(name, item)
            // This stub records the rule as CREATE_SUCCESSFUL or UPDATE_SUCCESSFUL at once,
            // whereas the service first reports an in-progress status while it deploys to member
            // accounts.
            statuses().set<JsonNode>(name, service.reply()
                .put("OrganizationConfigRuleName", name)
                .put("OrganizationRuleStatus", if (replaced) "UPDATE_SUCCESSFUL" else "CREATE_SUCCESSFUL")
                .put("LastUpdateTime", now))
            service.reply().put("OrganizationConfigRuleArn", arn)
        },
        "DescribeOrganizationConfigRules" to { request: ObjectNode ->
            val items = named(request).map { rule(it).deepCopy().apply { remove("PolicyText") } }
            service.reply().putPage("OrganizationConfigRules", items, request)
        },
        "DescribeOrganizationConfigRuleStatuses" to { request: ObjectNode ->
            service.reply().putPage("OrganizationConfigRuleStatuses", named(request).map { status(it) }, request)
        },
        "GetOrganizationCustomRulePolicy" to { request: ObjectNode ->
            val policy = rule(request.path("OrganizationConfigRuleName").asText()).get("PolicyText")
            service.reply().apply { policy?.let { set<JsonNode>("PolicyText", it) } }
        },
        "DeleteOrganizationConfigRule" to { request: ObjectNode ->
            val name = request.path("OrganizationConfigRuleName").asText()
            rule(name)
            // This stub removes the rule and its status at once, whereas the service reports
            // DELETE_IN_PROGRESS until the deletion completes.
            rules().remove(name)
            statuses().remove(name)
            service.reply()
        },
        "GetCustomRulePolicy" to { request: ObjectNode ->
            val name = request.path("ConfigRuleName").asText()
            val rule = service.table("ConfigRules").get(name)
                ?: throw StandInError("NoSuchConfigRuleException", "The config rule '$name' does not exist.")
            service.reply().apply { rule.get("PolicyText")?.let { set<JsonNode>("PolicyText", it) } }
        },
    )
}
