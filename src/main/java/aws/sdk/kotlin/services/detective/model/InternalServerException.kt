package aws.sdk.kotlin.services.detective.model

/**
 * The request failed because of an error inside the service.
 *
 * @param message The message of the error response.
 */
public class InternalServerException(message: String?) : DetectiveException(message)
