// Runtime replacement (stubs/): the client's name and version for the user-agent header.
package aws.sdk.kotlin.runtime.http

class AwsUserAgentMetadata(val serviceId: String, val version: String) {
    val userAgent: String get() = "$serviceId/$version"
}
