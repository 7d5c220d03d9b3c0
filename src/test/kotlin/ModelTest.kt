/*
 * Checks that model classes behave as values: building twice gives equal objects with equal
 * hashes, copy with a change gives an unequal object without altering the original, and toString
 * shows field values in a fixed format.
 */
import aws.sdk.kotlin.services.detective.model.GetInvestigationResponse
import aws.sdk.kotlin.services.detective.model.GetMembersRequest
import aws.sdk.kotlin.services.detective.model.GetMembersResponse
import aws.sdk.kotlin.services.detective.model.Graph
import aws.sdk.kotlin.services.detective.model.ImpossibleTravelDetail
import aws.sdk.kotlin.services.detective.model.Indicator
import aws.sdk.kotlin.services.detective.model.IndicatorType
import aws.sdk.kotlin.services.detective.model.MemberDetail
import aws.sdk.kotlin.services.detective.model.Severity
import aws.sdk.kotlin.services.detective.model.State
import aws.sdk.kotlin.services.detective.model.UnprocessedAccount
import aws.smithy.kotlin.runtime.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNotEquals
import kotlin.test.assertTrue

class ModelTest {
    /**
     * Two builds from the same block are equal with equal hashes; the changed copy differs and
     * the original stays as built; toString shows the given field.
     */
    private fun <T : Any> checkValue(build: () -> T, change: T.() -> T, shown: String) {
        val original = build()
        assertEquals(build(), original)
        assertEquals(build().hashCode(), original.hashCode())
        // Makes sure the change alters something that equals compares; a change that left the
        // object equal to the original would fail here.
        assertNotEquals(original, original.change())
        // The value is built again after copy to confirm that copy did not mutate the original
        // through its Builder.
        assertEquals(build(), original)
        assertTrue(shown in original.toString(), original.toString())
    }

    @Test
    fun modelValuesBuildCopyAndCompareByValue() {
        val time = Instant.fromIso8601("2024-05-01T12:00:00Z")
        checkValue({ Graph { arn = "graph-1"; createdTime = time } }, { copy { createdTime = null } },
            "Graph(arn=graph-1,createdTime=2024-05-01T12:00:00Z)")
        checkValue({ GetInvestigationResponse { investigationId = "inv-1"; severity = Severity.High; state = State.Active } },
            { copy { state = State.Archived } }, "severity=High,state=Active")
        // Reordering the same ids must break equality, so list fields compare by order, not as
        // sets.
        checkValue({ GetMembersRequest { accountIds = listOf("111", "222"); graphArn = "graph-1" } },
            { copy { accountIds = listOf("222", "111") } }, "accountIds=[111, 222]")
        // Replacing a one-item list with an empty list must count as a change.
        checkValue({ GetMembersResponse { memberDetails = listOf(MemberDetail { accountId = "111" }); unprocessedAccounts = listOf(UnprocessedAccount { reason = "gone" }) } },
            { copy { unprocessedAccounts = emptyList() } }, "reason=gone")
        checkValue({ ImpossibleTravelDetail { hourlyTimeDelta = 3; startingLocation = "Lisbon" } },
            { copy { hourlyTimeDelta = 0 } }, "hourlyTimeDelta=3")
        // indicatorDetail is set through a nested builder block. copy with an empty block of that
        // kind must yield a different object, and toString must print the nested value, including
        // its null fields.
        checkValue({ Indicator { indicatorType = IndicatorType.ImpossibleTravel; indicatorDetail { impossibleTravelDetail = ImpossibleTravelDetail { endingLocation = "Oslo" } } } },
            { copy { indicatorDetail { } } }, "indicatorDetail=IndicatorDetail(impossibleTravelDetail=ImpossibleTravelDetail(endingIpAddress=null,endingLocation=Oslo")
    }
}
