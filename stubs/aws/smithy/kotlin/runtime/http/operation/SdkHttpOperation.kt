// Runtime replacement (stubs/): one operation call: serialize, run the middleware, send, deserialize.
package aws.smithy.kotlin.runtime.http.operation

import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.response.HttpResponse

interface HttpSerialize<T> {
    suspend fun serialize(context: ExecutionContext, input: T): HttpRequestBuilder
}

interface HttpDeserialize<T> {
    suspend fun deserialize(context: ExecutionContext, response: HttpResponse): T
}

fun interface ModifyRequest {
    fun modifyRequest(context: ExecutionContext, request: HttpRequestBuilder)
}

class SdkHttpOperation<I, O>(
    operationName: String,
    private val serializer: HttpSerialize<I>,
    private val deserializer: HttpDeserialize<O>,
) {
    private val context = ExecutionContext(operationName)
    private val middleware = mutableListOf<ModifyRequest>()

    fun install(step: ModifyRequest) {
        middleware.add(step)
    }

    suspend fun roundTrip(client: SdkHttpClient, input: I): O {
        val request = serializer.serialize(context, input)
        // Each step runs once, in install order; the runtime's operation runs its middleware in
        // separate phases.
        middleware.forEach { it.modifyRequest(context, request) }
        return deserializer.deserialize(context, client.call(request))
    }
}
