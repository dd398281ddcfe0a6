/*
 * Turns two ConfigClient describe calls into cold Flows of response pages, and adds extension
 * functions that flatten those page Flows into item Flows. Each paginator re-sends the caller's
 * request with only the cursor replaced by the previous page's token. No request is made until the
 * Flow is collected.
 */
package aws.sdk.kotlin.services.configservice.paginators

import aws.sdk.kotlin.services.configservice.ConfigClient
import aws.sdk.kotlin.services.configservice.model.DescribeOrganizationConfigRuleStatusesRequest
import aws.sdk.kotlin.services.configservice.model.DescribeOrganizationConfigRuleStatusesResponse
import aws.sdk.kotlin.services.configservice.model.DescribeOrganizationConfigRulesRequest
import aws.sdk.kotlin.services.configservice.model.DescribeOrganizationConfigRulesResponse
import aws.sdk.kotlin.services.configservice.model.OrganizationConfigRule
import aws.sdk.kotlin.services.configservice.model.OrganizationConfigRuleStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// Pages of DescribeOrganizationConfigRules, following NextToken until a page has none.
fun ConfigClient.describeOrganizationConfigRulesPaginated(initialRequest: DescribeOrganizationConfigRulesRequest): Flow<DescribeOrganizationConfigRulesResponse> = flow {
    // The loop starts from the caller's own token, so a non-null initial nextToken resumes a
    // listing partway through.
    var cursor = initialRequest.nextToken
    // A do-while loop makes at least one request even when the starting token is null.
    do {
        val page = describeOrganizationConfigRules(initialRequest.copy { nextToken = cursor })
        emit(page)
        cursor = page.nextToken
    } while (cursor != null)
}

fun Flow<DescribeOrganizationConfigRulesResponse>.organizationConfigRules(): Flow<OrganizationConfigRule> = flow {
    // Each upstream page is handed to an OrganizationConfigRulesCollector that wraps this flow's
    // collector.
    collect(OrganizationConfigRulesCollector(this))
}

// Pages of DescribeOrganizationConfigRuleStatuses, following NextToken until a page has none.
fun ConfigClient.describeOrganizationConfigRuleStatusesPaginated(initialRequest: DescribeOrganizationConfigRuleStatusesRequest): Flow<DescribeOrganizationConfigRuleStatusesResponse> = flow {
    var cursor = initialRequest.nextToken
    do {
        // Every request is a copy of the initial one, so all other request fields stay the same on
        // each page.
        val page = describeOrganizationConfigRuleStatuses(initialRequest.copy { nextToken = cursor })
        emit(page)
        cursor = page.nextToken
    } while (cursor != null)
}

fun Flow<DescribeOrganizationConfigRuleStatusesResponse>.organizationConfigRuleStatuses(): Flow<OrganizationConfigRuleStatus> = flow {
    collect(OrganizationConfigRuleStatusesCollector(this))
}
