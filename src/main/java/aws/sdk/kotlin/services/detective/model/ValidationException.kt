package aws.sdk.kotlin.services.detective.model

/**
 * The request has a value that is not valid.
 *
 * @param message The message of the error response.
 */
public class ValidationException(message: String?) : DetectiveException(message)
