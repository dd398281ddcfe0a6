package aws.sdk.kotlin.services.configservice.paginators

import aws.sdk.kotlin.services.configservice.model.GetOrganizationConformancePackDetailedStatusResponse
import aws.sdk.kotlin.services.configservice.model.OrganizationConformancePackDetailedStatus
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] for paginated [GetOrganizationConformancePackDetailedStatusResponse] results.
 *
 * This collector will emit individual [OrganizationConformancePackDetailedStatus] items.
 *
 * @property collector The downstream collector to receive [OrganizationConformancePackDetailedStatus] items.
 */
class OrganizationConformancePackDetailedStatusesCollector<T>(
    private val collector: FlowCollector<OrganizationConformancePackDetailedStatus>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast is the only type check, so passing anything but this response throws
        // ClassCastException.
        val response = value as GetOrganizationConformancePackDetailedStatusResponse
        // Missing statuses count as an empty page, and the next response is still collected.
        val page = response.organizationConformancePackDetailedStatuses ?: return
        page.forEach { item -> collector.emit(item) }
    }
}
