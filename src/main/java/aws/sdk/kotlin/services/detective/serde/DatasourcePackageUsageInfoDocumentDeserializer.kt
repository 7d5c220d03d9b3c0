/*
 * Reads one JSON object into a DatasourcePackageUsageInfo by looping over field indexes until the
 * struct deserializer reports no more fields, setting each recognised value on the builder.
 */
package aws.sdk.kotlin.services.detective.serde

import aws.sdk.kotlin.services.detective.model.DatasourcePackageUsageInfo
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeDatasourcePackageUsageInfoDocument(deserializer: Deserializer): DatasourcePackageUsageInfo {
    val builder = DatasourcePackageUsageInfo.Builder()
    val volumeUsageInBytesDescriptor = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("VolumeUsageInBytes"))
    val volumeUsageUpdateTimeDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("VolumeUsageUpdateTime"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(volumeUsageInBytesDescriptor)
        field(volumeUsageUpdateTimeDescriptor)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The value is read as a 64-bit Long, so byte counts beyond the Int range are
                // kept.
                volumeUsageInBytesDescriptor.index -> builder.volumeUsageInBytes = deserializeLong()
                // The timestamp is parsed as ISO-8601 text rather than epoch seconds, the same
                // format the date filter serializer writes.
                volumeUsageUpdateTimeDescriptor.index -> builder.volumeUsageUpdateTime = deserializeInstant(TimestampFormat.ISO_8601)
                // A null index marks the end of the object. Any other unmatched index is an
                // unknown key, and its value is skipped so that later fields still parse.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.correctErrors().build()
}
