/*
 * Writes a fixed service shape name and version "1.1" into the AwsJsonProtocol config; repeated
 * calls change nothing further.
 */
package aws.sdk.kotlin.services.configservice

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object GetOrganizationConfigRuleDetailedStatusProtocolConfig : (AwsJsonProtocol.Config) -> Unit {
    override fun invoke(config: AwsJsonProtocol.Config) {
        config.serviceShapeName = "StarlingDoveService"
        config.version = "1.1"
    }
}
