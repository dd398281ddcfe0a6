/*
 * Tests custom resource recording through ConfigClient against a ConfigStandIn. putResourceConfig
 * and deleteResourceConfig write configuration items, and getResourceConfigHistory and
 * getDiscoveredResourceCounts read them back. The recorder JSON seeds a configuration recorder,
 * which writes need; the second test shows they fail without it. The put and history helpers fix
 * the fields shared by every call, so each test states only type, ID, configuration and history
 * options. Calls run in order because each history check depends on the items written before it.
 */
package aws.sdk.kotlin.services.configservice

import aws.sdk.kotlin.services.configservice.model.ChronologicalOrder
import aws.sdk.kotlin.services.configservice.model.ConfigurationItemStatus
import aws.sdk.kotlin.services.configservice.model.DeleteResourceConfigRequest
import aws.sdk.kotlin.services.configservice.model.GetDiscoveredResourceCountsRequest
import aws.sdk.kotlin.services.configservice.model.GetResourceConfigHistoryRequest
import aws.sdk.kotlin.services.configservice.model.InvalidTimeRangeException
import aws.sdk.kotlin.services.configservice.model.NoRunningConfigurationRecorderException
import aws.sdk.kotlin.services.configservice.model.PutResourceConfigRequest
import aws.sdk.kotlin.services.configservice.model.ResourceNotDiscoveredException
import aws.sdk.kotlin.services.configservice.model.ResourceType
import aws.sdk.kotlin.services.configservice.model.ValidationException
import kotlinx.coroutines.runBlocking
import standin.ConfigStandIn
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotNull
import kotlin.test.assertNull
import kotlin.test.assertTrue

class ResourcesTest {
    /**
     * State JSON with one recorder named default; seeding it lets puts and deletes succeed.
     */
    private val recorder = """{"ConfigurationRecorders": {"default": {"name": "default"}}}"""
    /**
     * A type with no ResourceType constant, so it comes back as SdkUnknown holding this text.
     */
    private val widget = "MyCorp::Widget::Thing"

    /**
     * The name (ID plus -name), schema version and tag are fixed, so assertions can check them on
     * any returned item.
     */
    private fun put(type: String, id: String, configuration: String) = PutResourceConfigRequest {
        resourceType = type
        resourceId = id
        resourceName = "$id-name"
        schemaVersionId = "1"
        this.configuration = configuration
        tags = mapOf("team" to "blue")
    }

    /**
     * block runs after type and ID are set, so it can add order, limit, token or times and could
     * also overwrite those two.
     */
    private fun history(id: String, block: GetResourceConfigHistoryRequest.Builder.() -> Unit = {}) = GetResourceConfigHistoryRequest {
        resourceType = ResourceType.fromValue(widget)
        resourceId = id
        block()
    }

    @Test
    fun putsUpdatesReadsCountsAndDeletesResources() = runBlocking<Unit> {
        ConfigStandIn(stateFile(recorder)).use { standIn ->
            ConfigClient { endpoint = standIn.endpoint }.use { client ->
                client.putResourceConfig(put(widget, "w-1", """{"size":1}"""))
                client.putResourceConfig(put(widget, "w-2", """{"size":5}"""))
                client.putResourceConfig(put("MyCorp::Gadget::Thing", "g-1", """{"on":true}"""))
                client.putResourceConfig(put(widget, "w-1", """{"size":2}"""))

                // The default order is newest first, so the second put of w-1 comes before the
                // first.
                val newestFirst = client.getResourceConfigHistory(history("w-1")).configurationItems!!
                assertEquals(listOf("""{"size":2}""", """{"size":1}"""), newestFirst.map { it.configuration })
                // The first put of a resource is expected as ResourceDiscovered and the later one
                // as Ok.
                assertEquals(listOf(ConfigurationItemStatus.Ok, ConfigurationItemStatus.ResourceDiscovered), newestFirst.map { it.configurationItemStatus })
                assertTrue(newestFirst[0].configurationItemCaptureTime!! > newestFirst[1].configurationItemCaptureTime!!)
                with(newestFirst[0]) {
                    assertEquals(ResourceType.SdkUnknown(widget), resourceType)
                    assertEquals(widget, resourceType!!.value)
                    assertEquals("w-1-name", resourceName)
                    assertEquals(mapOf("team" to "blue"), tags)
                    assertEquals(standIn.accountId, accountId)
                    assertEquals(standIn.region, awsRegion)
                }

                // Forward order with limit 1 returns the oldest item and a token. Passing that
                // token gets the next item, and a null token then marks the end of the two items.
                val first = client.getResourceConfigHistory(history("w-1") { chronologicalOrder = ChronologicalOrder.Forward; limit = 1 })
                assertEquals(listOf(newestFirst[1]), first.configurationItems)
                val second = client.getResourceConfigHistory(history("w-1") { chronologicalOrder = ChronologicalOrder.Forward; limit = 1; nextToken = first.nextToken })
                assertEquals(listOf(newestFirst[0]), second.configurationItems)
                assertNull(second.nextToken)

                // Counts are per resource, not per item: w-1 counts once despite two puts, giving
                // widget 2, gadget 1 and a total of 3.
                val counts = client.getDiscoveredResourceCounts(GetDiscoveredResourceCountsRequest {})
                assertEquals(3, counts.totalDiscoveredResources)
                assertEquals(listOf(widget to 2L, "MyCorp::Gadget::Thing" to 1L), counts.resourceCounts!!.map { it.resourceType!!.value to it.count })

                // Deleting adds a ResourceDeleted item as the newest in w-2's history rather than
                // erasing it, yet the count below no longer includes w-2.
                client.deleteResourceConfig(DeleteResourceConfigRequest { resourceType = widget; resourceId = "w-2" })
                val deleted = client.getResourceConfigHistory(history("w-2")).configurationItems!!
                assertEquals(ConfigurationItemStatus.ResourceDeleted, deleted[0].configurationItemStatus)
                // Filtering by type limits the total to that type, and after w-2's deletion only
                // w-1 remains counted.
                val widgets = client.getDiscoveredResourceCounts(GetDiscoveredResourceCountsRequest { resourceTypes = listOf(widget) })
                assertEquals(1, widgets.totalDiscoveredResources)
                assertEquals(listOf(widget to 1L), widgets.resourceCounts!!.map { it.resourceType!!.value to it.count })
            }
        }
    }

    @Test
    fun withoutARecorderOrForAnAwsTypeNothingIsRecorded() = runBlocking<Unit> {
        // Without seeded state there is no recorder, so both the put and the delete fail with
        // NoRunningConfigurationRecorderException.
        ConfigStandIn().use { standIn ->
            ConfigClient { endpoint = standIn.endpoint }.use { client ->
                assertFailsWith<NoRunningConfigurationRecorderException> { client.putResourceConfig(put(widget, "w-1", "{}")) }
                assertFailsWith<NoRunningConfigurationRecorderException> {
                    client.deleteResourceConfig(DeleteResourceConfigRequest { resourceType = widget; resourceId = "w-1" })
                }
            }
        }
        // With a recorder present, an AWS:: type is still refused as not custom, with a
        // ValidationException naming the type.
        ConfigStandIn(stateFile(recorder)).use { standIn ->
            ConfigClient { endpoint = standIn.endpoint }.use { client ->
                val e = assertFailsWith<ValidationException> { client.putResourceConfig(put("AWS::S3::Bucket", "b-1", "{}")) }
                assertEquals("The resource type 'AWS::S3::Bucket' is not a custom resource type.", e.message)
            }
        }
    }

    @Test
    fun historyKeepsToTheTimeRangeAndKnowsOnlyDiscoveredResources() = runBlocking<Unit> {
        ConfigStandIn(stateFile(recorder)).use { standIn ->
            ConfigClient { endpoint = standIn.endpoint }.use { client ->
                client.putResourceConfig(put(widget, "w-1", """{"size":1}"""))
                client.putResourceConfig(put(widget, "w-1", """{"size":2}"""))
                // Destructuring relies on the newest-first default order and on exactly two items.
                val (newer, older) = client.getResourceConfigHistory(history("w-1")).configurationItems!!

                // Equal earlier and later times bound an inclusive window that holds only the
                // older item.
                val atOlder = client.getResourceConfigHistory(history("w-1") {
                    earlierTime = older.configurationItemCaptureTime
                    laterTime = older.configurationItemCaptureTime
                })
                assertEquals(listOf(older), atOlder.configurationItems)
                // Giving only an earlier time keeps items captured at or after it, here just the
                // newer one.
                val fromNewer = client.getResourceConfigHistory(history("w-1") { earlierTime = newer.configurationItemCaptureTime })
                assertEquals(listOf(newer), fromNewer.configurationItems)

                // An earlier time after the later time is an invalid range and fails rather than
                // returning nothing.
                assertFailsWith<InvalidTimeRangeException> {
                    client.getResourceConfigHistory(history("w-1") {
                        earlierTime = newer.configurationItemCaptureTime
                        laterTime = older.configurationItemCaptureTime
                    })
                }
                // w-9 was never put, so asking for its history fails rather than returning an
                // empty list.
                val e = assertFailsWith<ResourceNotDiscoveredException> { client.getResourceConfigHistory(history("w-9")) }
                assertEquals("ResourceNotDiscoveredException", e.errorCode)
                assertNotNull(e.message)
            }
        }
    }
}
