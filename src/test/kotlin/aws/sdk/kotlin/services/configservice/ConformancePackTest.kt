/*
 * Tests conformance pack compliance in ConfigClient against ConfigStandIn seeded with rules r1 to
 * r3, packs p1 (r1, r2) and p2 (r3), an organization pack o1 and an aggregator. Evaluations are
 * put with each rule's name as resultToken; pack compliance is then read per rule, summarized per
 * pack and aggregated by region. The second test checks the errors for an unknown pack and for a
 * rule outside the pack.
 */
package aws.sdk.kotlin.services.configservice

import aws.sdk.kotlin.services.configservice.model.ComplianceType
import aws.sdk.kotlin.services.configservice.model.ConfigRuleComplianceSummaryGroupKey
import aws.sdk.kotlin.services.configservice.model.DeleteOrganizationConformancePackRequest
import aws.sdk.kotlin.services.configservice.model.DescribeConformancePackComplianceRequest
import aws.sdk.kotlin.services.configservice.model.Evaluation
import aws.sdk.kotlin.services.configservice.model.GetAggregateConformancePackComplianceSummaryRequest
import aws.sdk.kotlin.services.configservice.model.GetConformancePackComplianceSummaryRequest
import aws.sdk.kotlin.services.configservice.model.NoSuchConfigRuleInConformancePackException
import aws.sdk.kotlin.services.configservice.model.NoSuchConformancePackException
import aws.sdk.kotlin.services.configservice.model.PutEvaluationsRequest
import kotlinx.coroutines.runBlocking
import standin.ConfigStandIn
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertFalse

class ConformancePackTest {
    private val state = """{"ConfigRules": {"r1": {"ConfigRuleName": "r1"}, "r2": {"ConfigRuleName": "r2"}, "r3": {"ConfigRuleName": "r3"}},
        "ConformancePacks": {"p1": {"ConformancePackName": "p1", "ConfigRuleNames": ["r1", "r2"]}, "p2": {"ConformancePackName": "p2", "ConfigRuleNames": ["r3"]}},
        "OrganizationConformancePacks": {"o1": {"OrganizationConformancePackName": "o1"}},
        "ConfigurationAggregators": {"all": {"ConfigurationAggregatorName": "all"}}}"""

    @Test
    fun packComplianceFollowsTheRulesEvaluationsThenAnOrganizationPackIsDeleted() = runBlocking<Unit> {
        ConfigStandIn(stateFile(state)).use { standIn ->
            ConfigClient { endpoint = standIn.endpoint }.use { client ->
                for ((rule, type) in listOf("r1" to ComplianceType.Compliant, "r2" to ComplianceType.NonCompliant, "r3" to ComplianceType.Compliant)) {
                    client.putEvaluations(PutEvaluationsRequest {
                        resultToken = rule
                        evaluations = listOf(Evaluation { complianceResourceType = "AWS::S3::Bucket"; complianceResourceId = "b-1"; complianceType = type })
                    })
                }
                val p1 = DescribeConformancePackComplianceRequest { conformancePackName = "p1" }
                val all = client.describeConformancePackCompliance(p1)
                assertEquals("p1", all.conformancePackName)
                // Only p1's own rules are listed, in pack order; r3's evaluation does not appear.
                assertEquals(listOf("r1" to ComplianceType.Compliant, "r2" to ComplianceType.NonCompliant),
                    all.conformancePackRuleComplianceList?.map { it.configRuleName to it.complianceType })
                // copy keeps the pack name and adds a filter, so only r2 passes both the rule-name
                // and NonCompliant conditions.
                val nonCompliant = client.describeConformancePackCompliance(p1.copy {
                    filters { configRuleNames = listOf("r1", "r2"); complianceType = ComplianceType.NonCompliant }
                })
                assertEquals(listOf("r2"), nonCompliant.conformancePackRuleComplianceList?.map { it.configRuleName })

                val summary = client.getConformancePackComplianceSummary(GetConformancePackComplianceSummaryRequest { conformancePackNames = listOf("p1", "p2") })
                // One non-compliant rule makes a pack NonCompliant: p1 holds r2, while p2 holds
                // only the compliant r3.
                assertEquals(listOf("p1" to ComplianceType.NonCompliant, "p2" to ComplianceType.Compliant),
                    summary.conformancePackComplianceSummaryList?.map { it.conformancePackName to it.conformancePackComplianceStatus })

                val aggregate = client.getAggregateConformancePackComplianceSummary(GetAggregateConformancePackComplianceSummaryRequest {
                    configurationAggregatorName = "all"
                    groupByKey = ConfigRuleComplianceSummaryGroupKey.AwsRegion
                })
                assertEquals("AWS_REGION", aggregate.groupByKey)
                // Grouping by region gives a single us-east-1 group, counting p2 as compliant and
                // p1 as non-compliant, 1 and 1.
                assertEquals(listOf("us-east-1 1 1"), aggregate.aggregateConformancePackComplianceSummaries?.map {
                    "${it.groupName} ${it.complianceSummary?.compliantConformancePackCount} ${it.complianceSummary?.nonCompliantConformancePackCount}"
                })

                client.deleteOrganizationConformancePack(DeleteOrganizationConformancePackRequest { organizationConformancePackName = "o1" })
                // Read from ConfigStandIn's state table to show o1 is gone.
                assertFalse(standIn.table("OrganizationConformancePacks").has("o1"))
            }
        }
    }

    @Test
    fun anUnknownPackOrARuleOutsideThePackGivesTheTypedError() = runBlocking<Unit> {
        ConfigStandIn(stateFile(state)).use { standIn ->
            ConfigClient { endpoint = standIn.endpoint }.use { client ->
                assertFailsWith<NoSuchConformancePackException> {
                    client.describeConformancePackCompliance(DescribeConformancePackComplianceRequest { conformancePackName = "p9" })
                }
                assertFailsWith<NoSuchConformancePackException> {
                    // One unknown name among known ones fails the whole summary call.
                    client.getConformancePackComplianceSummary(GetConformancePackComplianceSummaryRequest { conformancePackNames = listOf("p1", "p9") })
                }
                val outside = assertFailsWith<NoSuchConfigRuleInConformancePackException> {
                    client.describeConformancePackCompliance(DescribeConformancePackComplianceRequest {
                        conformancePackName = "p1"
                        // r3 exists but belongs to p2, so using it to filter p1 gives the
                        // pack-specific error, whose message names both rule and pack.
                        filters { configRuleNames = listOf("r3") }
                    })
                }
                assertEquals("The config rule 'r3' is not in the conformance pack 'p1'.", outside.message)
            }
        }
    }
}
