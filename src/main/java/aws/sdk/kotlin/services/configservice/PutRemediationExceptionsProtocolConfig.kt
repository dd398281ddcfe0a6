/*
 * Sets the AWS JSON protocol config's service shape name to "StarlingDoveService" and its version
 * to "1.1" when invoked.
 */
package aws.sdk.kotlin.services.configservice

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object PutRemediationExceptionsProtocolConfig : Function1<AwsJsonProtocol.Config, Unit> {
    override fun invoke(config: AwsJsonProtocol.Config) {
        config.serviceShapeName = "StarlingDoveService"
        config.version = "1.1"
    }
}
