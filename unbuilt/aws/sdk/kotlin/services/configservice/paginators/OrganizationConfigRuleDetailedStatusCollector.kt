package aws.sdk.kotlin.services.configservice.paginators

import aws.sdk.kotlin.services.configservice.model.GetOrganizationConfigRuleDetailedStatusResponse
import aws.sdk.kotlin.services.configservice.model.MemberAccountStatus
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] for paginated [GetOrganizationConfigRuleDetailedStatusResponse] results.
 *
 * This collector will emit individual [MemberAccountStatus] items.
 *
 * @property collector The downstream collector to receive [MemberAccountStatus] items.
 */
class OrganizationConfigRuleDetailedStatusCollector<T>(
    private val collector: FlowCollector<MemberAccountStatus>
) : FlowCollector<T> {
    /**
     * Throws ClassCastException for any other value type, whatever T is declared as.
     */
    override suspend fun emit(value: T) {
        val response = value as GetOrganizationConfigRuleDetailedStatusResponse
        // A page with a null list emits nothing, just like an empty one.
        val page = response.organizationConfigRuleDetailedStatus ?: return
        page.forEach { item -> collector.emit(item) }
    }
}
