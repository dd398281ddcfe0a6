package aws.sdk.kotlin.services.configservice

import aws.sdk.kotlin.runtime.http.middleware.UserAgent
import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol
import aws.sdk.kotlin.services.configservice.model.DeleteConfigurationAggregatorRequest
import aws.sdk.kotlin.services.configservice.model.DeleteConfigurationAggregatorResponse
import aws.sdk.kotlin.services.configservice.model.DeleteResourceConfigRequest
import aws.sdk.kotlin.services.configservice.model.DeleteResourceConfigResponse
import aws.sdk.kotlin.services.configservice.model.GetDiscoveredResourceCountsRequest
import aws.sdk.kotlin.services.configservice.model.GetDiscoveredResourceCountsResponse
import aws.sdk.kotlin.services.configservice.model.GetResourceConfigHistoryRequest
import aws.sdk.kotlin.services.configservice.model.GetResourceConfigHistoryResponse
import aws.sdk.kotlin.services.configservice.model.PutResourceConfigRequest
import aws.sdk.kotlin.services.configservice.model.PutResourceConfigResponse
import aws.sdk.kotlin.services.configservice.transform.DeleteConfigurationAggregatorOperationDeserializer
import aws.sdk.kotlin.services.configservice.transform.DeleteConfigurationAggregatorOperationSerializer
import aws.sdk.kotlin.services.configservice.transform.DeleteResourceConfigOperationDeserializer
import aws.sdk.kotlin.services.configservice.transform.DeleteResourceConfigOperationSerializer
import aws.sdk.kotlin.services.configservice.transform.GetDiscoveredResourceCountsOperationDeserializer
import aws.sdk.kotlin.services.configservice.transform.GetDiscoveredResourceCountsOperationSerializer
import aws.sdk.kotlin.services.configservice.transform.GetResourceConfigHistoryOperationDeserializer
import aws.sdk.kotlin.services.configservice.transform.GetResourceConfigHistoryOperationSerializer
import aws.sdk.kotlin.services.configservice.transform.PutResourceConfigOperationDeserializer
import aws.sdk.kotlin.services.configservice.transform.PutResourceConfigOperationSerializer
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.operation.SdkHttpClient
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation

internal class DefaultConfigClient(override val config: ConfigClient.Config) : ConfigClient {
    private val client = SdkHttpClient(config.endpoint ?: "https://config.${config.region}.amazonaws.com")

    override suspend fun deleteConfigurationAggregator(input: DeleteConfigurationAggregatorRequest): DeleteConfigurationAggregatorResponse =
        roundTrip("DeleteConfigurationAggregator", input, DeleteConfigurationAggregatorOperationSerializer(), DeleteConfigurationAggregatorOperationDeserializer())

    override suspend fun putResourceConfig(input: PutResourceConfigRequest): PutResourceConfigResponse =
        roundTrip(
            "PutResourceConfig", input, PutResourceConfigOperationSerializer(), PutResourceConfigOperationDeserializer(),
            OperationMiddlewareRegisterPutResourceConfigMiddlewareClosure1x3, OperationMiddlewareRegisterPutResourceConfigMiddlewareClosure1x4,
        )

    override suspend fun deleteResourceConfig(input: DeleteResourceConfigRequest): DeleteResourceConfigResponse =
        roundTrip("DeleteResourceConfig", input, DeleteResourceConfigOperationSerializer(), DeleteResourceConfigOperationDeserializer())

    override suspend fun getResourceConfigHistory(input: GetResourceConfigHistoryRequest): GetResourceConfigHistoryResponse =
        roundTrip(
            "GetResourceConfigHistory", input, GetResourceConfigHistoryOperationSerializer(), GetResourceConfigHistoryOperationDeserializer(),
            OperationMiddlewareRegisterGetResourceConfigHistoryMiddlewareClosure1x3, OperationMiddlewareRegisterGetResourceConfigHistoryMiddlewareClosure1x4,
        )

    override suspend fun getDiscoveredResourceCounts(input: GetDiscoveredResourceCountsRequest): GetDiscoveredResourceCountsResponse =
        roundTrip(
            "GetDiscoveredResourceCounts", input, GetDiscoveredResourceCountsOperationSerializer(), GetDiscoveredResourceCountsOperationDeserializer(),
            OperationMiddlewareRegisterGetDiscoveredResourceCountsMiddlewareClosure1x3, OperationMiddlewareRegisterGetDiscoveredResourceCountsMiddlewareClosure1x4,
        )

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
