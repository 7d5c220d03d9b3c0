/*
 * Turns a DeleteGraph HTTP response into either an empty DeleteGraphResponse or a thrown
 * exception. On a non-success status the payload is parsed as a restJson1 error, and its code
 * selects one of four per-error deserializers. Any other code becomes a generic DetectiveException
 * carrying the server message. Error metadata is attached before every throw.
 */
package aws.sdk.kotlin.services.detective.serde

import aws.sdk.kotlin.services.detective.model.DeleteGraphResponse
import aws.sdk.kotlin.services.detective.model.DetectiveException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteGraphOperationDeserializer : HttpDeserializer.NonStreaming<DeleteGraphResponse> {

    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteGraphResponse {

        val response = call.response

        if (!response.status.isSuccess()) {
            throwDeleteGraphError(context, call, payload)
        }

        // A successful delete carries no data, so the payload is never read on this path.
        return DeleteGraphResponse.Builder().correctErrors().build()
    }

}

internal fun throwDeleteGraphError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The already-read payload is put back on the response and the call is copied, so the
    // per-error deserializers and setAseErrorMetadata work from the same bytes.
    val response = call.response.withPayload(payload)
    val call = call.copy(response = response)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (err: Exception) {
        // If the error body itself cannot be parsed, a generic exception is thrown with null error
        // details, and the parse failure is kept as its cause.
        val ex = DetectiveException("Failed to parse response as 'restJson1' error", err)
        setAseErrorMetadata(ex, call.response, null)
        throw ex
    }

    val ex: DetectiveException

    when (errorDetails.code) {
        "AccessDeniedException" -> {
            ex = AccessDeniedExceptionDeserializer().deserialize(context, call, payload)
        }
        "InternalServerException" -> {
            ex = InternalServerExceptionDeserializer().deserialize(context, call, payload)
        }
        "ValidationException" -> {
            ex = ValidationExceptionDeserializer().deserialize(context, call, payload)
        }
        "ResourceNotFoundException" -> {
            ex = ResourceNotFoundExceptionDeserializer().deserialize(context, call, payload)
        }
        else -> ex = DetectiveException(errorDetails.message)
    }

    setAseErrorMetadata(ex, response, errorDetails)
    throw ex
}
