package aws.sdk.kotlin.services.configservice.paginators

import aws.sdk.kotlin.services.configservice.model.DescribeOrganizationConformancePackStatusesResponse
import aws.sdk.kotlin.services.configservice.model.OrganizationConformancePackStatus
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] for paginated [DescribeOrganizationConformancePackStatusesResponse] results.
 *
 * This collector will emit individual [OrganizationConformancePackStatus] items.
 *
 * @property collector The downstream collector to receive [OrganizationConformancePackStatus] items.
 */
class OrganizationConformancePackStatusesCollector<T>(
    private val collector: FlowCollector<OrganizationConformancePackStatus>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Fails with ClassCastException unless the upstream flow emits this response type.
        val response = value as DescribeOrganizationConformancePackStatusesResponse
        val page = response.organizationConformancePackStatuses ?: return
        // Each page is flattened in order: a page of 3 statuses makes 3 downstream emits, and an
        // empty page makes none.
        page.forEach { item -> collector.emit(item) }
    }
}
