/*
 * Applies service shape name "StarlingDoveService" and protocol version "1.1" to the AWS JSON
 * protocol config it receives.
 */
package aws.sdk.kotlin.services.configservice

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object PutRetentionConfigurationProtocolConfig : Function1<AwsJsonProtocol.Config, Unit> {
    override fun invoke(config: AwsJsonProtocol.Config) {
        config.serviceShapeName = "StarlingDoveService"
        config.version = "1.1"
    }
}
