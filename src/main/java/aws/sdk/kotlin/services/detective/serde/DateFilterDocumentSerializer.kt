/*
 * Writes a DateFilter as a JSON object holding its start and end bounds, both as ISO-8601
 * timestamps.
 */
package aws.sdk.kotlin.services.detective.serde

import aws.sdk.kotlin.services.detective.model.DateFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun serializeDateFilterDocument(serializer: Serializer, input: DateFilter) {
    val endInclusiveDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("EndInclusive"))
    val startInclusiveDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("StartInclusive"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(endInclusiveDescriptor)
        field(startInclusiveDescriptor)
    }

    // Fields are written start first even though the descriptor lists the end first. JSON key
    // order carries no meaning, so only the names in the descriptors matter to the receiver.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(startInclusiveDescriptor, input.startInclusive, TimestampFormat.ISO_8601)

        field(endInclusiveDescriptor, input.endInclusive, TimestampFormat.ISO_8601)

    }
}
