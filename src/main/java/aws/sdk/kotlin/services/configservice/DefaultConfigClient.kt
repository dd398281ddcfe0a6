package aws.sdk.kotlin.services.configservice

import aws.sdk.kotlin.runtime.http.middleware.UserAgent
import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol
import aws.sdk.kotlin.services.configservice.model.DeleteConfigurationAggregatorRequest
import aws.sdk.kotlin.services.configservice.model.DeleteConfigurationAggregatorResponse
import aws.sdk.kotlin.services.configservice.model.DeleteRemediationConfigurationRequest
import aws.sdk.kotlin.services.configservice.model.DeleteRemediationConfigurationResponse
import aws.sdk.kotlin.services.configservice.model.PutRemediationConfigurationsRequest
import aws.sdk.kotlin.services.configservice.model.PutRemediationConfigurationsResponse
import aws.sdk.kotlin.services.configservice.transform.DeleteConfigurationAggregatorOperationDeserializer
import aws.sdk.kotlin.services.configservice.transform.DeleteConfigurationAggregatorOperationSerializer
import aws.sdk.kotlin.services.configservice.transform.DeleteRemediationConfigurationOperationDeserializer
import aws.sdk.kotlin.services.configservice.transform.DeleteRemediationConfigurationOperationSerializer
import aws.sdk.kotlin.services.configservice.transform.PutRemediationConfigurationsOperationDeserializer
import aws.sdk.kotlin.services.configservice.transform.PutRemediationConfigurationsOperationSerializer
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.operation.SdkHttpClient
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation

internal class DefaultConfigClient(override val config: ConfigClient.Config) : ConfigClient {
    private val client = SdkHttpClient(config.endpoint ?: "https://config.${config.region}.amazonaws.com")

    override suspend fun deleteConfigurationAggregator(input: DeleteConfigurationAggregatorRequest): DeleteConfigurationAggregatorResponse =
        roundTrip("DeleteConfigurationAggregator", input, DeleteConfigurationAggregatorOperationSerializer(), DeleteConfigurationAggregatorOperationDeserializer())

    override suspend fun putRemediationConfigurations(input: PutRemediationConfigurationsRequest): PutRemediationConfigurationsResponse =
        roundTrip(
            "PutRemediationConfigurations", input, PutRemediationConfigurationsOperationSerializer(), PutRemediationConfigurationsOperationDeserializer(),
            OperationMiddlewareRegisterPutRemediationConfigurationsMiddlewareClosure1x3, OperationMiddlewareRegisterPutRemediationConfigurationsMiddlewareClosure1x4,
        )

    override suspend fun deleteRemediationConfiguration(input: DeleteRemediationConfigurationRequest): DeleteRemediationConfigurationResponse =
        roundTrip("DeleteRemediationConfiguration", input, DeleteRemediationConfigurationOperationSerializer(), DeleteRemediationConfigurationOperationDeserializer())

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
