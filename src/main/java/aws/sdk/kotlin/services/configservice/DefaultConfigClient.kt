/*
 * Implements ConfigClient by turning each call into one HTTP round trip over a single
 * SdkHttpClient that is built when the client is constructed. Every override funnels into
 * roundTrip with the operation's name, a fresh serializer for its request model and a fresh
 * deserializer for its response model. roundTrip wraps these in a new SdkHttpOperation, installs
 * the AWS JSON protocol and user-agent features, and runs the exchange through the shared client.
 * Fourteen operations supply their own protocol and user-agent settings,
 * describeConfigurationAggregators supplies only a protocol one, and the other nineteen fall back
 * to roundTrip's default lambdas. The destination URL is fixed at construction, so later changes
 * to the Config object do not redirect requests.
 */
package aws.sdk.kotlin.services.configservice

import aws.sdk.kotlin.runtime.http.middleware.UserAgent
import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol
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
import aws.sdk.kotlin.services.configservice.transform.BatchGetAggregateResourceConfigOperationDeserializer
import aws.sdk.kotlin.services.configservice.transform.BatchGetAggregateResourceConfigOperationSerializer
import aws.sdk.kotlin.services.configservice.transform.DeleteAggregationAuthorizationOperationDeserializer
import aws.sdk.kotlin.services.configservice.transform.DeleteAggregationAuthorizationOperationSerializer
import aws.sdk.kotlin.services.configservice.transform.DeleteConfigurationAggregatorOperationDeserializer
import aws.sdk.kotlin.services.configservice.transform.DeleteConfigurationAggregatorOperationSerializer
import aws.sdk.kotlin.services.configservice.transform.DeleteConfigurationRecorderOperationDeserializer
import aws.sdk.kotlin.services.configservice.transform.DeleteConfigurationRecorderOperationSerializer
import aws.sdk.kotlin.services.configservice.transform.DeleteEvaluationResultsOperationDeserializer
import aws.sdk.kotlin.services.configservice.transform.DeleteEvaluationResultsOperationSerializer
import aws.sdk.kotlin.services.configservice.transform.DeleteOrganizationConfigRuleOperationDeserializer
import aws.sdk.kotlin.services.configservice.transform.DeleteOrganizationConfigRuleOperationSerializer
import aws.sdk.kotlin.services.configservice.transform.DeleteOrganizationConformancePackOperationDeserializer
import aws.sdk.kotlin.services.configservice.transform.DeleteOrganizationConformancePackOperationSerializer
import aws.sdk.kotlin.services.configservice.transform.DeletePendingAggregationRequestOperationDeserializer
import aws.sdk.kotlin.services.configservice.transform.DeletePendingAggregationRequestOperationSerializer
import aws.sdk.kotlin.services.configservice.transform.DeleteRemediationConfigurationOperationDeserializer
import aws.sdk.kotlin.services.configservice.transform.DeleteRemediationConfigurationOperationSerializer
import aws.sdk.kotlin.services.configservice.transform.DeleteResourceConfigOperationDeserializer
import aws.sdk.kotlin.services.configservice.transform.DeleteResourceConfigOperationSerializer
import aws.sdk.kotlin.services.configservice.transform.DeleteRetentionConfigurationOperationDeserializer
import aws.sdk.kotlin.services.configservice.transform.DeleteRetentionConfigurationOperationSerializer
import aws.sdk.kotlin.services.configservice.transform.DescribeComplianceByResourceOperationDeserializer
import aws.sdk.kotlin.services.configservice.transform.DescribeComplianceByResourceOperationSerializer
import aws.sdk.kotlin.services.configservice.transform.DescribeConfigurationAggregatorSourcesStatusOperationDeserializer
import aws.sdk.kotlin.services.configservice.transform.DescribeConfigurationAggregatorSourcesStatusOperationSerializer
import aws.sdk.kotlin.services.configservice.transform.DescribeConfigurationAggregatorsOperationDeserializer
import aws.sdk.kotlin.services.configservice.transform.DescribeConfigurationAggregatorsOperationSerializer
import aws.sdk.kotlin.services.configservice.transform.DescribeConformancePackComplianceOperationDeserializer
import aws.sdk.kotlin.services.configservice.transform.DescribeConformancePackComplianceOperationSerializer
import aws.sdk.kotlin.services.configservice.transform.DescribeOrganizationConfigRuleStatusesOperationDeserializer
import aws.sdk.kotlin.services.configservice.transform.DescribeOrganizationConfigRuleStatusesOperationSerializer
import aws.sdk.kotlin.services.configservice.transform.DescribeOrganizationConfigRulesOperationDeserializer
import aws.sdk.kotlin.services.configservice.transform.DescribeOrganizationConfigRulesOperationSerializer
import aws.sdk.kotlin.services.configservice.transform.DescribeRetentionConfigurationsOperationDeserializer
import aws.sdk.kotlin.services.configservice.transform.DescribeRetentionConfigurationsOperationSerializer
import aws.sdk.kotlin.services.configservice.transform.GetAggregateConfigRuleComplianceSummaryOperationDeserializer
import aws.sdk.kotlin.services.configservice.transform.GetAggregateConfigRuleComplianceSummaryOperationSerializer
import aws.sdk.kotlin.services.configservice.transform.GetAggregateConformancePackComplianceSummaryOperationDeserializer
import aws.sdk.kotlin.services.configservice.transform.GetAggregateConformancePackComplianceSummaryOperationSerializer
import aws.sdk.kotlin.services.configservice.transform.GetAggregateDiscoveredResourceCountsOperationDeserializer
import aws.sdk.kotlin.services.configservice.transform.GetAggregateDiscoveredResourceCountsOperationSerializer
import aws.sdk.kotlin.services.configservice.transform.GetAggregateResourceConfigOperationDeserializer
import aws.sdk.kotlin.services.configservice.transform.GetAggregateResourceConfigOperationSerializer
import aws.sdk.kotlin.services.configservice.transform.GetConformancePackComplianceSummaryOperationDeserializer
import aws.sdk.kotlin.services.configservice.transform.GetConformancePackComplianceSummaryOperationSerializer
import aws.sdk.kotlin.services.configservice.transform.GetCustomRulePolicyOperationDeserializer
import aws.sdk.kotlin.services.configservice.transform.GetCustomRulePolicyOperationSerializer
import aws.sdk.kotlin.services.configservice.transform.GetDiscoveredResourceCountsOperationDeserializer
import aws.sdk.kotlin.services.configservice.transform.GetDiscoveredResourceCountsOperationSerializer
import aws.sdk.kotlin.services.configservice.transform.GetOrganizationCustomRulePolicyOperationDeserializer
import aws.sdk.kotlin.services.configservice.transform.GetOrganizationCustomRulePolicyOperationSerializer
import aws.sdk.kotlin.services.configservice.transform.GetResourceConfigHistoryOperationDeserializer
import aws.sdk.kotlin.services.configservice.transform.GetResourceConfigHistoryOperationSerializer
import aws.sdk.kotlin.services.configservice.transform.PutConfigurationAggregatorOperationDeserializer
import aws.sdk.kotlin.services.configservice.transform.PutConfigurationAggregatorOperationSerializer
import aws.sdk.kotlin.services.configservice.transform.PutEvaluationsOperationDeserializer
import aws.sdk.kotlin.services.configservice.transform.PutEvaluationsOperationSerializer
import aws.sdk.kotlin.services.configservice.transform.PutExternalEvaluationOperationDeserializer
import aws.sdk.kotlin.services.configservice.transform.PutExternalEvaluationOperationSerializer
import aws.sdk.kotlin.services.configservice.transform.PutOrganizationConfigRuleOperationDeserializer
import aws.sdk.kotlin.services.configservice.transform.PutOrganizationConfigRuleOperationSerializer
import aws.sdk.kotlin.services.configservice.transform.PutRemediationConfigurationsOperationDeserializer
import aws.sdk.kotlin.services.configservice.transform.PutRemediationConfigurationsOperationSerializer
import aws.sdk.kotlin.services.configservice.transform.PutResourceConfigOperationDeserializer
import aws.sdk.kotlin.services.configservice.transform.PutResourceConfigOperationSerializer
import aws.sdk.kotlin.services.configservice.transform.PutRetentionConfigurationOperationDeserializer
import aws.sdk.kotlin.services.configservice.transform.PutRetentionConfigurationOperationSerializer
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.operation.SdkHttpClient
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation

/**
 * Keeps the caller's Config as the interface's config property. ConfigClient's companion invoke
 * builds it after running the caller's configuration block, and being internal it is not visible
 * outside the module.
 */
internal class DefaultConfigClient(override val config: ConfigClient.Config) : ConfigClient {
    /**
     * Evaluated once, in the property initializer. A non-null endpoint is used as is; otherwise
     * region is placed into the service's host name. For example, region "ap-south-1" with
     * endpoint null yields the ap-south-1 host, while an endpoint pointing at a local test server
     * ignores region entirely. Every operation below shares this one SdkHttpClient.
     */
    private val client = SdkHttpClient(config.endpoint ?: "https://config.${config.region}.amazonaws.com")

    /**
     * Four arguments, so both of roundTrip's default lambdas apply. The name string is the label
     * handed to SdkHttpOperation, and the serializer and deserializer are new instances on every
     * call.
     */
    override suspend fun deleteConfigurationAggregator(input: DeleteConfigurationAggregatorRequest): DeleteConfigurationAggregatorResponse =
        roundTrip("DeleteConfigurationAggregator", input, DeleteConfigurationAggregatorOperationSerializer(), DeleteConfigurationAggregatorOperationDeserializer())

    /**
     * The fifth and sixth arguments bind by position to roundTrip's protocol and userAgent
     * parameters and replace both defaults. Reordering those parameters would break this call and
     * every other six-argument call.
     */
    override suspend fun putRemediationConfigurations(input: PutRemediationConfigurationsRequest): PutRemediationConfigurationsResponse =
        roundTrip(
            "PutRemediationConfigurations", input, PutRemediationConfigurationsOperationSerializer(), PutRemediationConfigurationsOperationDeserializer(),
            PutRemediationConfigurationsProtocolConfig, PutRemediationConfigurationsUserAgentConfig,
        )

    /**
     * Uses both defaults: the protocol lambda sets serviceShapeName and version, and the
     * user-agent lambda sets awsUserAgentMetadata.
     */
    override suspend fun deleteRemediationConfiguration(input: DeleteRemediationConfigurationRequest): DeleteRemediationConfigurationResponse =
        roundTrip("DeleteRemediationConfiguration", input, DeleteRemediationConfigurationOperationSerializer(), DeleteRemediationConfigurationOperationDeserializer())

    /**
     * Default settings. Because the transform objects are created inside the call, nothing they
     * hold carries over between calls.
     */
    override suspend fun deleteConfigurationRecorder(input: DeleteConfigurationRecorderRequest): DeleteConfigurationRecorderResponse =
        roundTrip("DeleteConfigurationRecorder", input, DeleteConfigurationRecorderOperationSerializer(), DeleteConfigurationRecorderOperationDeserializer())

    /**
     * Default settings, as for every delete operation in this class.
     */
    override suspend fun deleteRetentionConfiguration(input: DeleteRetentionConfigurationRequest): DeleteRetentionConfigurationResponse =
        roundTrip("DeleteRetentionConfiguration", input, DeleteRetentionConfigurationOperationSerializer(), DeleteRetentionConfigurationOperationDeserializer())

    /**
     * Passes named protocol and user-agent settings. Whatever they set is all the features
     * receive, since passing them drops roundTrip's default lambdas completely rather than merging
     * with them.
     */
    override suspend fun describeRetentionConfigurations(input: DescribeRetentionConfigurationsRequest): DescribeRetentionConfigurationsResponse =
        roundTrip(
            "DescribeRetentionConfigurations", input, DescribeRetentionConfigurationsOperationSerializer(), DescribeRetentionConfigurationsOperationDeserializer(),
            DescribeRetentionConfigurationsProtocolConfig, DescribeRetentionConfigurationsUserAgentConfig,
        )

    /**
     * Named settings. The name string and the two transform classes must all refer to the same
     * operation, because nothing here checks that they agree.
     */
    override suspend fun putRetentionConfiguration(input: PutRetentionConfigurationRequest): PutRetentionConfigurationResponse =
        roundTrip(
            "PutRetentionConfiguration", input, PutRetentionConfigurationOperationSerializer(), PutRetentionConfigurationOperationDeserializer(),
            PutRetentionConfigurationProtocolConfig, PutRetentionConfigurationUserAgentConfig,
        )

    /**
     * Named settings. The request object is handed to roundTrip unchanged and reaches the
     * serializer as given.
     */
    override suspend fun putConfigurationAggregator(input: PutConfigurationAggregatorRequest): PutConfigurationAggregatorResponse =
        roundTrip(
            "PutConfigurationAggregator", input, PutConfigurationAggregatorOperationSerializer(), PutConfigurationAggregatorOperationDeserializer(),
            PutConfigurationAggregatorProtocolConfig, PutConfigurationAggregatorUserAgentConfig,
        )

    /**
     * The only override with five arguments: a protocol setting is passed, so the userAgent
     * default still applies and sets staticMetadata to awsUserAgentMetadata.
     */
    override suspend fun describeConfigurationAggregators(input: DescribeConfigurationAggregatorsRequest): DescribeConfigurationAggregatorsResponse =
        roundTrip("DescribeConfigurationAggregators", input, DescribeConfigurationAggregatorsOperationSerializer(), DescribeConfigurationAggregatorsOperationDeserializer(), DescribeConfigurationAggregatorsProtocolConfig)

    /**
     * Named protocol and user-agent settings, both replacing roundTrip's defaults.
     */
    override suspend fun describeConfigurationAggregatorSourcesStatus(input: DescribeConfigurationAggregatorSourcesStatusRequest): DescribeConfigurationAggregatorSourcesStatusResponse =
        roundTrip(
            "DescribeConfigurationAggregatorSourcesStatus", input, DescribeConfigurationAggregatorSourcesStatusOperationSerializer(), DescribeConfigurationAggregatorSourcesStatusOperationDeserializer(),
            DescribeConfigurationAggregatorSourcesStatusProtocolConfig, DescribeConfigurationAggregatorSourcesStatusUserAgentConfig,
        )

    /**
     * Default settings. The result type O is inferred from the deserializer's HttpDeserialize
     * type, so that deserializer must produce DeleteAggregationAuthorizationResponse for this to
     * compile.
     */
    override suspend fun deleteAggregationAuthorization(input: DeleteAggregationAuthorizationRequest): DeleteAggregationAuthorizationResponse =
        roundTrip("DeleteAggregationAuthorization", input, DeleteAggregationAuthorizationOperationSerializer(), DeleteAggregationAuthorizationOperationDeserializer())

    override suspend fun deletePendingAggregationRequest(input: DeletePendingAggregationRequestRequest): DeletePendingAggregationRequestResponse =
        roundTrip("DeletePendingAggregationRequest", input, DeletePendingAggregationRequestOperationSerializer(), DeletePendingAggregationRequestOperationDeserializer())

    /**
     * Named settings. Like every override here, it returns roundTrip's result directly as its
     * expression body.
     */
    override suspend fun putResourceConfig(input: PutResourceConfigRequest): PutResourceConfigResponse =
        roundTrip(
            "PutResourceConfig", input, PutResourceConfigOperationSerializer(), PutResourceConfigOperationDeserializer(),
            PutResourceConfigProtocolConfig, PutResourceConfigUserAgentConfig,
        )

    /**
     * Default settings. Any exception thrown during the exchange reaches the caller unchanged,
     * since neither this method nor roundTrip catches anything.
     */
    override suspend fun deleteResourceConfig(input: DeleteResourceConfigRequest): DeleteResourceConfigResponse =
        roundTrip("DeleteResourceConfig", input, DeleteResourceConfigOperationSerializer(), DeleteResourceConfigOperationDeserializer())

    /**
     * Named settings. One call sends one request, so fetching further history means calling again
     * with a new request model.
     */
    override suspend fun getResourceConfigHistory(input: GetResourceConfigHistoryRequest): GetResourceConfigHistoryResponse =
        roundTrip(
            "GetResourceConfigHistory", input, GetResourceConfigHistoryOperationSerializer(), GetResourceConfigHistoryOperationDeserializer(),
            GetResourceConfigHistoryProtocolConfig, GetResourceConfigHistoryUserAgentConfig,
        )

    /**
     * Named protocol and user-agent settings replace both defaults, unlike its aggregate
     * counterpart getAggregateDiscoveredResourceCounts.
     */
    override suspend fun getDiscoveredResourceCounts(input: GetDiscoveredResourceCountsRequest): GetDiscoveredResourceCountsResponse =
        roundTrip(
            "GetDiscoveredResourceCounts", input, GetDiscoveredResourceCountsOperationSerializer(), GetDiscoveredResourceCountsOperationDeserializer(),
            GetDiscoveredResourceCountsProtocolConfig, GetDiscoveredResourceCountsUserAgentConfig,
        )

    /**
     * Named settings. This request travels through the same shared SdkHttpClient as every other
     * operation.
     */
    override suspend fun putOrganizationConfigRule(input: PutOrganizationConfigRuleRequest): PutOrganizationConfigRuleResponse =
        roundTrip(
            "PutOrganizationConfigRule", input, PutOrganizationConfigRuleOperationSerializer(), PutOrganizationConfigRuleOperationDeserializer(),
            PutOrganizationConfigRuleProtocolConfig, PutOrganizationConfigRuleUserAgentConfig,
        )

    /**
     * Named settings. The name string equals the method name with its first letter capitalised, a
     * pattern every override in this class follows.
     */
    override suspend fun describeOrganizationConfigRules(input: DescribeOrganizationConfigRulesRequest): DescribeOrganizationConfigRulesResponse =
        roundTrip(
            "DescribeOrganizationConfigRules", input, DescribeOrganizationConfigRulesOperationSerializer(), DescribeOrganizationConfigRulesOperationDeserializer(),
            DescribeOrganizationConfigRulesProtocolConfig, DescribeOrganizationConfigRulesUserAgentConfig,
        )

    /**
     * Default settings, although the neighbouring describeOrganizationConfigRules passes named
     * ones.
     */
    override suspend fun describeOrganizationConfigRuleStatuses(input: DescribeOrganizationConfigRuleStatusesRequest): DescribeOrganizationConfigRuleStatusesResponse =
        roundTrip("DescribeOrganizationConfigRuleStatuses", input, DescribeOrganizationConfigRuleStatusesOperationSerializer(), DescribeOrganizationConfigRuleStatusesOperationDeserializer())

    /**
     * Default settings, with a fresh serializer and deserializer pair built for each call.
     */
    override suspend fun getOrganizationCustomRulePolicy(input: GetOrganizationCustomRulePolicyRequest): GetOrganizationCustomRulePolicyResponse =
        roundTrip("GetOrganizationCustomRulePolicy", input, GetOrganizationCustomRulePolicyOperationSerializer(), GetOrganizationCustomRulePolicyOperationDeserializer())

    /**
     * Default settings. Like the other delete operations, it returns the deserializer's result as
     * is.
     */
    override suspend fun deleteOrganizationConfigRule(input: DeleteOrganizationConfigRuleRequest): DeleteOrganizationConfigRuleResponse =
        roundTrip("DeleteOrganizationConfigRule", input, DeleteOrganizationConfigRuleOperationSerializer(), DeleteOrganizationConfigRuleOperationDeserializer())

    /**
     * Default settings. The operation name and transform pair are the only things that set it
     * apart from its neighbours.
     */
    override suspend fun getCustomRulePolicy(input: GetCustomRulePolicyRequest): GetCustomRulePolicyResponse =
        roundTrip("GetCustomRulePolicy", input, GetCustomRulePolicyOperationSerializer(), GetCustomRulePolicyOperationDeserializer())

    /**
     * Default settings, as for every getAggregate operation in this class.
     */
    override suspend fun getAggregateDiscoveredResourceCounts(input: GetAggregateDiscoveredResourceCountsRequest): GetAggregateDiscoveredResourceCountsResponse =
        roundTrip("GetAggregateDiscoveredResourceCounts", input, GetAggregateDiscoveredResourceCountsOperationSerializer(), GetAggregateDiscoveredResourceCountsOperationDeserializer())

    /**
     * Default settings. The whole batch travels as one request model in one round trip.
     */
    override suspend fun batchGetAggregateResourceConfig(input: BatchGetAggregateResourceConfigRequest): BatchGetAggregateResourceConfigResponse =
        roundTrip("BatchGetAggregateResourceConfig", input, BatchGetAggregateResourceConfigOperationSerializer(), BatchGetAggregateResourceConfigOperationDeserializer())

    /**
     * Default settings. It shares the client and feature setup of the batch variant above.
     */
    override suspend fun getAggregateResourceConfig(input: GetAggregateResourceConfigRequest): GetAggregateResourceConfigResponse =
        roundTrip("GetAggregateResourceConfig", input, GetAggregateResourceConfigOperationSerializer(), GetAggregateResourceConfigOperationDeserializer())

    /**
     * Named settings, as for every put operation in this class.
     */
    override suspend fun putEvaluations(input: PutEvaluationsRequest): PutEvaluationsResponse =
        roundTrip(
            "PutEvaluations", input, PutEvaluationsOperationSerializer(), PutEvaluationsOperationDeserializer(),
            PutEvaluationsProtocolConfig, PutEvaluationsUserAgentConfig,
        )

    /**
     * Named settings. The call suspends until the exchange completes and the response has been
     * deserialized.
     */
    override suspend fun putExternalEvaluation(input: PutExternalEvaluationRequest): PutExternalEvaluationResponse =
        roundTrip(
            "PutExternalEvaluation", input, PutExternalEvaluationOperationSerializer(), PutExternalEvaluationOperationDeserializer(),
            PutExternalEvaluationProtocolConfig, PutExternalEvaluationUserAgentConfig,
        )

    /**
     * Default settings. The result is whatever the deserializer builds from the reply.
     */
    override suspend fun deleteEvaluationResults(input: DeleteEvaluationResultsRequest): DeleteEvaluationResultsResponse =
        roundTrip("DeleteEvaluationResults", input, DeleteEvaluationResultsOperationSerializer(), DeleteEvaluationResultsOperationDeserializer())

    /**
     * Named settings. The neighbouring describeConformancePackCompliance uses the defaults
     * instead.
     */
    override suspend fun describeComplianceByResource(input: DescribeComplianceByResourceRequest): DescribeComplianceByResourceResponse =
        roundTrip(
            "DescribeComplianceByResource", input, DescribeComplianceByResourceOperationSerializer(), DescribeComplianceByResourceOperationDeserializer(),
            DescribeComplianceByResourceProtocolConfig, DescribeComplianceByResourceUserAgentConfig,
        )

    /**
     * Default settings, the same as the other aggregate summary call below.
     */
    override suspend fun getAggregateConfigRuleComplianceSummary(input: GetAggregateConfigRuleComplianceSummaryRequest): GetAggregateConfigRuleComplianceSummaryResponse =
        roundTrip("GetAggregateConfigRuleComplianceSummary", input, GetAggregateConfigRuleComplianceSummaryOperationSerializer(), GetAggregateConfigRuleComplianceSummaryOperationDeserializer())

    /**
     * Default settings, unlike getConformancePackComplianceSummary just below.
     */
    override suspend fun describeConformancePackCompliance(input: DescribeConformancePackComplianceRequest): DescribeConformancePackComplianceResponse =
        roundTrip("DescribeConformancePackCompliance", input, DescribeConformancePackComplianceOperationSerializer(), DescribeConformancePackComplianceOperationDeserializer())

    /**
     * Named protocol and user-agent settings replace both defaults.
     */
    override suspend fun getConformancePackComplianceSummary(input: GetConformancePackComplianceSummaryRequest): GetConformancePackComplianceSummaryResponse =
        roundTrip(
            "GetConformancePackComplianceSummary", input, GetConformancePackComplianceSummaryOperationSerializer(), GetConformancePackComplianceSummaryOperationDeserializer(),
            GetConformancePackComplianceSummaryProtocolConfig, GetConformancePackComplianceSummaryUserAgentConfig,
        )

    /**
     * Default settings. Its non-aggregate counterpart above passes named ones.
     */
    override suspend fun getAggregateConformancePackComplianceSummary(input: GetAggregateConformancePackComplianceSummaryRequest): GetAggregateConformancePackComplianceSummaryResponse =
        roundTrip("GetAggregateConformancePackComplianceSummary", input, GetAggregateConformancePackComplianceSummaryOperationSerializer(), GetAggregateConformancePackComplianceSummaryOperationDeserializer())

    /**
     * Default settings. Adding an operation means adding an interface method, a matching override
     * here, and its serializer and deserializer pair.
     */
    override suspend fun deleteOrganizationConformancePack(input: DeleteOrganizationConformancePackRequest): DeleteOrganizationConformancePackResponse =
        roundTrip("DeleteOrganizationConformancePack", input, DeleteOrganizationConformancePackOperationSerializer(), DeleteOrganizationConformancePackOperationDeserializer())

    // Operations without config objects of their own take the same settings inline.
    private suspend fun <I, O> roundTrip(
        operationName: String,
        input: I,
        serializer: HttpSerialize<I>,
        deserializer: HttpDeserialize<O>,
        protocol: AwsJsonProtocol.Config.() -> Unit = {
            serviceShapeName = "StarlingDoveService"
            version = "1.1"
        },
        userAgent: UserAgent.Config.() -> Unit = { staticMetadata = awsUserAgentMetadata },
    ): O {
        // A new operation object is created for every call, so the features installed below never
        // accumulate across calls. The shared client is the only state reused between calls.
        val operation = SdkHttpOperation(operationName, serializer, deserializer)
        // The lambda, typed with AwsJsonProtocol.Config as its receiver, is either the default
        // (serviceShapeName plus version "1.1") or the caller's named setting. A passed setting
        // replaces the default entirely rather than adding to it.
        operation.install(AwsJsonProtocol(protocol))
        // Works the same way as the protocol: the default lambda sets staticMetadata to
        // awsUserAgentMetadata, and a passed user-agent setting replaces that lambda.
        operation.install(UserAgent(userAgent))
        // Both features are installed before this point because the exchange starts here. The call
        // runs the operation on the shared client and returns its O result, and any failure
        // propagates to the caller uncaught.
        return operation.roundTrip(client, input)
    }

    /**
     * Satisfies Closeable with an empty body, so calling it any number of times has no effect on
     * the client.
     */
    override fun close() {}
}
