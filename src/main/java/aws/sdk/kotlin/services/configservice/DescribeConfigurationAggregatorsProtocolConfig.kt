/*
 * Fills an AWS JSON protocol config in place, setting its service shape name and its version to
 * 1.1.
 */
package aws.sdk.kotlin.services.configservice

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object DescribeConfigurationAggregatorsProtocolConfig : (AwsJsonProtocol.Config) -> Unit {
    override operator fun invoke(config: AwsJsonProtocol.Config) {
        config.serviceShapeName = "StarlingDoveService"
        config.version = "1.1"
    }
}
