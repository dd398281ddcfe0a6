/*
 * A stateless singleton usable as a config lambda: invoking it sets serviceShapeName and version
 * on the AwsJsonProtocol config.
 */
package aws.sdk.kotlin.services.configservice

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

/**
 * Register AWS JSON 1.1 protocol
 */
internal object DescribeOrganizationConformancePacksProtocolConfig : (AwsJsonProtocol.Config) -> Unit {
    override fun invoke(cfg: AwsJsonProtocol.Config) {
        cfg.serviceShapeName = "StarlingDoveService"
        cfg.version = "1.1"
    }
}
