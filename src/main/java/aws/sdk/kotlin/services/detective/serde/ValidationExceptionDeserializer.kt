/*
 * Maps an error response to a ValidationException carrying the body's Message field, or null when
 * the body is absent, empty or lacks that field.
 */
package aws.sdk.kotlin.services.detective.serde

import aws.sdk.kotlin.services.detective.model.ValidationException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ValidationExceptionDeserializer : HttpDeserializer.NonStreaming<ValidationException> {

    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ValidationException =
        ValidationException(deserializeErrorMessage(payload))
}
