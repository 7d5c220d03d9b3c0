package aws.sdk.kotlin.services.detective.model

/**
 * The request refers to a resource that does not exist.
 *
 * @param message The message of the error response.
 */
public class ResourceNotFoundException(message: String?) : DetectiveException(message)
