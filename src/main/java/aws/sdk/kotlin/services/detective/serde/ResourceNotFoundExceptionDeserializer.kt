/*
 * Builds a ResourceNotFoundException whose message comes from the body's Message field via
 * deserializeErrorMessage, or is null for an empty or absent body; context and call go unused.
 */
package aws.sdk.kotlin.services.detective.serde

import aws.sdk.kotlin.services.detective.model.ResourceNotFoundException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ResourceNotFoundExceptionDeserializer : HttpDeserializer.NonStreaming<ResourceNotFoundException> {

    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ResourceNotFoundException =
        ResourceNotFoundException(deserializeErrorMessage(payload))
}
