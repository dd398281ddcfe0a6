/*
 * Tests ConfigClient's error mapping: a typed NoSuchConfigurationAggregatorException carrying
 * code, message and request id from ConfigStandIn, and a plain ConfigException when a server
 * answers with a body that is not JSON. Also holds stateFile, which the other test classes in this
 * package use to seed ConfigStandIn.
 */
package aws.sdk.kotlin.services.configservice

import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.sdk.kotlin.services.configservice.model.DeleteConfigurationAggregatorRequest
import aws.sdk.kotlin.services.configservice.model.NoSuchConfigurationAggregatorException
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import standin.ConfigStandIn
import java.net.InetAddress
import java.net.InetSocketAddress
import java.nio.file.Files
import java.nio.file.Path
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotNull
import kotlin.test.assertNull

// A state file for the stand-in, holding the given JSON.
internal fun stateFile(json: String): Path = Files.createTempFile("standin", ".json").also {
    // The JSON is written before the path is returned, so it is in place before ConfigStandIn is
    // created with it.
    Files.writeString(it, json)
    // Removed when the JVM exits, since the tests never delete these files themselves.
    it.toFile().deleteOnExit()
}

class ConfigClientTest {
    @Test
    fun deletesAHeldAggregatorAndThenGivesTheTypedError() = runBlocking<Unit> {
        val state = stateFile("""{"ConfigurationAggregators": {"first": {"ConfigurationAggregatorName": "first"}}}""")
        ConfigStandIn(state).use { standIn ->
            ConfigClient { endpoint = standIn.endpoint }.use { client ->
                val request = DeleteConfigurationAggregatorRequest { configurationAggregatorName = "first" }
                client.deleteConfigurationAggregator(request)

                // The first delete removed first from the state, so the identical second request
                // hits a missing aggregator.
                val e = assertFailsWith<NoSuchConfigurationAggregatorException> { client.deleteConfigurationAggregator(request) }
                assertEquals("NoSuchConfigurationAggregatorException", e.errorCode)
                assertEquals("The configuration aggregator 'first' does not exist.", e.message)
                assertNotNull(e.requestId)
            }
        }
    }

    @Test
    fun anErrorBodyThatIsNotJsonGivesAPlainConfigException() = runBlocking<Unit> {
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        // Every path answers 502 with an HTML body of the stated length, which the awsJson1_1
        // error parser cannot read.
        server.createContext("/") { exchange ->
            val body = "<html>bad gateway</html>".toByteArray()
            exchange.sendResponseHeaders(502, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            ConfigClient { endpoint = "http://${server.address.hostString}:${server.address.port}" }.use { client ->
                val e = assertFailsWith<ConfigException> {
                    client.deleteConfigurationAggregator(DeleteConfigurationAggregatorRequest { configurationAggregatorName = "any" })
                }
                // Exact class comparison: a subclass would fail here, so an unreadable body must
                // map to the base ConfigException.
                assertEquals(ConfigException::class, e::class)
                assertEquals("Failed to parse response as 'awsJson1_1' error", e.message)
                // The parse failure is kept as cause, no error code is set, and the 502 status
                // survives on protocolResponse.
                assertNotNull(e.cause)
                assertNull(e.errorCode)
                assertEquals(502, e.protocolResponse?.status?.value)
            }
        } finally {
            server.stop(0)
        }
    }
}
