/*
 * Function1 implementation that mutates an AwsJsonProtocol config, setting constant
 * serviceShapeName and version "1.1" values.
 */
package aws.sdk.kotlin.services.configservice

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object ListTagsForResourceProtocolConfig : Function1<AwsJsonProtocol.Config, Unit> {
    override fun invoke(cfg: AwsJsonProtocol.Config) {
        cfg.serviceShapeName = "StarlingDoveService"
        cfg.version = "1.1"
    }
}
