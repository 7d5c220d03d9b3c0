// Stand-in for the runtime package aws.smithy.kotlin.runtime: only what this library calls.
package aws.smithy.kotlin.runtime

import aws.smithy.kotlin.runtime.http.HttpResponse

/**
 * Marks the model builders as a DSL, so an inner block cannot reach an outer builder by accident.
 */
@DslMarker
public annotation class SdkDsl

/**
 * Base of the service's exceptions. setAseErrorMetadata fills in the error metadata.
 */
public open class ServiceException : RuntimeException {
    public constructor() : super()
    public constructor(message: String?) : super(message)
    public constructor(message: String?, cause: Throwable?) : super(message, cause)

    public var errorCode: String? = null
    public var errorMessage: String? = null
    public var requestId: String? = null
    public var response: HttpResponse? = null
}
