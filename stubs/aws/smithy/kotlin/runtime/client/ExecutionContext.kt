// Runtime replacement (stubs/): what one operation call carries beside its input.
package aws.smithy.kotlin.runtime.client

class ExecutionContext(val operationName: String)
