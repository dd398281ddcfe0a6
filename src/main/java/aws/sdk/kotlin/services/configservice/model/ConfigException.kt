/*
 * Exception type for this service. Each constructor forwards its message and cause unchanged to
 * AwsServiceException.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.sdk.kotlin.runtime.AwsServiceException

open class ConfigException : AwsServiceException {
    constructor() : super()
    constructor(message: String?) : super(message)
    constructor(message: String?, cause: Throwable?) : super(message, cause)
}
