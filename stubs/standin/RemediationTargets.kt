// Stand-in for the Config service (stubs/): the remediation configuration targets.
package standin

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ObjectNode

internal fun remediationTargets(service: ConfigStandIn): Map<String, Target> = mapOf(
    "PutRemediationConfigurations" to { request: ObjectNode ->
        // Stored by rule name, replacing an earlier one; those lacking a required member fail, batched by what they lack.
        val failed = linkedMapOf<String, MutableList<JsonNode>>()
        for (configuration in request.path("RemediationConfigurations")) {
            val missing = listOf("ConfigRuleName", "TargetType", "TargetId").filter { !configuration.hasNonNull(it) }
            if (missing.isEmpty()) {
                service.table("RemediationConfigurations").set<JsonNode>(configuration.path("ConfigRuleName").asText(), configuration)
            } else {
                failed.getOrPut("The remediation configuration lacks ${missing.joinToString(", ")}.") { mutableListOf() }.add(configuration)
            }
        }
        service.reply().apply {
            val batches = putArray("FailedBatches")
            for ((message, items) in failed) batches.addObject().put("FailureMessage", message).putArray("FailedItems").addAll(items)
        }
    },
    "DeleteRemediationConfiguration" to { request: ObjectNode ->
        val name = request.path("ConfigRuleName").asText()
        service.table("RemediationConfigurations").remove(name)
            ?: throw StandInError("NoSuchRemediationConfigurationException", "No remediation configuration exists for the rule '$name'.")
        service.reply()
    },
)
