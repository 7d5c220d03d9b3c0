/*
 * Turns the HTTP response of a DeleteGraph call into either a result or a thrown exception. On a
 * success status, deserialize returns an empty DeleteGraphResponse without touching the body.
 * Otherwise throwDeleteGraphError reads the body, extracts the restJson1 error code and message,
 * and maps known codes to their typed exception deserializers. Every path through the error
 * function ends by throwing a DetectiveException carrying the response's error metadata.
 */
package aws.sdk.kotlin.services.detective.transform

import aws.sdk.kotlin.services.detective.model.DeleteGraphResponse
import aws.sdk.kotlin.services.detective.model.DetectiveException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteGraphOperationDeserializer : HttpDeserialize<DeleteGraphResponse?> {
    override suspend fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
    ): DeleteGraphResponse? {
        if (!call.response.status.isSuccess()) throwDeleteGraphError(context, call)
        return DeleteGraphResponse.Builder().build()
    }
}

internal suspend fun throwDeleteGraphError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body is read into memory once and attached to a copy of the call, so the typed
    // deserializers below can read the same bytes after the error parser has used them.
    val responseBody = call.response.body.readAll()
    val wrappedResp = call.response.withPayload(responseBody)
    val wrappedCall = call.copy(response = wrappedResp)
    val errDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, responseBody)
    } catch (ex: Exception) {
        // If the error envelope itself cannot be parsed, a generic exception is thrown with
        // response metadata but no parsed error details.
        throw DetectiveException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedResp, null)
        }
    }
    val err: DetectiveException = when (errDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        else -> DetectiveException(errDetails.message)
    }
    // Metadata is attached after the exception is chosen, so typed and generic errors carry the
    // same response details.
    setAseErrorMetadata(err, wrappedResp, errDetails)
    throw err
}
