/*
 * Tests the evaluation flow in ConfigClient against ConfigStandIn seeded with rules r1 and r2. It
 * covers putting evaluations and an external evaluation, reading compliance per resource with
 * filters, counting by account or region, deleting one rule's results, test mode, and the errors
 * for unknown tokens, rules and aggregators. The helpers evaluation and resource build request
 * items and expected ComplianceByResource values, so assertions compare whole model objects.
 */
package aws.sdk.kotlin.services.configservice

import aws.sdk.kotlin.services.configservice.model.ComplianceByResource
import aws.sdk.kotlin.services.configservice.model.ComplianceType
import aws.sdk.kotlin.services.configservice.model.ConfigRuleComplianceSummaryGroupKey
import aws.sdk.kotlin.services.configservice.model.DeleteEvaluationResultsRequest
import aws.sdk.kotlin.services.configservice.model.DescribeComplianceByResourceRequest
import aws.sdk.kotlin.services.configservice.model.Evaluation
import aws.sdk.kotlin.services.configservice.model.GetAggregateConfigRuleComplianceSummaryRequest
import aws.sdk.kotlin.services.configservice.model.InvalidResultTokenException
import aws.sdk.kotlin.services.configservice.model.NoSuchConfigRuleException
import aws.sdk.kotlin.services.configservice.model.NoSuchConfigurationAggregatorException
import aws.sdk.kotlin.services.configservice.model.PutEvaluationsRequest
import aws.sdk.kotlin.services.configservice.model.PutExternalEvaluationRequest
import aws.smithy.kotlin.runtime.time.Instant
import kotlinx.coroutines.runBlocking
import standin.ConfigStandIn
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class EvaluationTest {
    /**
     * Starts with its own double quote and has no outer braces, so tests splice it into a state
     * object as {$rules}.
     */
    private val rules = """"ConfigRules": {"r1": {"ConfigRuleName": "r1"}, "r2": {"ConfigRuleName": "r2"}}"""
    /**
     * One fixed time shared as every evaluation's orderingTimestamp.
     */
    private val at = Instant.fromEpochSeconds(1700000000)

    private fun evaluation(type: String?, id: String?, compliance: ComplianceType) = Evaluation {
        complianceResourceType = type
        complianceResourceId = id
        complianceType = compliance
        orderingTimestamp = at
    }

    private fun resource(type: String, id: String, compliance: ComplianceType, nonCompliantRules: Int? = null) = ComplianceByResource {
        resourceType = type
        resourceId = id
        // A contributor count is set only when nonCompliantRules is given, so an expected
        // compliant resource carries none.
        compliance { complianceType = compliance; nonCompliantRules?.let { complianceContributorCount { cappedCount = it } } }
    }

    @Test
    fun evaluatesReadsComplianceAndSummaryThenDeletesOneRulesResults() = runBlocking<Unit> {
        val state = stateFile("""{$rules, "ConfigurationAggregators": {"all": {"ConfigurationAggregatorName": "all"}}}""")
        ConfigStandIn(state).use { standIn ->
            ConfigClient { endpoint = standIn.endpoint }.use { client ->
                val put = client.putEvaluations(PutEvaluationsRequest {
                    // The rule name is used as the token, so both instance evaluations are
                    // recorded under r1, which the later delete relies on.
                    resultToken = "r1"
                    evaluations = listOf(
                        evaluation("AWS::EC2::Instance", "i-1", ComplianceType.Compliant),
                        evaluation("AWS::EC2::Instance", "i-2", ComplianceType.NonCompliant).copy { annotation = "port 22 open" },
                    )
                })
                // When nothing fails the list is empty, not null.
                assertEquals(emptyList<Evaluation>(), put.failedEvaluations)
                client.putExternalEvaluation(PutExternalEvaluationRequest {
                    configRuleName = "r2"
                    externalEvaluation {
                        complianceResourceType = "AWS::S3::Bucket"; complianceResourceId = "b-1"
                        complianceType = ComplianceType.Compliant; orderingTimestamp = at
                    }
                })
                // The Evaluations table is keyed by rule and then by type/id, which lets the test
                // reach b-1 directly.
                assertEquals("b-1", standIn.table("Evaluations").path("r2").path("AWS::S3::Bucket/b-1").path("ComplianceResourceId").asText())

                val all = DescribeComplianceByResourceRequest {}
                val bucket = resource("AWS::S3::Bucket", "b-1", ComplianceType.Compliant)
                // Expected in this order, with i-2 carrying a count of 1 for its single
                // non-compliant rule, r1.
                assertEquals(
                    listOf(
                        resource("AWS::EC2::Instance", "i-1", ComplianceType.Compliant),
                        resource("AWS::EC2::Instance", "i-2", ComplianceType.NonCompliant, 1),
                        bucket,
                    ),
                    client.describeComplianceByResource(all).complianceByResources,
                )
                // The type and compliance filters together leave only i-2.
                val nonCompliantInstances = client.describeComplianceByResource(DescribeComplianceByResourceRequest {
                    resourceType = "AWS::EC2::Instance"
                    complianceTypes = listOf(ComplianceType.NonCompliant)
                })
                assertEquals(listOf("i-2"), nonCompliantInstances.complianceByResources?.map { it.resourceId })

                val byAccount = GetAggregateConfigRuleComplianceSummaryRequest {
                    configurationAggregatorName = "all"
                    groupByKey = ConfigRuleComplianceSummaryGroupKey.AccountId
                }
                // Formats each group as name, compliant count and non-compliant count, so one
                // assertion checks all three.
                suspend fun counts(summary: GetAggregateConfigRuleComplianceSummaryRequest) =
                    client.getAggregateConfigRuleComplianceSummary(summary).aggregateComplianceCounts!!.map {
                        "${it.groupName} ${it.complianceSummary?.compliantResourceCount?.cappedCount} ${it.complianceSummary?.nonCompliantResourceCount?.cappedCount}"
                    }
                // The expected 1 and 1 match the two rules, r1 non-compliant through i-2 and r2
                // compliant through b-1, rather than the three resources.
                assertEquals(listOf("123456789012 1 1"), counts(byAccount))

                client.deleteEvaluationResults(DeleteEvaluationResultsRequest { configRuleName = "r1" })
                // Deleting r1's results removes both instances, leaving only the bucket.
                assertEquals(listOf(bucket), client.describeComplianceByResource(all).complianceByResources)
                // copy switches the grouping to region; with r1 gone, one us-east-1 group has 1
                // compliant and 0 non-compliant.
                assertEquals(listOf("us-east-1 1 0"), counts(byAccount.copy { groupByKey = ConfigRuleComplianceSummaryGroupKey.AwsRegion }))
            }
        }
    }

    @Test
    fun testModeRecordsNothingAndIncompleteEvaluationsFail() = runBlocking<Unit> {
        ConfigStandIn(stateFile("{$rules}")).use { standIn ->
            ConfigClient { endpoint = standIn.endpoint }.use { client ->
                val noId = evaluation("AWS::EC2::Instance", null, ComplianceType.NonCompliant)
                val put = client.putEvaluations(PutEvaluationsRequest {
                    resultToken = "r1"
                    // With testMode on, the complete evaluation is not stored (describe is empty
                    // afterwards), and the one missing its resource id comes back in
                    // failedEvaluations.
                    testMode = true
                    evaluations = listOf(evaluation("AWS::EC2::Instance", "i-1", ComplianceType.Compliant), noId)
                })
                assertEquals(listOf(noId), put.failedEvaluations)
                assertEquals(emptyList<ComplianceByResource>(), client.describeComplianceByResource(DescribeComplianceByResourceRequest {}).complianceByResources)
            }
        }
    }

    @Test
    fun anUnknownTokenRuleOrAggregatorGivesTheTypedError() = runBlocking<Unit> {
        ConfigStandIn(stateFile("{$rules}")).use { standIn ->
            ConfigClient { endpoint = standIn.endpoint }.use { client ->
                val token = assertFailsWith<InvalidResultTokenException> {
                    // An unknown rule used as resultToken gives InvalidResultTokenException, while
                    // the same unknown name below gives NoSuchConfigRuleException.
                    client.putEvaluations(PutEvaluationsRequest { resultToken = "r9"; evaluations = listOf(evaluation("T", "i", ComplianceType.Compliant)) })
                }
                assertEquals("The config rule 'r9' does not exist.", token.message)
                assertFailsWith<NoSuchConfigRuleException> {
                    client.putExternalEvaluation(PutExternalEvaluationRequest {
                        configRuleName = "r9"
                        externalEvaluation { complianceResourceType = "T"; complianceResourceId = "i"; complianceType = ComplianceType.Compliant }
                    })
                }
                val rule = assertFailsWith<NoSuchConfigRuleException> {
                    client.deleteEvaluationResults(DeleteEvaluationResultsRequest { configRuleName = "r9" })
                }
                assertEquals("NoSuchConfigRuleException", rule.errorCode)
                // This state seeds no aggregators, so the name none cannot match one.
                assertFailsWith<NoSuchConfigurationAggregatorException> {
                    client.getAggregateConfigRuleComplianceSummary(GetAggregateConfigRuleComplianceSummaryRequest { configurationAggregatorName = "none" })
                }
            }
        }
    }
}
