/*
 * Stateless Function1 that sets the service shape name and version "1.1" on the AwsJsonProtocol
 * config given.
 */
package aws.sdk.kotlin.services.configservice

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object PutConfigurationRecorderProtocolConfig : Function1<AwsJsonProtocol.Config, Unit> {
    override fun invoke(cfg: AwsJsonProtocol.Config) {
        cfg.serviceShapeName = "StarlingDoveService"
        cfg.version = "1.1"
    }
}
