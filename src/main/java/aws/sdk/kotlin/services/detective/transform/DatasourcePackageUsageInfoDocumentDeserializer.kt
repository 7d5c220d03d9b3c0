/*
 * Reads one JSON object into a DatasourcePackageUsageInfo, taking the byte count as a long and the
 * update time as an ISO-8601 string parsed into an Instant; fields are matched by name in any
 * order and unknown ones are skipped.
 */
package aws.sdk.kotlin.services.detective.transform

import aws.sdk.kotlin.services.detective.model.DatasourcePackageUsageInfo
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

public fun deserializeDatasourcePackageUsageInfoDocument(deserializer: Deserializer): DatasourcePackageUsageInfo {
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
                volumeUsageInBytesDescriptor.index -> builder.volumeUsageInBytes = deserializeLong()
                // The timestamp is read as text and goes through fromIso8601, so only ISO-8601
                // formatted strings are accepted for this field.
                volumeUsageUpdateTimeDescriptor.index -> builder.volumeUsageUpdateTime = Instant.fromIso8601(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
