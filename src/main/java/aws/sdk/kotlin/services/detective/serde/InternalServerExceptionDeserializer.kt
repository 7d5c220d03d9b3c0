/*
 * Builds an InternalServerException from an error response, taking its message from the body's
 * Message field through deserializeErrorMessage; context and call are not read.
 */
package aws.sdk.kotlin.services.detective.serde

import aws.sdk.kotlin.services.detective.model.InternalServerException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class InternalServerExceptionDeserializer : HttpDeserializer.NonStreaming<InternalServerException> {

    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InternalServerException =
        InternalServerException(deserializeErrorMessage(payload))
}
