/*
 * Assigns constant serviceShapeName and version "1.1" values to the AwsJsonProtocol config,
 * mutating it in place.
 */
package aws.sdk.kotlin.services.configservice

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object GetConformancePackComplianceSummaryProtocolConfig : (AwsJsonProtocol.Config) -> Unit {
    override fun invoke(config: AwsJsonProtocol.Config) {
        config.serviceShapeName = "StarlingDoveService"
        config.version = "1.1"
    }
}
