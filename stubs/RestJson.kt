// Stand-in for the runtime package aws.smithy.kotlin.runtime.awsprotocol.json: only what this
// library calls.
package aws.smithy.kotlin.runtime.awsprotocol.json

import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public object RestJsonErrorDeserializer {
    /**
     * The code comes from header X-Amzn-Errortype, else the body's `code`, else its `__type`, with
     * any namespace up to `#` and anything from `:` on left out. The message comes from the body's
     * `message` or `Message`. A body that is not JSON throws.
     */
    public fun deserialize(headers: Headers, payload: ByteArray?): ErrorDetails {
        val code = SdkFieldDescriptor(SerialKind.String, JsonSerialName("code"))
        val type = SdkFieldDescriptor(SerialKind.String, JsonSerialName("__type"))
        val message = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
        val upperMessage = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
        val descriptor = SdkObjectDescriptor.build {
            field(code)
            field(type)
            field(message)
            field(upperMessage)
        }
        val body = mutableMapOf<Int, String>()
        if (payload != null && payload.isNotEmpty()) {
            JsonDeserializer(payload).deserializeStruct(descriptor) {
                while (true) {
                    when (val index = findNextFieldIndex()) {
                        null -> break
                        in 0..3 -> body[index] = deserializeString()
                        else -> skipValue()
                    }
                }
            }
        }
        val rawCode = headers["X-Amzn-Errortype"] ?: body[code.index] ?: body[type.index]
        return ErrorDetails(
            rawCode?.substringBefore(':')?.substringAfter('#'),
            body[message.index] ?: body[upperMessage.index],
        )
    }
}
