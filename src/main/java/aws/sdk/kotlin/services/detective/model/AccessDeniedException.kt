package aws.sdk.kotlin.services.detective.model

/**
 * The request was made without the permissions it needs.
 *
 * @param message The message of the error response.
 */
public class AccessDeniedException(message: String?) : DetectiveException(message)
