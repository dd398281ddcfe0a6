/*
 * Tests ConfigClient's aggregator operations against ConfigStandIn: creating account and
 * organization aggregators, listing them whole and page by page, reading per-source statuses and
 * deleting. It also checks the typed errors for unknown names and bad sources. The last test seeds
 * authorizations and pending requests keyed by account and region, and checks each delete by
 * reading ConfigStandIn's state table directly. Each test builds its own state, either empty or
 * from a file written by stateFile.
 */
package aws.sdk.kotlin.services.configservice

import aws.sdk.kotlin.services.configservice.model.AccountAggregationSource
import aws.sdk.kotlin.services.configservice.model.AggregatedSourceStatusType
import aws.sdk.kotlin.services.configservice.model.AggregatedSourceType
import aws.sdk.kotlin.services.configservice.model.DeleteAggregationAuthorizationRequest
import aws.sdk.kotlin.services.configservice.model.DeleteConfigurationAggregatorRequest
import aws.sdk.kotlin.services.configservice.model.DeletePendingAggregationRequestRequest
import aws.sdk.kotlin.services.configservice.model.DescribeConfigurationAggregatorSourcesStatusRequest
import aws.sdk.kotlin.services.configservice.model.DescribeConfigurationAggregatorsRequest
import aws.sdk.kotlin.services.configservice.model.InvalidParameterValueException
import aws.sdk.kotlin.services.configservice.model.NoSuchConfigurationAggregatorException
import aws.sdk.kotlin.services.configservice.model.PutConfigurationAggregatorRequest
import kotlinx.coroutines.runBlocking
import standin.ConfigStandIn
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNull

class AggregatorTest {
    @Test
    fun putsDescribesReadsSourceStatusesAndDeletes() = runBlocking<Unit> {
        // The region given here is the one the test expects in the aggregator ARN and in the
        // organization source status.
        ConfigStandIn(region = "eu-west-1").use { standIn ->
            ConfigClient { endpoint = standIn.endpoint }.use { client ->
                val west = client.putConfigurationAggregator(PutConfigurationAggregatorRequest {
                    configurationAggregatorName = "west"
                    // One source with two accounts and two regions; the status check below expects
                    // one status per account and region pair, 2 × 2 = 4.
                    accountAggregationSources = listOf(AccountAggregationSource {
                        accountIds = listOf("111111111111", "222222222222")
                        awsRegions = listOf("us-east-1", "us-west-2")
                    })
                }).configurationAggregator!!
                // The expected ARN embeds the region passed to ConfigStandIn, then
                // config-aggregator/ and the aggregator name.
                assertEquals("arn:aws:config:eu-west-1:123456789012:config-aggregator/west", west.configurationAggregatorArn)
                client.putConfigurationAggregator(PutConfigurationAggregatorRequest {
                    configurationAggregatorName = "org"
                    // This source names a role and all regions instead of listing accounts.
                    organizationAggregationSource { roleArn = "arn:aws:iam::123456789012:role/agg"; allAwsRegions = true }
                })

                val all = client.describeConfigurationAggregators(DescribeConfigurationAggregatorsRequest {}).configurationAggregators!!
                // Describing with no names returns every aggregator sorted by name, so org comes
                // first although it was put second.
                assertEquals(listOf("org", "west"), all.map { it.configurationAggregatorName })
                // Model equality covers every property, so describe must return the same sources
                // and timestamps as the put response.
                assertEquals(west, all[1])
                assertEquals("arn:aws:iam::123456789012:role/agg", all[0].organizationAggregationSource?.roleArn)

                val statuses = client.describeConfigurationAggregatorSourcesStatus(
                    DescribeConfigurationAggregatorSourcesStatusRequest { configurationAggregatorName = "west" },
                ).aggregatedSourceStatusList!!
                // Statuses are expected ordered by account and then by region, us-east-1 before
                // us-west-2 for each account.
                assertEquals(
                    listOf("111111111111 us-east-1", "111111111111 us-west-2", "222222222222 us-east-1", "222222222222 us-west-2"),
                    statuses.map { "${it.sourceId} ${it.awsRegion}" },
                )
                assertEquals(setOf(AggregatedSourceType.Account), statuses.map { it.sourceType }.toSet())
                // All four statuses carry one shared update time, the aggregator's
                // lastUpdatedTime.
                assertEquals(setOf(west.lastUpdatedTime), statuses.map { it.lastUpdateTime }.toSet())
                // The organization source yields a single status, found when filtering on
                // Succeeded and absent under Failed, with the service region as its awsRegion.
                val org = client.describeConfigurationAggregatorSourcesStatus(DescribeConfigurationAggregatorSourcesStatusRequest {
                    configurationAggregatorName = "org"
                    updateStatus = listOf(AggregatedSourceStatusType.Succeeded)
                }).aggregatedSourceStatusList!!.single()
                assertEquals(AggregatedSourceType.Organization, org.sourceType)
                assertEquals("eu-west-1", org.awsRegion)
                val failed = client.describeConfigurationAggregatorSourcesStatus(DescribeConfigurationAggregatorSourcesStatusRequest {
                    configurationAggregatorName = "org"
                    updateStatus = listOf(AggregatedSourceStatusType.Failed)
                })
                // A filter that matches nothing gives an empty list, not null.
                assertEquals(emptyList(), failed.aggregatedSourceStatusList)

                client.deleteConfigurationAggregator(DeleteConfigurationAggregatorRequest { configurationAggregatorName = "org" })
                val left = client.describeConfigurationAggregators(DescribeConfigurationAggregatorsRequest {}).configurationAggregators!!
                assertEquals(listOf("west"), left.map { it.configurationAggregatorName })
            }
        }
    }

    @Test
    fun describesAggregatorsOnePageAtATime() = runBlocking<Unit> {
        // The keys are stored out of order (c, a, b), so this passes only if paging returns names
        // sorted.
        val state = stateFile(
            """{"ConfigurationAggregators": {"c": {"ConfigurationAggregatorName": "c"}, "a": {"ConfigurationAggregatorName": "a"},
               "b": {"ConfigurationAggregatorName": "b"}}}""",
        )
        ConfigStandIn(state).use { standIn ->
            ConfigClient { endpoint = standIn.endpoint }.use { client ->
                val names = mutableListOf<String?>()
                var token: String? = null
                do {
                    // With limit 1 each page must hold exactly one aggregator, and each page's
                    // token is fed into the next request.
                    val page = client.describeConfigurationAggregators(DescribeConfigurationAggregatorsRequest { limit = 1; nextToken = token })
                    assertEquals(1, page.configurationAggregators?.size)
                    names += page.configurationAggregators!!.map { it.configurationAggregatorName }
                    token = page.nextToken
                } while (token != null)
                assertEquals(listOf<String?>("a", "b", "c"), names)
            }
        }
    }

    @Test
    fun unknownNamesAndBadSourcesGiveTheirCodes() = runBlocking<Unit> {
        ConfigStandIn().use { standIn ->
            ConfigClient { endpoint = standIn.endpoint }.use { client ->
                val describe = assertFailsWith<NoSuchConfigurationAggregatorException> {
                    // One unknown name in the filter fails the whole call instead of shortening
                    // the list.
                    client.describeConfigurationAggregators(DescribeConfigurationAggregatorsRequest { configurationAggregatorNames = listOf("none") })
                }
                assertEquals("NoSuchConfigurationAggregatorException", describe.errorCode)
                assertFailsWith<NoSuchConfigurationAggregatorException> {
                    client.describeConfigurationAggregatorSourcesStatus(
                        DescribeConfigurationAggregatorSourcesStatusRequest { configurationAggregatorName = "none" },
                    )
                }
                val neither = assertFailsWith<InvalidParameterValueException> {
                    // Neither account sources nor an organization source is rejected, and the next
                    // request, which sets both, is rejected too, so exactly one kind must be
                    // given.
                    client.putConfigurationAggregator(PutConfigurationAggregatorRequest { configurationAggregatorName = "bare" })
                }
                assertEquals("InvalidParameterValueException", neither.errorCode)
                assertFailsWith<InvalidParameterValueException> {
                    client.putConfigurationAggregator(PutConfigurationAggregatorRequest {
                        configurationAggregatorName = "both"
                        accountAggregationSources = listOf(AccountAggregationSource { accountIds = listOf("111111111111"); allAwsRegions = true })
                        organizationAggregationSource { roleArn = "arn:aws:iam::123456789012:role/agg"; allAwsRegions = true }
                    })
                }
            }
        }
    }

    @Test
    fun deletesAuthorizationsAndPendingRequestsFromTheState() = runBlocking<Unit> {
        val state = stateFile(
            """{"AggregationAuthorizations": {"111111111111/us-east-1": {"AuthorizedAccountId": "111111111111", "AuthorizedAwsRegion": "us-east-1"},
                 "111111111111/us-west-2": {"AuthorizedAccountId": "111111111111", "AuthorizedAwsRegion": "us-west-2"}},
               "PendingAggregationRequests": {"222222222222/us-east-1": {"RequesterAccountId": "222222222222", "RequesterAwsRegion": "us-east-1"}}}""",
        )
        ConfigStandIn(state).use { standIn ->
            ConfigClient { endpoint = standIn.endpoint }.use { client ->
                client.deleteAggregationAuthorization(DeleteAggregationAuthorizationRequest {
                    authorizedAccountId = "111111111111"
                    authorizedAwsRegion = "us-east-1"
                })
                // fieldNames gives the table's remaining keys; only the us-west-2 entry for the
                // same account is left, so the delete matched region as well as account.
                assertEquals(listOf("111111111111/us-west-2"), standIn.table("AggregationAuthorizations").fieldNames().asSequence().toList())
                client.deletePendingAggregationRequest(DeletePendingAggregationRequestRequest {
                    requesterAccountId = "222222222222"
                    requesterAwsRegion = "us-east-1"
                })
                // get returns null for an absent key, showing the pending request was removed from
                // the state.
                assertNull(standIn.table("PendingAggregationRequests").get("222222222222/us-east-1"))

                // A delete missing its region, or below its account, is rejected with
                // InvalidParameterValueException.
                assertFailsWith<InvalidParameterValueException> {
                    client.deleteAggregationAuthorization(DeleteAggregationAuthorizationRequest { authorizedAccountId = "111111111111" })
                }
                assertFailsWith<InvalidParameterValueException> {
                    client.deletePendingAggregationRequest(DeletePendingAggregationRequestRequest { requesterAwsRegion = "us-east-1" })
                }
            }
        }
    }
}
