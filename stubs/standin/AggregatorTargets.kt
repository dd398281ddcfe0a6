// Stand-in for the Config service (stubs/): the configuration aggregator targets.
package standin

import com.fasterxml.jackson.databind.node.ObjectNode

internal fun aggregatorTargets(service: ConfigStandIn): Map<String, Target> = mapOf(
    "DeleteConfigurationAggregator" to { request: ObjectNode ->
        val name = request.path("ConfigurationAggregatorName").asText()
        service.table("ConfigurationAggregators").remove(name)
            ?: throw StandInError("NoSuchConfigurationAggregatorException", "The configuration aggregator '$name' does not exist.")
        service.reply()
    },
)
