/*
 * Assigns constant values for serviceShapeName and version "1.1" to the AwsJsonProtocol config
 * passed to invoke.
 */
package aws.sdk.kotlin.services.configservice

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object PutConformancePackProtocolConfig : Function1<AwsJsonProtocol.Config, Unit> {
    override fun invoke(cfg: AwsJsonProtocol.Config) {
        cfg.serviceShapeName = "StarlingDoveService"
        cfg.version = "1.1"
    }
}
