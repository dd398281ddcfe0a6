package aws.sdk.kotlin.services.configservice

import aws.sdk.kotlin.runtime.http.middleware.UserAgent
import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol
import aws.sdk.kotlin.services.configservice.model.DeleteConfigurationAggregatorRequest
import aws.sdk.kotlin.services.configservice.model.DeleteConfigurationAggregatorResponse
import aws.sdk.kotlin.services.configservice.transform.DeleteConfigurationAggregatorOperationDeserializer
import aws.sdk.kotlin.services.configservice.transform.DeleteConfigurationAggregatorOperationSerializer
import aws.sdk.kotlin.services.configservice.model.PutOrganizationConfigRuleRequest
import aws.sdk.kotlin.services.configservice.model.PutOrganizationConfigRuleResponse
import aws.sdk.kotlin.services.configservice.model.DescribeOrganizationConfigRulesRequest
import aws.sdk.kotlin.services.configservice.model.DescribeOrganizationConfigRulesResponse
import aws.sdk.kotlin.services.configservice.model.DescribeOrganizationConfigRuleStatusesRequest
import aws.sdk.kotlin.services.configservice.model.DescribeOrganizationConfigRuleStatusesResponse
import aws.sdk.kotlin.services.configservice.model.GetOrganizationCustomRulePolicyRequest
import aws.sdk.kotlin.services.configservice.model.GetOrganizationCustomRulePolicyResponse
import aws.sdk.kotlin.services.configservice.model.DeleteOrganizationConfigRuleRequest
import aws.sdk.kotlin.services.configservice.model.DeleteOrganizationConfigRuleResponse
import aws.sdk.kotlin.services.configservice.model.GetCustomRulePolicyRequest
import aws.sdk.kotlin.services.configservice.model.GetCustomRulePolicyResponse
import aws.sdk.kotlin.services.configservice.transform.PutOrganizationConfigRuleOperationDeserializer
import aws.sdk.kotlin.services.configservice.transform.PutOrganizationConfigRuleOperationSerializer
import aws.sdk.kotlin.services.configservice.transform.DescribeOrganizationConfigRulesOperationDeserializer
import aws.sdk.kotlin.services.configservice.transform.DescribeOrganizationConfigRulesOperationSerializer
import aws.sdk.kotlin.services.configservice.transform.DescribeOrganizationConfigRuleStatusesOperationDeserializer
import aws.sdk.kotlin.services.configservice.transform.DescribeOrganizationConfigRuleStatusesOperationSerializer
import aws.sdk.kotlin.services.configservice.transform.GetOrganizationCustomRulePolicyOperationDeserializer
import aws.sdk.kotlin.services.configservice.transform.GetOrganizationCustomRulePolicyOperationSerializer
import aws.sdk.kotlin.services.configservice.transform.DeleteOrganizationConfigRuleOperationDeserializer
import aws.sdk.kotlin.services.configservice.transform.DeleteOrganizationConfigRuleOperationSerializer
import aws.sdk.kotlin.services.configservice.transform.GetCustomRulePolicyOperationDeserializer
import aws.sdk.kotlin.services.configservice.transform.GetCustomRulePolicyOperationSerializer
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.operation.SdkHttpClient
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation

internal class DefaultConfigClient(override val config: ConfigClient.Config) : ConfigClient {
    private val client = SdkHttpClient(config.endpoint ?: "https://config.${config.region}.amazonaws.com")

    override suspend fun deleteConfigurationAggregator(input: DeleteConfigurationAggregatorRequest): DeleteConfigurationAggregatorResponse =
        roundTrip("DeleteConfigurationAggregator", input, DeleteConfigurationAggregatorOperationSerializer(), DeleteConfigurationAggregatorOperationDeserializer())

    override suspend fun putOrganizationConfigRule(input: PutOrganizationConfigRuleRequest): PutOrganizationConfigRuleResponse =
        roundTrip(
            "PutOrganizationConfigRule", input, PutOrganizationConfigRuleOperationSerializer(), PutOrganizationConfigRuleOperationDeserializer(),
            OperationMiddlewareRegisterPutOrganizationConfigRuleMiddlewareClosure1x3, OperationMiddlewareRegisterPutOrganizationConfigRuleMiddlewareClosure1x4,
        )

    override suspend fun describeOrganizationConfigRules(input: DescribeOrganizationConfigRulesRequest): DescribeOrganizationConfigRulesResponse =
        roundTrip(
            "DescribeOrganizationConfigRules", input, DescribeOrganizationConfigRulesOperationSerializer(), DescribeOrganizationConfigRulesOperationDeserializer(),
            OperationMiddlewareRegisterDescribeOrganizationConfigRulesMiddlewareClosure1x3, OperationMiddlewareRegisterDescribeOrganizationConfigRulesMiddlewareClosure1x4,
        )

    override suspend fun describeOrganizationConfigRuleStatuses(input: DescribeOrganizationConfigRuleStatusesRequest): DescribeOrganizationConfigRuleStatusesResponse =
        roundTrip("DescribeOrganizationConfigRuleStatuses", input, DescribeOrganizationConfigRuleStatusesOperationSerializer(), DescribeOrganizationConfigRuleStatusesOperationDeserializer())

    override suspend fun getOrganizationCustomRulePolicy(input: GetOrganizationCustomRulePolicyRequest): GetOrganizationCustomRulePolicyResponse =
        roundTrip("GetOrganizationCustomRulePolicy", input, GetOrganizationCustomRulePolicyOperationSerializer(), GetOrganizationCustomRulePolicyOperationDeserializer())

    override suspend fun deleteOrganizationConfigRule(input: DeleteOrganizationConfigRuleRequest): DeleteOrganizationConfigRuleResponse =
        roundTrip("DeleteOrganizationConfigRule", input, DeleteOrganizationConfigRuleOperationSerializer(), DeleteOrganizationConfigRuleOperationDeserializer())

    override suspend fun getCustomRulePolicy(input: GetCustomRulePolicyRequest): GetCustomRulePolicyResponse =
        roundTrip("GetCustomRulePolicy", input, GetCustomRulePolicyOperationSerializer(), GetCustomRulePolicyOperationDeserializer())

    // Operations without closure objects of their own take the same settings inline.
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
        val operation = SdkHttpOperation(operationName, serializer, deserializer)
        operation.install(AwsJsonProtocol(protocol))
        operation.install(UserAgent(userAgent))
        return operation.roundTrip(client, input)
    }

    override fun close() {}
}
