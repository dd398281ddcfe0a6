package aws.sdk.kotlin.services.configservice.paginators

import aws.sdk.kotlin.services.configservice.model.DescribeOrganizationConfigRulesResponse
import aws.sdk.kotlin.services.configservice.model.OrganizationConfigRule
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] for paginated [DescribeOrganizationConfigRulesResponse] results.
 *
 * This collector will emit individual [OrganizationConfigRule] items.
 *
 * @property collector The downstream collector to receive [OrganizationConfigRule] items.
 */
class OrganizationConfigRulesCollector<T>(
    private val collector: FlowCollector<OrganizationConfigRule>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val response = value as DescribeOrganizationConfigRulesResponse
        // A null list returns early, so that page adds no items and raises no error.
        val page = response.organizationConfigRules ?: return
        // A downstream exception skips the rest of this page's items and propagates.
        page.forEach { item -> collector.emit(item) }
    }
}
