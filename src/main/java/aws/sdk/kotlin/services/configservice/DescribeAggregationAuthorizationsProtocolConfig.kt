/*
 * Fills an AWS JSON protocol config in place, writing the service shape name and the version
 * string 1.1.
 */
package aws.sdk.kotlin.services.configservice

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object DescribeAggregationAuthorizationsProtocolConfig : (AwsJsonProtocol.Config) -> Unit {
    override operator fun invoke(config: AwsJsonProtocol.Config) {
        config.serviceShapeName = "StarlingDoveService"
        config.version = "1.1"
    }
}
