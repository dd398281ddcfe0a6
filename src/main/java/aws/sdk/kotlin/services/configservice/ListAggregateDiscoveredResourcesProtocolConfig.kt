/*
 * Fills the AwsJsonProtocol config with a constant service shape name and the version string
 * "1.1".
 */
package aws.sdk.kotlin.services.configservice

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object ListAggregateDiscoveredResourcesProtocolConfig : (AwsJsonProtocol.Config) -> Unit {
    override fun invoke(config: AwsJsonProtocol.Config) {
        config.serviceShapeName = "StarlingDoveService"
        config.version = "1.1"
    }
}
