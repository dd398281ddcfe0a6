/*
 * Writes a JSON state file holding two configuration aggregators, starts ConfigStandIn on it and
 * points a ConfigClient at its endpoint. The same delete request is then sent twice: the first
 * response is printed, and the second call's ConfigException is printed by class, error code and
 * message.
 */
import aws.sdk.kotlin.services.configservice.ConfigClient
import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.sdk.kotlin.services.configservice.model.DeleteConfigurationAggregatorRequest
import kotlinx.coroutines.runBlocking
import standin.ConfigStandIn
import java.nio.file.Files

// Starts the stand-in service, points the client at it and runs a few operations, printing what comes back.
fun main() = runBlocking {
    val state = Files.createTempFile("standin", ".json")
    Files.writeString(
        state,
        """{"ConfigurationAggregators": {
            "east": {"ConfigurationAggregatorName": "east"},
            "west": {"ConfigurationAggregatorName": "west"}}}""",
    )
    ConfigStandIn(state).use { standIn ->
        ConfigClient { endpoint = standIn.endpoint }.use { client ->
            val request = DeleteConfigurationAggregatorRequest { configurationAggregatorName = "east" }
            println("deleteConfigurationAggregator(east): ${client.deleteConfigurationAggregator(request)}")
            try {
                client.deleteConfigurationAggregator(request)
            } catch (e: ConfigException) {
                println("deleteConfigurationAggregator(east) again: ${e::class.simpleName} [${e.errorCode}] ${e.message}")
            }
        }
    }
    // Runs only after both use blocks have closed the client and ConfigStandIn; an exception other
    // than ConfigException would skip this delete.
    Files.delete(state)
}
