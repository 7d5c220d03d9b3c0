/*
 * Reads one JSON object into a DatasourcePackageIngestDetail by walking its fields through the
 * struct deserializer and filling a builder as each known field appears. The state field is
 * decoded from a string. The LastIngestStateChange object is read entry by entry into a map from
 * ingest state to timestamp, with each value handed to deserializeTimestampForCollectionDocument.
 * Keys not in the descriptor are skipped, so unknown fields do not stop parsing.
 */
package aws.sdk.kotlin.services.detective.serde

import aws.sdk.kotlin.services.detective.model.DatasourcePackageIngestDetail
import aws.sdk.kotlin.services.detective.model.DatasourcePackageIngestState
import aws.sdk.kotlin.services.detective.model.TimestampForCollection
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeDatasourcePackageIngestDetailDocument(deserializer: Deserializer): DatasourcePackageIngestDetail {
    val builder = DatasourcePackageIngestDetail.Builder()
    val datasourcePackageIngestStateDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("DatasourcePackageIngestState"))
    // Both descriptors must be registered in OBJ_DESCRIPTOR, because findNextFieldIndex matches
    // incoming keys against the indexes given there.
    val lastIngestStateChangeDescriptor = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("LastIngestStateChange"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(datasourcePackageIngestStateDescriptor)
        field(lastIngestStateChangeDescriptor)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                datasourcePackageIngestStateDescriptor.index -> builder.datasourcePackageIngestState = DatasourcePackageIngestState.fromValue(deserializeString())
                lastIngestStateChangeDescriptor.index -> {
                    // A fresh map is built for each occurrence of the key. If
                    // LastIngestStateChange appears twice, the later map replaces the earlier one
                    // on the builder. Within one map, a repeated state keeps its last timestamp,
                    // and an empty JSON object yields an empty map.
                    val stateChanges = mutableMapOf<DatasourcePackageIngestState, TimestampForCollection>()
                    deserializer.deserializeMap(lastIngestStateChangeDescriptor) {
                        while (hasNextEntry()) {
                            val ingestState = DatasourcePackageIngestState.fromValue(key())
                            // A JSON null value is rejected rather than stored, so the map never
                            // holds a missing timestamp.
                            val changedAt = if (nextHasValue()) {
                                deserializeTimestampForCollectionDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'LastIngestStateChange'.")
                            }
                            stateChanges[ingestState] = changedAt
                        }
                    }
                    builder.lastIngestStateChange = stateChanges
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.correctErrors().build()
}
