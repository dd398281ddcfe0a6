/*
 * Configures the AWS JSON protocol for this call with service shape name "StarlingDoveService" and
 * protocol version "1.1".
 */
package aws.sdk.kotlin.services.configservice

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object PutRemediationConfigurationsProtocolConfig : Function1<AwsJsonProtocol.Config, Unit> {
    override fun invoke(config: AwsJsonProtocol.Config) {
        config.serviceShapeName = "StarlingDoveService"
        config.version = "1.1"
    }
}
