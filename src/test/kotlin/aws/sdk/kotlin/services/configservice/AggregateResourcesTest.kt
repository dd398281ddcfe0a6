/*
 * Tests the aggregated resource operations of ConfigClient against a ConfigStandIn seeded with one
 * recorder and one aggregator named all. Resources are stored with putResourceConfig, then read
 * back through grouped counts, batch get and single get. Other tests check the typed errors for
 * unknown names and that a bare 503 still raises ConfigException. Each test opens its own
 * ConfigStandIn and client with use, so both close even when an assertion fails.
 */
package aws.sdk.kotlin.services.configservice

import aws.sdk.kotlin.services.configservice.model.AggregateResourceIdentifier
import aws.sdk.kotlin.services.configservice.model.BatchGetAggregateResourceConfigRequest
import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.sdk.kotlin.services.configservice.model.GetAggregateDiscoveredResourceCountsRequest
import aws.sdk.kotlin.services.configservice.model.GetAggregateResourceConfigRequest
import aws.sdk.kotlin.services.configservice.model.NoSuchConfigurationAggregatorException
import aws.sdk.kotlin.services.configservice.model.PutResourceConfigRequest
import aws.sdk.kotlin.services.configservice.model.ResourceCountGroupKey
import aws.sdk.kotlin.services.configservice.model.ResourceNotDiscoveredException
import aws.sdk.kotlin.services.configservice.model.ResourceType
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import standin.ConfigStandIn
import java.net.InetAddress
import java.net.InetSocketAddress
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNull

class AggregateResourcesTest {
    private val state = """{"ConfigurationRecorders": {"default": {"name": "default"}},
        "ConfigurationAggregators": {"all": {"ConfigurationAggregatorName": "all"}}}"""
    private val widget = "MyCorp::Widget::Thing"
    private val gadget = "MyCorp::Gadget::Thing"

    /**
     * Uses the account and region ConfigStandIn reports, which the later assertions expect stored
     * items to carry.
     */
    private fun ConfigStandIn.id(type: String, id: String) = AggregateResourceIdentifier {
        resourceType = ResourceType.fromValue(type)
        resourceId = id
        sourceAccountId = accountId
        sourceRegion = region
    }

    @Test
    fun countsBatchGetsAndGetsTheAggregatedResources() = runBlocking<Unit> {
        ConfigStandIn(stateFile(state)).use { standIn ->
            ConfigClient { endpoint = standIn.endpoint }.use { client ->
                for ((type, id, configuration) in listOf(Triple(widget, "w-1", """{"size":1}"""), Triple(widget, "w-2", "{}"), Triple(gadget, "g-1", "{}"), Triple(widget, "w-1", """{"size":2}"""))) {
                    client.putResourceConfig(PutResourceConfigRequest {
                        resourceType = type; resourceId = id; schemaVersionId = "1"; this.configuration = configuration
                    })
                }

                val byType = GetAggregateDiscoveredResourceCountsRequest {
                    // With limit 1 and grouping by type, each page holds one group; the second
                    // call passes the first page's token to reach the other group.
                    configurationAggregatorName = "all"; groupByKey = ResourceCountGroupKey.ResourceType; limit = 1
                }
                val first = client.getAggregateDiscoveredResourceCounts(byType)
                val second = client.getAggregateDiscoveredResourceCounts(byType.copy { nextToken = first.nextToken })
                // The total covers all three resources, even though the first page lists only one
                // group.
                assertEquals(3L, first.totalDiscoveredResources)
                assertEquals("RESOURCE_TYPE", first.groupByKey)
                // Groups are expected sorted by type name, gadget before widget, with widget at 2
                // after the repeated w-1 put.
                assertEquals(listOf(gadget to 1L, widget to 2L), (first.groupedResourceCounts!! + second.groupedResourceCounts!!).map { it.groupName to it.resourceCount })
                assertNull(second.nextToken)
                val widgets = client.getAggregateDiscoveredResourceCounts(GetAggregateDiscoveredResourceCountsRequest {
                    // A type and region filter with no group key gives a total of 2 and no grouped
                    // list at all, not an empty one.
                    configurationAggregatorName = "all"; filters { resourceType = ResourceType.fromValue(widget); region = standIn.region }
                })
                assertEquals(2L, widgets.totalDiscoveredResources)
                assertNull(widgets.groupedResourceCounts)

                val unknown = standIn.id(widget, "w-9")
                val batch = client.batchGetAggregateResourceConfig(BatchGetAggregateResourceConfigRequest {
                    configurationAggregatorName = "all"; resourceIdentifiers = listOf(standIn.id(widget, "w-1"), unknown, standIn.id(gadget, "g-1"))
                })
                // Found items keep request order; the unknown w-9 is left out of them and returned
                // in unprocessedResourceIdentifiers instead.
                assertEquals(listOf("w-1" to """{"size":2}""", "g-1" to "{}"), batch.baseConfigurationItems!!.map { it.resourceId to it.configuration })
                assertEquals(standIn.accountId, batch.baseConfigurationItems!![0].accountId)
                assertEquals(listOf(unknown), batch.unprocessedResourceIdentifiers)

                val item = client.getAggregateResourceConfig(GetAggregateResourceConfigRequest {
                    configurationAggregatorName = "all"; resourceIdentifier = standIn.id(widget, "w-2")
                }).configurationItem!!
                assertEquals(listOf("w-2", widget, standIn.region), listOf(item.resourceId, item.resourceType!!.value, item.awsRegion))
            }
        }
    }

    @Test
    fun unknownAggregatorAndUnknownResourceGiveTheirCodes() = runBlocking<Unit> {
        ConfigStandIn(stateFile(state)).use { standIn ->
            ConfigClient { endpoint = standIn.endpoint }.use { client ->
                val e = assertFailsWith<NoSuchConfigurationAggregatorException> {
                    client.getAggregateDiscoveredResourceCounts(GetAggregateDiscoveredResourceCountsRequest { configurationAggregatorName = "none" })
                }
                assertEquals("NoSuchConfigurationAggregatorException", e.errorCode)
                assertFailsWith<NoSuchConfigurationAggregatorException> {
                    // Even with no identifiers, an unknown aggregator is reported as an error
                    // rather than as an empty result.
                    client.batchGetAggregateResourceConfig(BatchGetAggregateResourceConfigRequest { configurationAggregatorName = "none"; resourceIdentifiers = listOf() })
                }
                // A known aggregator with an unknown resource gives a different typed error.
                val missing = assertFailsWith<ResourceNotDiscoveredException> {
                    client.getAggregateResourceConfig(GetAggregateResourceConfigRequest {
                        configurationAggregatorName = "all"; resourceIdentifier = standIn.id(widget, "w-9")
                    })
                }
                assertEquals("ResourceNotDiscoveredException", missing.errorCode)
            }
        }
    }

    @Test
    fun aFailedStatusWithNoBodyIsStillAnError() = runBlocking<Unit> {
        // Port 0 lets the system pick a free port. The handler answers every path with 503, and a
        // length of -1 tells HttpServer to send no body.
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { it.sendResponseHeaders(503, -1); it.close() }
        server.start()
        try {
            ConfigClient { endpoint = "http://${server.address.hostString}:${server.address.port}" }.use { client ->
                val e = assertFailsWith<ConfigException> {
                    client.getAggregateDiscoveredResourceCounts(GetAggregateDiscoveredResourceCountsRequest { configurationAggregatorName = "all" })
                }
                // The raw response stays on the exception as protocolResponse, so the 503 status
                // can still be checked.
                assertEquals(503, e.protocolResponse?.status?.value)
            }
        } finally {
            // In finally, so the server stops even when an assertion fails; 0 means no wait for
            // open exchanges.
            server.stop(0)
        }
    }
}
