/*
 * Reads one MemberDetail from a JSON document through the smithy serde Deserializer. Each expected
 * JSON key gets a field descriptor, all of them are registered in one object descriptor, and a
 * loop then asks the deserializer for the index of each next field and routes its value into a
 * MemberDetail.Builder. The two map-valued fields are read with nested map loops keyed by
 * DatasourcePackage, and one of them hands each value to
 * deserializeDatasourcePackageUsageInfoDocument. Keys absent from the input leave their builder
 * property unset, and the builder is built only after the whole object has been consumed.
 */
package aws.sdk.kotlin.services.detective.serde

import aws.sdk.kotlin.services.detective.model.DatasourcePackage
import aws.sdk.kotlin.services.detective.model.DatasourcePackageIngestState
import aws.sdk.kotlin.services.detective.model.DatasourcePackageUsageInfo
import aws.sdk.kotlin.services.detective.model.InvitationType
import aws.sdk.kotlin.services.detective.model.MemberDetail
import aws.sdk.kotlin.services.detective.model.MemberDisabledReason
import aws.sdk.kotlin.services.detective.model.MemberStatus
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * The caller must place the deserializer at the start of a MemberDetail object. When this returns,
 * that whole object, including unknown keys and nested maps, has been consumed.
 */
fun deserializeMemberDetailDocument(deserializer: Deserializer): MemberDetail {
    val builder = MemberDetail.Builder()
    // Each descriptor pairs a wire type with the exact JSON key it matches. Renaming a string here
    // changes which input key fills the property.
    val ACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AccountId"))
    val ADMINISTRATORID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AdministratorId"))
    val DATASOURCEPACKAGEINGESTSTATES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("DatasourcePackageIngestStates"))
    val DISABLEDREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("DisabledReason"))
    val EMAILADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EmailAddress"))
    val GRAPHARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("GraphArn"))
    val INVITATIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("InvitationType"))
    val INVITEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("InvitedTime"))
    val MASTERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MasterId"))
    val PERCENTOFGRAPHUTILIZATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("PercentOfGraphUtilization"))
    val PERCENTOFGRAPHUTILIZATIONUPDATEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("PercentOfGraphUtilizationUpdatedTime"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val UPDATEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("UpdatedTime"))
    val VOLUMEUSAGEBYDATASOURCEPACKAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("VolumeUsageByDatasourcePackage"))
    val VOLUMEUSAGEINBYTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("VolumeUsageInBytes"))
    val VOLUMEUSAGEUPDATEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("VolumeUsageUpdatedTime"))
    // Registering the descriptors here is what gives each one the index compared against in the
    // loop below, so a descriptor left out of this block can never match.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCOUNTID_DESCRIPTOR)
        field(ADMINISTRATORID_DESCRIPTOR)
        field(DATASOURCEPACKAGEINGESTSTATES_DESCRIPTOR)
        field(DISABLEDREASON_DESCRIPTOR)
        field(EMAILADDRESS_DESCRIPTOR)
        field(GRAPHARN_DESCRIPTOR)
        field(INVITATIONTYPE_DESCRIPTOR)
        field(INVITEDTIME_DESCRIPTOR)
        field(MASTERID_DESCRIPTOR)
        field(PERCENTOFGRAPHUTILIZATION_DESCRIPTOR)
        field(PERCENTOFGRAPHUTILIZATIONUPDATEDTIME_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(UPDATEDTIME_DESCRIPTOR)
        field(VOLUMEUSAGEBYDATASOURCEPACKAGE_DESCRIPTOR)
        field(VOLUMEUSAGEINBYTES_DESCRIPTOR)
        field(VOLUMEUSAGEUPDATEDTIME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // For an input of {"AccountId":"a","Foo":1}, the first call yields the AccountId index
            // and sets accountId. The second call matches no descriptor, so that value is skipped
            // by the else branch. The third call returns null, which ends the loop.
            when (findNextFieldIndex()) {
                ACCOUNTID_DESCRIPTOR.index -> builder.accountId = deserializeString()
                ADMINISTRATORID_DESCRIPTOR.index -> builder.administratorId = deserializeString()
                // The map is collected locally and assigned only after every entry is read. An
                // empty JSON object therefore still sets an empty map rather than leaving the
                // property null.
                DATASOURCEPACKAGEINGESTSTATES_DESCRIPTOR.index -> deserializer.deserializeMap(DATASOURCEPACKAGEINGESTSTATES_DESCRIPTOR) {
                    val ingestStates = mutableMapOf<DatasourcePackage, DatasourcePackageIngestState>()
                    while (hasNextEntry()) {
                        // If a key repeats, the later entry overwrites the earlier one in the
                        // local map.
                        val datasourcePackage = DatasourcePackage.fromValue(key())
                        // A null JSON value for an entry aborts the whole deserialization instead
                        // of being stored or skipped.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'DatasourcePackageIngestStates'.")
                        val ingestState = DatasourcePackageIngestState.fromValue(deserializeString())
                        ingestStates[datasourcePackage] = ingestState
                    }
                    builder.datasourcePackageIngestStates = ingestStates
                }
                // The enum fields DisabledReason, InvitationType and Status arrive as strings and
                // are converted through the enum's fromValue.
                DISABLEDREASON_DESCRIPTOR.index -> builder.disabledReason = MemberDisabledReason.fromValue(deserializeString())
                EMAILADDRESS_DESCRIPTOR.index -> builder.emailAddress = deserializeString()
                GRAPHARN_DESCRIPTOR.index -> builder.graphArn = deserializeString()
                INVITATIONTYPE_DESCRIPTOR.index -> builder.invitationType = InvitationType.fromValue(deserializeString())
                // All four timestamp fields are parsed as ISO 8601 strings.
                INVITEDTIME_DESCRIPTOR.index -> builder.invitedTime = deserializeInstant(TimestampFormat.ISO_8601)
                MASTERID_DESCRIPTOR.index -> builder.masterId = deserializeString()
                PERCENTOFGRAPHUTILIZATION_DESCRIPTOR.index -> builder.percentOfGraphUtilization = deserializeDouble()
                PERCENTOFGRAPHUTILIZATIONUPDATEDTIME_DESCRIPTOR.index -> builder.percentOfGraphUtilizationUpdatedTime = deserializeInstant(TimestampFormat.ISO_8601)
                STATUS_DESCRIPTOR.index -> builder.status = MemberStatus.fromValue(deserializeString())
                UPDATEDTIME_DESCRIPTOR.index -> builder.updatedTime = deserializeInstant(TimestampFormat.ISO_8601)
                // This map uses the same entry rules as the ingest-state map above, but each value
                // is a nested object rather than a string.
                VOLUMEUSAGEBYDATASOURCEPACKAGE_DESCRIPTOR.index -> deserializer.deserializeMap(VOLUMEUSAGEBYDATASOURCEPACKAGE_DESCRIPTOR) {
                    val volumeUsage = mutableMapOf<DatasourcePackage, DatasourcePackageUsageInfo>()
                    while (hasNextEntry()) {
                        val datasourcePackage = DatasourcePackage.fromValue(key())
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'VolumeUsageByDatasourcePackage'.")
                        // The same deserializer is passed on, so the nested reader consumes
                        // exactly one value object and leaves the position at the next map entry.
                        val usageInfo = deserializeDatasourcePackageUsageInfoDocument(deserializer)
                        volumeUsage[datasourcePackage] = usageInfo
                    }
                    builder.volumeUsageByDatasourcePackage = volumeUsage
                }
                VOLUMEUSAGEINBYTES_DESCRIPTOR.index -> builder.volumeUsageInBytes = deserializeLong()
                VOLUMEUSAGEUPDATEDTIME_DESCRIPTOR.index -> builder.volumeUsageUpdatedTime = deserializeInstant(TimestampFormat.ISO_8601)
                // A null index means the object has no more fields. If a key appears twice, the
                // later value overwrites the builder property.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs on the fully populated builder, and build is called only afterward.
    builder.correctErrors()
    return builder.build()
}
