/*
 * Reads one JSON object into a TimestampForCollection by walking its fields against a one-field
 * descriptor and filling a Builder.
 */
package aws.sdk.kotlin.services.detective.serde

import aws.sdk.kotlin.services.detective.model.TimestampForCollection
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Reads one TimestampForCollection JSON object; the time is ISO 8601 text and unknown keys are
 * skipped.
 */
fun deserializeTimestampForCollectionDocument(deserializer: Deserializer): TimestampForCollection {
    val builder = TimestampForCollection.Builder()
    val timestampDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("Timestamp"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(timestampDescriptor)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Each pass asks for the next known field index; null marks the end of the object, and
            // any other key is skipped so that reading stays in step.
            when (findNextFieldIndex()) {
                // The text is parsed as ISO 8601, so an offset form such as +02:00 lands on the
                // same instant as its Z equivalent.
                timestampDescriptor.index -> builder.timestamp = deserializeInstant(TimestampFormat.ISO_8601)
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.correctErrors().build()
}
