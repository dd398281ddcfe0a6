/*
 * Mutates the given AwsJsonProtocol config, setting its service shape name and version "1.1" from
 * constants.
 */
package aws.sdk.kotlin.services.configservice

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object PutDeliveryChannelProtocolConfig : Function1<AwsJsonProtocol.Config, Unit> {
    override fun invoke(cfg: AwsJsonProtocol.Config) {
        cfg.serviceShapeName = "StarlingDoveService"
        cfg.version = "1.1"
    }
}
