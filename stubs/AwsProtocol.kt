// Stand-in for the runtime package aws.smithy.kotlin.runtime.awsprotocol: only what this library
// calls.
package aws.smithy.kotlin.runtime.awsprotocol

import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpResponse

/**
 * The code and message of an error response.
 */
public data class ErrorDetails(public val code: String?, public val message: String?)

/**
 * The same response with the payload as its body.
 */
public fun HttpResponse.withPayload(payload: ByteArray?): HttpResponse =
    copy(body = if (payload == null) HttpBody.Empty else HttpBody.fromBytes(payload))

/**
 * Records the error code, the error message, the request id and the response on the exception.
 */
public fun setAseErrorMetadata(exception: ServiceException, response: HttpResponse, errorDetails: ErrorDetails?) {
    exception.errorCode = errorDetails?.code
    exception.errorMessage = errorDetails?.message
    exception.requestId = response.headers["x-amzn-requestid"]
    exception.response = response
}
