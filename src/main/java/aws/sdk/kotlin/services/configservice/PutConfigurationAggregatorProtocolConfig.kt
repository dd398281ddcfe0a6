/*
 * Configures an AwsJsonProtocol config by assigning a fixed service shape name and the version
 * string "1.1".
 */
package aws.sdk.kotlin.services.configservice

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object PutConfigurationAggregatorProtocolConfig : Function1<AwsJsonProtocol.Config, Unit> {
    override fun invoke(cfg: AwsJsonProtocol.Config) {
        cfg.serviceShapeName = "StarlingDoveService"
        cfg.version = "1.1"
    }
}
