/*
 * Tests retention configuration put, describe and delete, the accepted range of days, and
 * configuration recorder deletion, through ConfigClient against ConfigStandIn. The first test runs
 * in order. A put creates the configuration named default, and a second put replaces its days. A
 * delete then empties the list, after which describing default by name fails. The second test
 * tries the first value outside each end of the range. The third seeds two recorders through state
 * JSON and checks that deleting one leaves the other.
 */
package aws.sdk.kotlin.services.configservice

import aws.sdk.kotlin.services.configservice.model.DeleteConfigurationRecorderRequest
import aws.sdk.kotlin.services.configservice.model.DeleteRetentionConfigurationRequest
import aws.sdk.kotlin.services.configservice.model.DescribeRetentionConfigurationsRequest
import aws.sdk.kotlin.services.configservice.model.InvalidParameterValueException
import aws.sdk.kotlin.services.configservice.model.NoSuchConfigurationRecorderException
import aws.sdk.kotlin.services.configservice.model.NoSuchRetentionConfigurationException
import aws.sdk.kotlin.services.configservice.model.PutRetentionConfigurationRequest
import aws.sdk.kotlin.services.configservice.model.RetentionConfiguration
import kotlinx.coroutines.runBlocking
import standin.ConfigStandIn
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertTrue

class RetentionTest {
    @Test
    fun putsDescribesReplacesAndDeletesTheRetentionConfiguration() = runBlocking<Unit> {
        ConfigStandIn().use { standIn ->
            ConfigClient { endpoint = standIn.endpoint }.use { client ->
                val put = client.putRetentionConfiguration(PutRetentionConfigurationRequest { retentionPeriodInDays = 365 })
                assertEquals(RetentionConfiguration { name = "default"; retentionPeriodInDays = 365 }, put.retentionConfiguration)
                val all = DescribeRetentionConfigurationsRequest {}
                assertEquals(listOf(put.retentionConfiguration!!), client.describeRetentionConfigurations(all).retentionConfigurations)

                // A second put replaces default's period rather than adding a configuration, so
                // the named describe gets exactly one item.
                client.putRetentionConfiguration(PutRetentionConfigurationRequest { retentionPeriodInDays = 2557 })
                val named = DescribeRetentionConfigurationsRequest { retentionConfigurationNames = listOf("default") }
                val described = client.describeRetentionConfigurations(named).retentionConfigurations
                assertEquals(listOf(RetentionConfiguration { name = "default"; retentionPeriodInDays = 2557 }), described)

                client.deleteRetentionConfiguration(DeleteRetentionConfigurationRequest { retentionConfigurationName = "default" })
                // After the delete an unfiltered describe returns an empty list, while naming
                // default below fails with the typed error.
                assertEquals(emptyList<RetentionConfiguration>(), client.describeRetentionConfigurations(all).retentionConfigurations)
                val e = assertFailsWith<NoSuchRetentionConfigurationException> { client.describeRetentionConfigurations(named) }
                assertEquals("NoSuchRetentionConfigurationException", e.errorCode)
                assertEquals("The retention configuration 'default' does not exist.", e.message)
            }
        }
    }

    @Test
    fun daysOutsideTheRangeGiveInvalidParameterValue() = runBlocking<Unit> {
        ConfigStandIn().use { standIn ->
            ConfigClient { endpoint = standIn.endpoint }.use { client ->
                for (days in listOf(29, 2558)) {
                    val e = assertFailsWith<InvalidParameterValueException> {
                        client.putRetentionConfiguration(PutRetentionConfigurationRequest { retentionPeriodInDays = days })
                    }
                    assertEquals("RetentionPeriodInDays must be between 30 and 2557; it is $days.", e.message)
                }
                // Rejected puts store nothing, so the list is still empty.
                assertEquals(emptyList<RetentionConfiguration>(), client.describeRetentionConfigurations(DescribeRetentionConfigurationsRequest {}).retentionConfigurations)
            }
        }
    }

    @Test
    fun deletesAHeldRecorderAndRejectsAnUnknownName() = runBlocking<Unit> {
        val state = stateFile("""{"ConfigurationRecorders": {"default": {"name": "default"}, "other": {"name": "other"}}}""")
        ConfigStandIn(state).use { standIn ->
            ConfigClient { endpoint = standIn.endpoint }.use { client ->
                client.deleteConfigurationRecorder(DeleteConfigurationRecorderRequest { configurationRecorderName = "default" })
                // The table holds recorders keyed by name, and only other remains after default is
                // deleted.
                assertEquals(listOf("other"), standIn.table("ConfigurationRecorders").fieldNames().asSequence().toList())

                // Deleting default a second time fails because it is already gone, and the failed
                // call leaves other in place.
                val e = assertFailsWith<NoSuchConfigurationRecorderException> {
                    client.deleteConfigurationRecorder(DeleteConfigurationRecorderRequest { configurationRecorderName = "default" })
                }
                assertEquals("NoSuchConfigurationRecorderException", e.errorCode)
                assertEquals("The configuration recorder 'default' does not exist.", e.message)
                assertTrue(standIn.table("ConfigurationRecorders").has("other"))
            }
        }
    }
}
