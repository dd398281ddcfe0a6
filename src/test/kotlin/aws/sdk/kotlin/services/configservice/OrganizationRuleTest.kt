/*
 * Exercises the organization config rule operations of ConfigClient against a fresh ConfigStandIn
 * in each test. Each test points a client at the ConfigStandIn endpoint, and use closes both when
 * the block ends. The first test builds state step by step: three puts, a described subset, a
 * replacing put, status and paginated listings, then a delete. Each later assertion therefore
 * depends on the calls before it. The second test seeds rules through state JSON and reads back
 * their policy texts, and the third checks which typed exceptions come back for unknown names and
 * for a rule given both kinds of metadata.
 */
package aws.sdk.kotlin.services.configservice

import aws.sdk.kotlin.services.configservice.model.DeleteOrganizationConfigRuleRequest
import aws.sdk.kotlin.services.configservice.model.DescribeOrganizationConfigRuleStatusesRequest
import aws.sdk.kotlin.services.configservice.model.DescribeOrganizationConfigRulesRequest
import aws.sdk.kotlin.services.configservice.model.GetCustomRulePolicyRequest
import aws.sdk.kotlin.services.configservice.model.GetOrganizationCustomRulePolicyRequest
import aws.sdk.kotlin.services.configservice.model.InvalidParameterValueException
import aws.sdk.kotlin.services.configservice.model.MaximumExecutionFrequency
import aws.sdk.kotlin.services.configservice.model.NoSuchConfigRuleException
import aws.sdk.kotlin.services.configservice.model.NoSuchOrganizationConfigRuleException
import aws.sdk.kotlin.services.configservice.model.OrganizationConfigRuleTriggerType
import aws.sdk.kotlin.services.configservice.model.OrganizationRuleStatus
import aws.sdk.kotlin.services.configservice.model.PutOrganizationConfigRuleRequest
import aws.sdk.kotlin.services.configservice.paginators.describeOrganizationConfigRuleStatusesPaginated
import aws.sdk.kotlin.services.configservice.paginators.describeOrganizationConfigRulesPaginated
import aws.sdk.kotlin.services.configservice.paginators.organizationConfigRuleStatuses
import aws.sdk.kotlin.services.configservice.paginators.organizationConfigRules
import kotlinx.coroutines.flow.count
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import standin.ConfigStandIn
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotNull
import kotlin.test.assertNull

class OrganizationRuleTest {
    /**
     * Builds a put request for a custom rule with a fixed trigger type and resource scope. Two
     * results of this helper therefore differ only in rule name and Lambda ARN, and the metadata
     * equality check on the described rule relies on that.
     */
    private fun custom(name: String, lambda: String) = PutOrganizationConfigRuleRequest {
        organizationConfigRuleName = name
        organizationCustomRuleMetadata {
            lambdaFunctionArn = lambda
            organizationConfigRuleTriggerTypes = listOf(OrganizationConfigRuleTriggerType.ConfigurationItemChangeNotification)
            resourceTypesScope = listOf("AWS::S3::Bucket")
        }
    }

    @Test
    fun putsDescribesReplacesPagesAndDeletesRules() = runBlocking<Unit> {
        // ConfigStandIn and the client are each closed by use even when an assertion throws.
        ConfigStandIn().use { standIn ->
            ConfigClient { endpoint = standIn.endpoint }.use { client ->
                val put = client.putOrganizationConfigRule(PutOrganizationConfigRuleRequest {
                    organizationConfigRuleName = "managed"
                    organizationManagedRuleMetadata {
                        ruleIdentifier = "S3_BUCKET_VERSIONING_ENABLED"
                        maximumExecutionFrequency = MaximumExecutionFrequency.TwentyFourHours
                    }
                    excludedAccounts = listOf("111122223333")
                })
                // The returned ARN is expected to end in organization-config-rule/ followed by the
                // rule name, under the region and account written in the expected string.
                assertEquals("arn:aws:config:us-east-1:123456789012:organization-config-rule/managed", put.organizationConfigRuleArn)
                client.putOrganizationConfigRule(custom("custom-a", "arn:lambda:a"))
                client.putOrganizationConfigRule(custom("custom-b", "arn:lambda:b"))

                // Describing by names returns only those rules, in the order asked for, so index 0
                // is managed and index 1 is custom-a, and custom-b is left out.
                val described = client.describeOrganizationConfigRules(DescribeOrganizationConfigRulesRequest {
                    organizationConfigRuleNames = listOf("managed", "custom-a")
                }).organizationConfigRules!!
                assertEquals(listOf("managed", "custom-a"), described.map { it.organizationConfigRuleName })
                val managed = described[0].organizationManagedRuleMetadata!!
                assertEquals("S3_BUCKET_VERSIONING_ENABLED", managed.ruleIdentifier)
                assertEquals(MaximumExecutionFrequency.TwentyFourHours, managed.maximumExecutionFrequency)
                assertEquals(listOf("111122223333"), described[0].excludedAccounts)
                assertNotNull(described[0].lastUpdateTime)
                // custom-a carries only custom metadata. Comparing it with a fresh custom request
                // named x works because the metadata holds no rule name, and the Lambda ARN is the
                // same.
                assertNull(described[1].organizationManagedRuleMetadata)
                assertEquals(custom("x", "arn:lambda:a").organizationCustomRuleMetadata, described[1].organizationCustomRuleMetadata)

                // Putting an existing name again replaces that rule, and the status check below
                // expects it to show UpdateSuccessful rather than CreateSuccessful.
                client.putOrganizationConfigRule(custom("custom-b", "arn:lambda:b2"))
                // An empty request asks for the statuses of every rule, and associate keys them by
                // name, so the comparison ignores their order.
                val statuses = client.describeOrganizationConfigRuleStatuses(DescribeOrganizationConfigRuleStatusesRequest {})
                    .organizationConfigRuleStatuses!!.associate { it.organizationConfigRuleName to it.organizationRuleStatus }
                assertEquals<Map<String?, OrganizationRuleStatus?>>(
                    mapOf(
                        "managed" to OrganizationRuleStatus.CreateSuccessful,
                        "custom-a" to OrganizationRuleStatus.CreateSuccessful,
                        "custom-b" to OrganizationRuleStatus.UpdateSuccessful,
                    ),
                    statuses,
                )

                // With limit 2 and three rules the pages are [managed, custom-a] and [custom-b],
                // so count gives 2. The paginated result is a flow, so flattening it below
                // collects it again from the first page.
                val pages = client.describeOrganizationConfigRulesPaginated(DescribeOrganizationConfigRulesRequest { limit = 2 })
                assertEquals(2, pages.count())
                val rules = pages.organizationConfigRules().toList()
                assertEquals(listOf("managed", "custom-a", "custom-b"), rules.map { it.organizationConfigRuleName })
                // rules[2] is custom-b, and its Lambda ARN ending in b2 shows the replacing put
                // took effect.
                assertEquals("arn:lambda:b2", rules[2].organizationCustomRuleMetadata?.lambdaFunctionArn)
                val ruleStatuses = client.describeOrganizationConfigRuleStatusesPaginated(DescribeOrganizationConfigRuleStatusesRequest { limit = 2 })
                    .organizationConfigRuleStatuses().toList()
                assertEquals(listOf("managed", "custom-a", "custom-b"), ruleStatuses.map { it.organizationConfigRuleName })

                // Deleting custom-a leaves the other two in their earlier order.
                client.deleteOrganizationConfigRule(DeleteOrganizationConfigRuleRequest { organizationConfigRuleName = "custom-a" })
                val left = client.describeOrganizationConfigRules(DescribeOrganizationConfigRulesRequest {}).organizationConfigRules!!
                assertEquals(listOf("managed", "custom-b"), left.map { it.organizationConfigRuleName })
            }
        }
    }

    @Test
    fun readsPolicyTextsHeldInTheStateFile() = runBlocking<Unit> {
        // The state holds one account rule under ConfigRules and one organization rule under
        // OrganizationConfigRules, each with its own PolicyText, so each read below must come from
        // the matching table.
        val state = stateFile(
            """{"ConfigRules": {"local": {"ConfigRuleName": "local", "PolicyText": "rule local when true"}},
               "OrganizationConfigRules": {"org": {"OrganizationConfigRuleName": "org", "PolicyText": "rule org when true",
                 "OrganizationCustomRuleMetadata": {"LambdaFunctionArn": "arn:lambda:org"}}}}""",
        )
        ConfigStandIn(state).use { standIn ->
            ConfigClient { endpoint = standIn.endpoint }.use { client ->
                assertEquals("rule local when true", client.getCustomRulePolicy(GetCustomRulePolicyRequest { configRuleName = "local" }).policyText)
                val org = client.getOrganizationCustomRulePolicy(GetOrganizationCustomRulePolicyRequest { organizationConfigRuleName = "org" })
                assertEquals("rule org when true", org.policyText)
            }
        }
    }

    @Test
    fun unknownNamesAndBothMetadataGiveTypedErrors() = runBlocking<Unit> {
        ConfigStandIn().use { standIn ->
            ConfigClient { endpoint = standIn.endpoint }.use { client ->
                assertFailsWith<NoSuchOrganizationConfigRuleException> {
                    // A describe naming a rule that does not exist fails with the typed exception
                    // rather than returning an empty list.
                    client.describeOrganizationConfigRules(DescribeOrganizationConfigRulesRequest { organizationConfigRuleNames = listOf("none") })
                }
                assertFailsWith<NoSuchOrganizationConfigRuleException> {
                    client.getOrganizationCustomRulePolicy(GetOrganizationCustomRulePolicyRequest { organizationConfigRuleName = "none" })
                }
                val e = assertFailsWith<NoSuchOrganizationConfigRuleException> {
                    client.deleteOrganizationConfigRule(DeleteOrganizationConfigRuleRequest { organizationConfigRuleName = "none" })
                }
                // The message is checked only for delete; the two calls above assert just the
                // exception type.
                assertEquals("The organization config rule 'none' does not exist.", e.message)
                // The account-level policy read fails with a different type,
                // NoSuchConfigRuleException, not the organization one.
                assertFailsWith<NoSuchConfigRuleException> { client.getCustomRulePolicy(GetCustomRulePolicyRequest { configRuleName = "none" }) }
                assertFailsWith<InvalidParameterValueException> {
                    // copy keeps the custom metadata and adds managed metadata, so the request
                    // carries both kinds, which the put is expected to reject.
                    client.putOrganizationConfigRule(custom("both", "arn:lambda:both").copy {
                        organizationManagedRuleMetadata { ruleIdentifier = "S3_BUCKET_VERSIONING_ENABLED" }
                    })
                }
            }
        }
    }
}
