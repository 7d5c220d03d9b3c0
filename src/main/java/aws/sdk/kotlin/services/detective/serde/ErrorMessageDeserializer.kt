/*
 * Pulls one string, the Message field, out of a JSON error body; each exception deserializer here
 * passes its payload to this function.
 */
package aws.sdk.kotlin.services.detective.serde

import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads the Message field of an error body; null when there is no body or no Message.
 */
internal fun deserializeErrorMessage(payload: ByteArray?): String? {
    // Returns before any parsing, so a missing or zero-length body yields null instead of a JSON
    // error.
    if (payload == null || payload.isEmpty()) return null
    var message: String? = null
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }
    JsonDeserializer(payload).deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // If Message appears more than once, the last value read wins.
                MESSAGE_DESCRIPTOR.index -> message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return message
}
