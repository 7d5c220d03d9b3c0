/*
 * Runs example.main with System.out swapped for an in-memory stream and restores it in finally
 * even if main throws. It then checks the output for the request line, the printed error and the
 * start of a member.
 */
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import kotlin.test.Test
import kotlin.test.assertContains

class ExampleTest {
    @Test
    fun examplePrintsRequestErrorAndMember() {
        val out = ByteArrayOutputStream()
        val saved = System.out
        System.setOut(PrintStream(out, true))
        try {
            example.main()
        } finally {
            System.setOut(saved)
        }
        val text = out.toString()
        assertContains(text, "Request: POST /graph/removal")
        assertContains(text, "Error: ResourceNotFoundException: no such graph (code ResourceNotFoundException)")
        assertContains(text, "Member: MemberDetail(accountId=444455556666,")
    }
}
