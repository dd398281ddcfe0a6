package aws.sdk.kotlin.services.configservice.paginators

import aws.sdk.kotlin.services.configservice.model.DescribeOrganizationConfigRuleStatusesResponse
import aws.sdk.kotlin.services.configservice.model.OrganizationConfigRuleStatus
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] for paginated [DescribeOrganizationConfigRuleStatusesResponse] results.
 *
 * This collector will emit individual [OrganizationConfigRuleStatus] items.
 *
 * @property collector The downstream collector to receive [OrganizationConfigRuleStatus] items.
 */
class OrganizationConfigRuleStatusesCollector<T>(
    private val collector: FlowCollector<OrganizationConfigRuleStatus>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // T is not checked when the collector is built, so a value of another type fails here with
        // ClassCastException.
        val response = value as DescribeOrganizationConfigRuleStatusesResponse
        val page = response.organizationConfigRuleStatuses ?: return
        // Items go out in page order, and each emit suspends until the downstream collector
        // returns.
        page.forEach { item -> collector.emit(item) }
    }
}
