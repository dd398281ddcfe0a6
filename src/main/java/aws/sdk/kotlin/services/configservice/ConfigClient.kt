/*
 * Declares the public, coroutine-based client for the configuration service. It has a mutable
 * Config holder with a region and an endpoint, a companion invoke that fills that holder from a
 * lambda and hands it to DefaultConfigClient, and one suspend method for each service operation,
 * each taking a request model and returning its response model. Callers configure the client once,
 * call operations from coroutines, and can close it because the interface is Closeable. The
 * user-agent metadata declared here is what DefaultConfigClient uses as its default user-agent
 * setting.
 */
package aws.sdk.kotlin.services.configservice

import aws.sdk.kotlin.runtime.http.AwsUserAgentMetadata
import aws.sdk.kotlin.services.configservice.model.BatchGetAggregateResourceConfigRequest
import aws.sdk.kotlin.services.configservice.model.BatchGetAggregateResourceConfigResponse
import aws.sdk.kotlin.services.configservice.model.DeleteAggregationAuthorizationRequest
import aws.sdk.kotlin.services.configservice.model.DeleteAggregationAuthorizationResponse
import aws.sdk.kotlin.services.configservice.model.DeleteConfigurationAggregatorRequest
import aws.sdk.kotlin.services.configservice.model.DeleteConfigurationAggregatorResponse
import aws.sdk.kotlin.services.configservice.model.DeleteConfigurationRecorderRequest
import aws.sdk.kotlin.services.configservice.model.DeleteConfigurationRecorderResponse
import aws.sdk.kotlin.services.configservice.model.DeleteEvaluationResultsRequest
import aws.sdk.kotlin.services.configservice.model.DeleteEvaluationResultsResponse
import aws.sdk.kotlin.services.configservice.model.DeleteOrganizationConfigRuleRequest
import aws.sdk.kotlin.services.configservice.model.DeleteOrganizationConfigRuleResponse
import aws.sdk.kotlin.services.configservice.model.DeleteOrganizationConformancePackRequest
import aws.sdk.kotlin.services.configservice.model.DeleteOrganizationConformancePackResponse
import aws.sdk.kotlin.services.configservice.model.DeletePendingAggregationRequestRequest
import aws.sdk.kotlin.services.configservice.model.DeletePendingAggregationRequestResponse
import aws.sdk.kotlin.services.configservice.model.DeleteRemediationConfigurationRequest
import aws.sdk.kotlin.services.configservice.model.DeleteRemediationConfigurationResponse
import aws.sdk.kotlin.services.configservice.model.DeleteResourceConfigRequest
import aws.sdk.kotlin.services.configservice.model.DeleteResourceConfigResponse
import aws.sdk.kotlin.services.configservice.model.DeleteRetentionConfigurationRequest
import aws.sdk.kotlin.services.configservice.model.DeleteRetentionConfigurationResponse
import aws.sdk.kotlin.services.configservice.model.DescribeComplianceByResourceRequest
import aws.sdk.kotlin.services.configservice.model.DescribeComplianceByResourceResponse
import aws.sdk.kotlin.services.configservice.model.DescribeConfigurationAggregatorSourcesStatusRequest
import aws.sdk.kotlin.services.configservice.model.DescribeConfigurationAggregatorSourcesStatusResponse
import aws.sdk.kotlin.services.configservice.model.DescribeConfigurationAggregatorsRequest
import aws.sdk.kotlin.services.configservice.model.DescribeConfigurationAggregatorsResponse
import aws.sdk.kotlin.services.configservice.model.DescribeConformancePackComplianceRequest
import aws.sdk.kotlin.services.configservice.model.DescribeConformancePackComplianceResponse
import aws.sdk.kotlin.services.configservice.model.DescribeOrganizationConfigRuleStatusesRequest
import aws.sdk.kotlin.services.configservice.model.DescribeOrganizationConfigRuleStatusesResponse
import aws.sdk.kotlin.services.configservice.model.DescribeOrganizationConfigRulesRequest
import aws.sdk.kotlin.services.configservice.model.DescribeOrganizationConfigRulesResponse
import aws.sdk.kotlin.services.configservice.model.DescribeRetentionConfigurationsRequest
import aws.sdk.kotlin.services.configservice.model.DescribeRetentionConfigurationsResponse
import aws.sdk.kotlin.services.configservice.model.GetAggregateConfigRuleComplianceSummaryRequest
import aws.sdk.kotlin.services.configservice.model.GetAggregateConfigRuleComplianceSummaryResponse
import aws.sdk.kotlin.services.configservice.model.GetAggregateConformancePackComplianceSummaryRequest
import aws.sdk.kotlin.services.configservice.model.GetAggregateConformancePackComplianceSummaryResponse
import aws.sdk.kotlin.services.configservice.model.GetAggregateDiscoveredResourceCountsRequest
import aws.sdk.kotlin.services.configservice.model.GetAggregateDiscoveredResourceCountsResponse
import aws.sdk.kotlin.services.configservice.model.GetAggregateResourceConfigRequest
import aws.sdk.kotlin.services.configservice.model.GetAggregateResourceConfigResponse
import aws.sdk.kotlin.services.configservice.model.GetConformancePackComplianceSummaryRequest
import aws.sdk.kotlin.services.configservice.model.GetConformancePackComplianceSummaryResponse
import aws.sdk.kotlin.services.configservice.model.GetCustomRulePolicyRequest
import aws.sdk.kotlin.services.configservice.model.GetCustomRulePolicyResponse
import aws.sdk.kotlin.services.configservice.model.GetDiscoveredResourceCountsRequest
import aws.sdk.kotlin.services.configservice.model.GetDiscoveredResourceCountsResponse
import aws.sdk.kotlin.services.configservice.model.GetOrganizationCustomRulePolicyRequest
import aws.sdk.kotlin.services.configservice.model.GetOrganizationCustomRulePolicyResponse
import aws.sdk.kotlin.services.configservice.model.GetResourceConfigHistoryRequest
import aws.sdk.kotlin.services.configservice.model.GetResourceConfigHistoryResponse
import aws.sdk.kotlin.services.configservice.model.PutConfigurationAggregatorRequest
import aws.sdk.kotlin.services.configservice.model.PutConfigurationAggregatorResponse
import aws.sdk.kotlin.services.configservice.model.PutEvaluationsRequest
import aws.sdk.kotlin.services.configservice.model.PutEvaluationsResponse
import aws.sdk.kotlin.services.configservice.model.PutExternalEvaluationRequest
import aws.sdk.kotlin.services.configservice.model.PutExternalEvaluationResponse
import aws.sdk.kotlin.services.configservice.model.PutOrganizationConfigRuleRequest
import aws.sdk.kotlin.services.configservice.model.PutOrganizationConfigRuleResponse
import aws.sdk.kotlin.services.configservice.model.PutRemediationConfigurationsRequest
import aws.sdk.kotlin.services.configservice.model.PutRemediationConfigurationsResponse
import aws.sdk.kotlin.services.configservice.model.PutResourceConfigRequest
import aws.sdk.kotlin.services.configservice.model.PutResourceConfigResponse
import aws.sdk.kotlin.services.configservice.model.PutRetentionConfigurationRequest
import aws.sdk.kotlin.services.configservice.model.PutRetentionConfigurationResponse
import java.io.Closeable

/**
 * Internal, so it is visible across the module but not to callers. Its only use in
 * DefaultConfigClient is as the staticMetadata that roundTrip's default userAgent lambda sets.
 * Operations that pass their own user-agent setting replace that lambda, so they do not go through
 * this value there.
 */
internal val awsUserAgentMetadata = AwsUserAgentMetadata("ConfigService", "1.0.0")

/**
 * Callers see only this interface, and the companion invoke is the way the shown code obtains an
 * instance. The operations carry no shared state beyond what the implementation keeps, so calls
 * can run from separate coroutines over one client.
 */
interface ConfigClient : Closeable {
    // In DefaultConfigClient this is the same mutable object that invoke configured. Editing its
    // fields after construction does not redirect requests, because the URL was read once when the
    // client was built.
    val config: Config

    companion object {
        /**
         * apply runs the block on a fresh Config before DefaultConfigClient is constructed, so
         * whatever the block sets is what the URL is built from. For example, ConfigClient {
         * region = "eu-west-1" } leaves endpoint null, so requests go to the regional host for
         * eu-west-1.
         */
        operator fun invoke(block: Config.() -> Unit): ConfigClient = DefaultConfigClient(Config().apply(block))
    }

    // A plain mutable holder with no validation. The defaults apply to any field the builder block
    // leaves alone.
    class Config {
        /**
         * Consulted only when endpoint is null, and building the URL is the only place
         * DefaultConfigClient reads it. Once an endpoint is set, changing region has no effect on
         * where requests go.
         */
        var region: String = "us-east-1"
        // Where requests go; the service's regional URL when unset.
        var endpoint: String? = null
    }

    // Every method below suspends the calling coroutine for exactly one request/response exchange.
    // This one, in DefaultConfigClient, uses roundTrip's default protocol and user-agent lambdas.
    suspend fun deleteConfigurationAggregator(input: DeleteConfigurationAggregatorRequest): DeleteConfigurationAggregatorResponse

    // Its implementation passes its own named protocol and user-agent settings, so edits to
    // roundTrip's default lambdas do not reach it.
    suspend fun putRemediationConfigurations(input: PutRemediationConfigurationsRequest): PutRemediationConfigurationsResponse

    suspend fun deleteRemediationConfiguration(input: DeleteRemediationConfigurationRequest): DeleteRemediationConfigurationResponse

    suspend fun deleteConfigurationRecorder(input: DeleteConfigurationRecorderRequest): DeleteConfigurationRecorderResponse

    suspend fun deleteRetentionConfiguration(input: DeleteRetentionConfigurationRequest): DeleteRetentionConfigurationResponse

    suspend fun describeRetentionConfigurations(input: DescribeRetentionConfigurationsRequest): DescribeRetentionConfigurationsResponse

    suspend fun putRetentionConfiguration(input: PutRetentionConfigurationRequest): PutRetentionConfigurationResponse

    suspend fun putConfigurationAggregator(input: PutConfigurationAggregatorRequest): PutConfigurationAggregatorResponse

    // Its implementation passes only a named protocol setting. The user-agent setting still comes
    // from roundTrip's default, which uses awsUserAgentMetadata.
    suspend fun describeConfigurationAggregators(input: DescribeConfigurationAggregatorsRequest): DescribeConfigurationAggregatorsResponse

    suspend fun describeConfigurationAggregatorSourcesStatus(input: DescribeConfigurationAggregatorSourcesStatusRequest): DescribeConfigurationAggregatorSourcesStatusResponse

    suspend fun deleteAggregationAuthorization(input: DeleteAggregationAuthorizationRequest): DeleteAggregationAuthorizationResponse

    suspend fun deletePendingAggregationRequest(input: DeletePendingAggregationRequestRequest): DeletePendingAggregationRequestResponse

    suspend fun putResourceConfig(input: PutResourceConfigRequest): PutResourceConfigResponse

    suspend fun deleteResourceConfig(input: DeleteResourceConfigRequest): DeleteResourceConfigResponse

    // The implementation makes one round trip per call, so any follow-up requests are the caller's
    // to issue with a new request model.
    suspend fun getResourceConfigHistory(input: GetResourceConfigHistoryRequest): GetResourceConfigHistoryResponse

    suspend fun getDiscoveredResourceCounts(input: GetDiscoveredResourceCountsRequest): GetDiscoveredResourceCountsResponse

    suspend fun putOrganizationConfigRule(input: PutOrganizationConfigRuleRequest): PutOrganizationConfigRuleResponse

    suspend fun describeOrganizationConfigRules(input: DescribeOrganizationConfigRulesRequest): DescribeOrganizationConfigRulesResponse

    suspend fun describeOrganizationConfigRuleStatuses(input: DescribeOrganizationConfigRuleStatusesRequest): DescribeOrganizationConfigRuleStatusesResponse

    suspend fun getOrganizationCustomRulePolicy(input: GetOrganizationCustomRulePolicyRequest): GetOrganizationCustomRulePolicyResponse

    suspend fun deleteOrganizationConfigRule(input: DeleteOrganizationConfigRuleRequest): DeleteOrganizationConfigRuleResponse

    suspend fun getCustomRulePolicy(input: GetCustomRulePolicyRequest): GetCustomRulePolicyResponse

    suspend fun getAggregateDiscoveredResourceCounts(input: GetAggregateDiscoveredResourceCountsRequest): GetAggregateDiscoveredResourceCountsResponse

    // Sent as a single request model in a single round trip. The client does not split the batch
    // into smaller requests.
    suspend fun batchGetAggregateResourceConfig(input: BatchGetAggregateResourceConfigRequest): BatchGetAggregateResourceConfigResponse

    suspend fun getAggregateResourceConfig(input: GetAggregateResourceConfigRequest): GetAggregateResourceConfigResponse

    // Uses named protocol and user-agent settings in the implementation, as every put operation
    // does.
    suspend fun putEvaluations(input: PutEvaluationsRequest): PutEvaluationsResponse

    suspend fun putExternalEvaluation(input: PutExternalEvaluationRequest): PutExternalEvaluationResponse

    suspend fun deleteEvaluationResults(input: DeleteEvaluationResultsRequest): DeleteEvaluationResultsResponse

    suspend fun describeComplianceByResource(input: DescribeComplianceByResourceRequest): DescribeComplianceByResourceResponse

    suspend fun getAggregateConfigRuleComplianceSummary(input: GetAggregateConfigRuleComplianceSummaryRequest): GetAggregateConfigRuleComplianceSummaryResponse

    suspend fun describeConformancePackCompliance(input: DescribeConformancePackComplianceRequest): DescribeConformancePackComplianceResponse

    suspend fun getConformancePackComplianceSummary(input: GetConformancePackComplianceSummaryRequest): GetConformancePackComplianceSummaryResponse

    suspend fun getAggregateConformancePackComplianceSummary(input: GetAggregateConformancePackComplianceSummaryRequest): GetAggregateConformancePackComplianceSummaryResponse

    // Adding an operation here requires a matching override in DefaultConfigClient, since that
    // class implements every method of this interface.
    suspend fun deleteOrganizationConformancePack(input: DeleteOrganizationConformancePackRequest): DeleteOrganizationConformancePackResponse
}
