/*
 * Checks the JSON document readers and one writer against literal JSON. The cases are a member
 * detail object with every field plus an unknown nested value, null map values, the two
 * ingest-detail readers that differ on null entries, usage info with byte counts beyond the Int
 * range, and a date filter whose output order and required bounds are fixed. Expected values are
 * built with the model DSLs and compared by equality.
 */
import aws.sdk.kotlin.services.detective.model.DatasourcePackage
import aws.sdk.kotlin.services.detective.model.DatasourcePackageIngestDetail
import aws.sdk.kotlin.services.detective.model.DatasourcePackageIngestState
import aws.sdk.kotlin.services.detective.model.DatasourcePackageUsageInfo
import aws.sdk.kotlin.services.detective.model.DateFilter
import aws.sdk.kotlin.services.detective.model.InvitationType
import aws.sdk.kotlin.services.detective.model.MemberDetail
import aws.sdk.kotlin.services.detective.model.MemberDisabledReason
import aws.sdk.kotlin.services.detective.model.MemberStatus
import aws.sdk.kotlin.services.detective.model.TimestampForCollection
import aws.sdk.kotlin.services.detective.serde.deserializeDatasourcePackageIngestDetailDocument
import aws.sdk.kotlin.services.detective.serde.deserializeDatasourcePackageUsageInfoDocument
import aws.sdk.kotlin.services.detective.serde.deserializeMemberDetailDocument
import aws.sdk.kotlin.services.detective.serde.serializeDateFilterDocument
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertTrue
import aws.sdk.kotlin.services.detective.transform.deserializeDatasourcePackageIngestDetailDocument as transformIngestDetail
import aws.sdk.kotlin.services.detective.transform.deserializeDatasourcePackageUsageInfoDocument as transformUsageInfo

class DocumentTest {
    /**
     * Each call makes a fresh reader over the text, so a test can parse the same JSON with two
     * different readers.
     */
    private fun json(text: String) = JsonDeserializer(text.toByteArray())
    private val t1 = Instant.fromIso8601("2024-01-02T03:04:05Z")
    private val t2 = Instant.fromIso8601("2024-02-03T04:05:06Z")

    @Test
    fun memberDetailDocumentFillsEveryFieldAndSkipsUnknownKeys() {
        // The Unknown key holds nested arrays, objects and a null, so the reader must skip a whole
        // value of any shape and still find the keys that follow it.
        val member = deserializeMemberDetailDocument(json("""{
            "AccountId":"111","AdministratorId":"222","Unknown":{"a":[1,{"b":null}]},
            "DatasourcePackageIngestStates":{"DETECTIVE_CORE":"STARTED","EKS_AUDIT":"STOPPED"},
            "DisabledReason":"VOLUME_TOO_HIGH","EmailAddress":"a@example.com","GraphArn":"graph-1",
            "InvitationType":"ORGANIZATION","InvitedTime":"2024-01-02T03:04:05Z","MasterId":"222",
            "PercentOfGraphUtilization":12.5,"PercentOfGraphUtilizationUpdatedTime":"2024-02-03T04:05:06Z",
            "Status":"ACCEPTED_BUT_DISABLED","UpdatedTime":"2024-01-02T03:04:05Z",
            "VolumeUsageByDatasourcePackage":{"DETECTIVE_CORE":{"VolumeUsageInBytes":10,"VolumeUsageUpdateTime":"2024-02-03T04:05:06Z"}},
            "VolumeUsageInBytes":5000000000,"VolumeUsageUpdatedTime":"2024-02-03T04:05:06Z"}"""))
        val expected = MemberDetail {
            accountId = "111"
            administratorId = "222"
            // Map keys and values are plain strings in the JSON and are expected back as enum
            // constants, for example DETECTIVE_CORE to DatasourcePackage.DetectiveCore and STARTED
            // to Started.
            datasourcePackageIngestStates = mapOf(
                DatasourcePackage.DetectiveCore to DatasourcePackageIngestState.Started,
                DatasourcePackage.EksAudit to DatasourcePackageIngestState.Stopped,
            )
            disabledReason = MemberDisabledReason.VolumeTooHigh
            emailAddress = "a@example.com"
            graphArn = "graph-1"
            invitationType = InvitationType.Organization
            invitedTime = t1
            masterId = "222"
            percentOfGraphUtilization = 12.5
            percentOfGraphUtilizationUpdatedTime = t2
            status = MemberStatus.AcceptedButDisabled
            updatedTime = t1
            volumeUsageByDatasourcePackage = mapOf(DatasourcePackage.DetectiveCore to DatasourcePackageUsageInfo { volumeUsageInBytes = 10; volumeUsageUpdateTime = t2 })
            // The JSON holds 5000000000, which is above Int.MAX_VALUE of 2147483647, so the field
            // must be read as a Long to stay exact.
            volumeUsageInBytes = 5_000_000_000
            volumeUsageUpdatedTime = t2
        }
        assertEquals(expected, member)
    }

    @Test
    fun memberDetailMapEntryWithNullValueFails() {
        for (map in listOf("DatasourcePackageIngestStates", "VolumeUsageByDatasourcePackage")) {
            val e = assertFailsWith<DeserializationException> {
                // A null map value must fail the whole document, and the exception message must
                // name the map so the bad field can be found.
                deserializeMemberDetailDocument(json("""{"$map":{"DETECTIVE_CORE":null}}"""))
            }
            assertTrue(map in e.message!!)
        }
    }

    @Test
    fun ingestDetailReadersKeyByStateAndDifferOnNullValues() {
        val doc = """{"DatasourcePackageIngestState":"STARTED","LastIngestStateChange":{
            "STARTED":{"Timestamp":"2024-01-02T03:04:05Z"},"DISABLED":{"Timestamp":"2024-02-03T06:05:06+02:00"}}}"""
        // The DISABLED timestamp has a +02:00 offset, two hours ahead of t2's clock time, so after
        // normalizing it must equal t2.
        val expected = DatasourcePackageIngestDetail {
            datasourcePackageIngestState = DatasourcePackageIngestState.Started
            lastIngestStateChange = mapOf(
                DatasourcePackageIngestState.Started to TimestampForCollection { timestamp = t1 },
                DatasourcePackageIngestState.Disabled to TimestampForCollection { timestamp = t2 },
            )
        }
        assertEquals(expected, deserializeDatasourcePackageIngestDetailDocument(json(doc)))
        assertEquals(expected, transformIngestDetail(json(doc)))

        // Same shape, but with a null STOPPED value and an unknown Extra key after the map, which
        // both readers must get past.
        val withNull = """{"LastIngestStateChange":{"STOPPED":null,"STARTED":{"Timestamp":"2024-01-02T03:04:05Z"}},"Extra":1}"""
        // The serde reader throws on the null entry, while the transform reader drops it and keeps
        // only STARTED.
        assertFailsWith<DeserializationException> { deserializeDatasourcePackageIngestDetailDocument(json(withNull)) }
        val started: Map<DatasourcePackageIngestState, TimestampForCollection> =
            mapOf(DatasourcePackageIngestState.Started to TimestampForCollection { timestamp = t1 })
        assertEquals(started, transformIngestDetail(json(withNull)).lastIngestStateChange)
    }

    @Test
    fun usageInfoReadersKeepLargeByteCountsAndIsoTime() {
        val doc = """{"VolumeUsageInBytes":9000000000,"VolumeUsageUpdateTime":"2024-01-02T03:04:05Z"}"""
        // 9_000_000_000 exceeds the Int range, and the serde and transform readers must still give
        // equal objects from the same text.
        val expected = DatasourcePackageUsageInfo { volumeUsageInBytes = 9_000_000_000; volumeUsageUpdateTime = t1 }
        assertEquals(expected, deserializeDatasourcePackageUsageInfoDocument(json(doc)))
        assertEquals(expected, transformUsageInfo(json(doc)))
    }

    @Test
    fun dateFilterIsWrittenStartFirstAndNeedsBothBounds() {
        val serializer = JsonSerializer()
        serializeDateFilterDocument(serializer, DateFilter { endInclusive = t2; startInclusive = t1 })
        // The output lists StartInclusive before EndInclusive even though the block set the end
        // first, so field order follows the writer, not the order of assignment.
        assertEquals("""{"StartInclusive":"2024-01-02T03:04:05Z","EndInclusive":"2024-02-03T04:05:06Z"}""", String(serializer.toByteArray()))

        // Building a DateFilter without endInclusive throws an IllegalArgumentException whose
        // message names the missing field.
        val e = assertFailsWith<IllegalArgumentException> { DateFilter { startInclusive = t1 } }
        assertTrue("endInclusive" in e.message!!)
    }
}
