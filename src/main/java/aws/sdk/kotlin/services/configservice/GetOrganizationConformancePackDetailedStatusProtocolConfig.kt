/*
 * Stateless object that, when invoked, assigns the service shape name and version "1.1" to an
 * AwsJsonProtocol config.
 */
package aws.sdk.kotlin.services.configservice

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object GetOrganizationConformancePackDetailedStatusProtocolConfig : (AwsJsonProtocol.Config) -> Unit {
    override fun invoke(config: AwsJsonProtocol.Config) {
        config.serviceShapeName = "StarlingDoveService"
        config.version = "1.1"
    }
}
