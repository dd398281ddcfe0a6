/*
 * Checks remediation configuration puts and deletes through ConfigClient against a fresh
 * ConfigStandIn. One put sends a complete configuration together with a copy lacking TargetId. The
 * test expects the copy to come back as a failed batch while only the complete one is stored. It
 * then deletes the stored configuration and repeats the same delete to check the typed error, its
 * code and its message.
 */
package aws.sdk.kotlin.services.configservice

import aws.sdk.kotlin.services.configservice.model.DeleteRemediationConfigurationRequest
import aws.sdk.kotlin.services.configservice.model.NoSuchRemediationConfigurationException
import aws.sdk.kotlin.services.configservice.model.PutRemediationConfigurationsRequest
import aws.sdk.kotlin.services.configservice.model.RemediationConfiguration
import aws.sdk.kotlin.services.configservice.model.RemediationParameterValue
import aws.sdk.kotlin.services.configservice.model.RemediationTargetType
import aws.sdk.kotlin.services.configservice.model.ResourceValue
import aws.sdk.kotlin.services.configservice.model.ResourceValueType
import aws.sdk.kotlin.services.configservice.model.SsmControls
import aws.sdk.kotlin.services.configservice.model.StaticValue
import kotlinx.coroutines.runBlocking
import standin.ConfigStandIn
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class RemediationTest {
    @Test
    fun putsConfigurationsReportsTheIncompleteOneAndDeletes() = runBlocking<Unit> {
        // BucketName takes its value from the resource ID, while SSEAlgorithm takes a fixed list,
        // so both parameter kinds are sent.
        val parameters = mapOf(
            "BucketName" to RemediationParameterValue { resourceValue = ResourceValue { value = ResourceValueType.ResourceId } },
            "SSEAlgorithm" to RemediationParameterValue { staticValue = StaticValue { values = listOf("AES256") } },
        )
        val stored = RemediationConfiguration {
            configRuleName = "s3-encryption"
            targetType = RemediationTargetType.SsmDocument
            targetId = "EnableS3Encryption"
            this.parameters = parameters
            automatic = true
            maximumAutomaticAttempts = 3
            retryAttemptSeconds = 60
            executionControls { ssmControls = SsmControls { concurrentExecutionRatePercentage = 10; errorPercentage = 20 } }
        }
        // copy changes only the rule name and clears targetId, so incomplete differs from stored
        // in exactly those two fields.
        val incomplete = stored.copy { configRuleName = "s3-logging"; targetId = null }
        ConfigStandIn().use { standIn ->
            ConfigClient { endpoint = standIn.endpoint }.use { client ->
                val put = client.putRemediationConfigurations(PutRemediationConfigurationsRequest { remediationConfigurations = listOf(stored, incomplete) })
                // single() asserts there is exactly one failed batch, so the complete
                // configuration must not be reported as failed.
                val batch = put.failedBatches!!.single()
                assertEquals("The remediation configuration lacks TargetId.", batch.failureMessage)
                assertEquals(listOf(incomplete), batch.failedItems)
                // The table is keyed by rule name, so its field names show that only s3-encryption
                // was written and s3-logging was not.
                assertEquals(listOf("s3-encryption"), standIn.table("RemediationConfigurations").fieldNames().asSequence().toList())

                val request = DeleteRemediationConfigurationRequest { configRuleName = "s3-encryption" }
                client.deleteRemediationConfiguration(request)
                // The same request is reused; the second delete finds nothing because the first
                // one removed the configuration.
                val e = assertFailsWith<NoSuchRemediationConfigurationException> { client.deleteRemediationConfiguration(request) }
                assertEquals("NoSuchRemediationConfigurationException", e.errorCode)
                assertEquals("No remediation configuration exists for the rule 's3-encryption'.", e.message)
            }
        }
    }
}
