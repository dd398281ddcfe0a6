/*
 * Fills an AWS JSON protocol config in place, writing its service shape name and version 1.1.
 */
package aws.sdk.kotlin.services.configservice

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object DescribeConfigRulesProtocolConfig : (AwsJsonProtocol.Config) -> Unit {
    override operator fun invoke(config: AwsJsonProtocol.Config) {
        config.serviceShapeName = "StarlingDoveService"
        config.version = "1.1"
    }
}
