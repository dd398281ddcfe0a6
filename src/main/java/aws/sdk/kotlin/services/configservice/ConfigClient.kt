package aws.sdk.kotlin.services.configservice

import aws.sdk.kotlin.runtime.http.AwsUserAgentMetadata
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
import java.io.Closeable

internal val awsUserAgentMetadata = AwsUserAgentMetadata("ConfigService", "1.0.0")

interface ConfigClient : Closeable {
    val config: Config

    companion object {
        operator fun invoke(block: Config.() -> Unit): ConfigClient = DefaultConfigClient(Config().apply(block))
    }

    class Config {
        var region: String = "us-east-1"
        // Where requests go; the service's regional URL when unset.
        var endpoint: String? = null
    }

    suspend fun deleteConfigurationAggregator(input: DeleteConfigurationAggregatorRequest): DeleteConfigurationAggregatorResponse

    suspend fun putResourceConfig(input: PutResourceConfigRequest): PutResourceConfigResponse

    suspend fun deleteResourceConfig(input: DeleteResourceConfigRequest): DeleteResourceConfigResponse

    suspend fun getResourceConfigHistory(input: GetResourceConfigHistoryRequest): GetResourceConfigHistoryResponse

    suspend fun getDiscoveredResourceCounts(input: GetDiscoveredResourceCountsRequest): GetDiscoveredResourceCountsResponse
}
