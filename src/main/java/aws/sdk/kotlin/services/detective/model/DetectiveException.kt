package aws.sdk.kotlin.services.detective.model

import aws.smithy.kotlin.runtime.ServiceException

/**
 * Base class for the errors of this service. The error code, message and request id are set as
 * metadata when the error is read from a response.
 */
public open class DetectiveException : ServiceException {
    public constructor() : super()
    public constructor(message: String?) : super(message)
    public constructor(message: String?, cause: Throwable?) : super(message, cause)
}
