// Stand-in for the Config service (stubs/): the retention configuration targets and configuration recorder deletion.
package standin

import com.fasterxml.jackson.databind.node.ObjectNode

internal fun retentionTargets(service: ConfigStandIn): Map<String, Target> {
    val retention = { service.table("RetentionConfigurations") }
    fun noSuchRetention(name: String): Nothing =
        throw StandInError("NoSuchRetentionConfigurationException", "The retention configuration '$name' does not exist.")

    return mapOf(
        // The service holds one retention configuration, named "default".
        "PutRetentionConfiguration" to { request: ObjectNode ->
            val days = request.path("RetentionPeriodInDays").asInt()
            if (days !in 30..2557) {
                throw StandInError("InvalidParameterValueException", "RetentionPeriodInDays must be between 30 and 2557; it is $days.")
            }
            val stored = service.reply().put("Name", "default").put("RetentionPeriodInDays", days)
            retention().set<ObjectNode>("default", stored)
            service.reply().set("RetentionConfiguration", stored)
        },
        "DescribeRetentionConfigurations" to { request: ObjectNode ->
            val names = request.path("RetentionConfigurationNames").map { it.asText() }
            val items = if (names.isEmpty()) retention().toList() else names.map { retention().get(it) ?: noSuchRetention(it) }
            service.reply().putPage("RetentionConfigurations", items, request)
        },
        "DeleteRetentionConfiguration" to { request: ObjectNode ->
            val name = request.path("RetentionConfigurationName").asText()
            retention().remove(name) ?: noSuchRetention(name)
            service.reply()
        },
        "DeleteConfigurationRecorder" to { request: ObjectNode ->
            val name = request.path("ConfigurationRecorderName").asText()
            service.table("ConfigurationRecorders").remove(name)
                ?: throw StandInError("NoSuchConfigurationRecorderException", "The configuration recorder '$name' does not exist.")
            service.reply()
        },
    )
}
