/*
 * Reads one JSON object into a DatasourcePackageIngestDetail by walking its fields in whatever
 * order they arrive and setting the matching builder property for each.
 * DatasourcePackageIngestState becomes an enum value. LastIngestStateChange becomes a map whose
 * keys are parsed into that same enum and whose values are handed to
 * deserializeTimestampForCollectionDocument. The builder is built only after the field loop ends,
 * so fields absent from the input stay unset.
 */
package aws.sdk.kotlin.services.detective.transform

import aws.sdk.kotlin.services.detective.model.DatasourcePackageIngestDetail
import aws.sdk.kotlin.services.detective.model.DatasourcePackageIngestState
import aws.sdk.kotlin.services.detective.model.TimestampForCollection
import aws.sdk.kotlin.services.detective.serde.deserializeTimestampForCollectionDocument
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeDatasourcePackageIngestDetailDocument(deserializer: Deserializer): DatasourcePackageIngestDetail {
    val builder = DatasourcePackageIngestDetail.Builder()
    val datasourcePackageIngestStateDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("DatasourcePackageIngestState"))
    val lastIngestStateChangeDescriptor = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("LastIngestStateChange"))
    // Registering both descriptors here is what lets findNextFieldIndex report indices that the
    // branches below can compare against.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(datasourcePackageIngestStateDescriptor)
        field(lastIngestStateChangeDescriptor)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index means the object has no more fields and ends the loop; a field name
            // that matches no descriptor falls to skipValue, so extra fields do not stop parsing.
            when (findNextFieldIndex()) {
                datasourcePackageIngestStateDescriptor.index -> builder.datasourcePackageIngestState = DatasourcePackageIngestState.fromValue(deserializeString())
                // A new map is built each time this field appears, so if the key repeats in the
                // JSON, the last map replaces the earlier one instead of merging with it.
                lastIngestStateChangeDescriptor.index -> builder.lastIngestStateChange = deserializer.deserializeMap(lastIngestStateChangeDescriptor) {
                            val stateChanges = mutableMapOf<DatasourcePackageIngestState, TimestampForCollection>()
                            while (hasNextEntry()) {
                                val ingestState = DatasourcePackageIngestState.fromValue(key())
                                // entries with a null value are consumed but not added
                                if (nextHasValue()) {
                                    val changedAt = deserializeTimestampForCollectionDocument(deserializer)
                                    // If a state key appears twice in the map, the later timestamp
                                    // overwrites the earlier one.
                                    stateChanges[ingestState] = changedAt
                                } else {
                                    deserializeNull()
                                }
                            }
                            stateChanges
                        }
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
