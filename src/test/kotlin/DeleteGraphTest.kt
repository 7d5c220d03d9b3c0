/*
 * Exercises the DeleteGraph operation's serializer and deserializer directly, with no client or
 * network. Requests are checked for method, path, content type and JSON body, and fake HTTP
 * responses go through respond to check the success result and the exception type and error
 * metadata that each failure produces.
 */
import aws.sdk.kotlin.services.detective.model.AccessDeniedException
import aws.sdk.kotlin.services.detective.model.DeleteGraphRequest
import aws.sdk.kotlin.services.detective.model.DeleteGraphResponse
import aws.sdk.kotlin.services.detective.model.DetectiveException
import aws.sdk.kotlin.services.detective.model.InternalServerException
import aws.sdk.kotlin.services.detective.model.ResourceNotFoundException
import aws.sdk.kotlin.services.detective.model.ValidationException
import aws.sdk.kotlin.services.detective.serde.DeleteGraphOperationDeserializer
import aws.sdk.kotlin.services.detective.serde.DeleteGraphOperationSerializer
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertIs

class DeleteGraphTest {
    private val context = ExecutionContext()

    /**
     * Wraps the body in an HttpResponse with the given status and headers and passes the same
     * bytes as payload, so parsing from headers and parsing from the body see the same input.
     */
    private fun respond(status: Int, body: String, vararg headers: Pair<String, String>): DeleteGraphResponse {
        val payload = body.toByteArray()
        val response = HttpResponse(HttpStatusCode(status), Headers().apply { headers.forEach { set(it.first, it.second) } }, HttpBody.fromBytes(payload))
        return DeleteGraphOperationDeserializer().deserialize(context, HttpCall(HttpRequestBuilder(), response), payload)
    }

    @Test
    fun requestIsAPostToGraphRemovalWithJsonBody() {
        val request = DeleteGraphOperationSerializer().serialize(context, DeleteGraphRequest { graphArn = "graph-1" })
        assertEquals(HttpMethod.POST, request.method)
        assertEquals("/graph/removal", request.url.path.encoded)
        assertEquals("application/json", request.headers["content-type"])
        assertEquals("""{"GraphArn":"graph-1"}""", String((request.body as HttpBody.Bytes).bytes))

        // An unset graphArn must be left out entirely, giving an empty object rather than a null
        // field.
        val empty = DeleteGraphOperationSerializer().serialize(context, DeleteGraphRequest { })
        assertEquals("{}", String((empty.body as HttpBody.Bytes).bytes))
    }

    @Test
    fun successStatusGivesResponse() {
        // A 204 with an empty body must produce a response equal to one built with no fields.
        assertEquals(DeleteGraphResponse { }, respond(204, ""))
    }

    @Test
    fun errorCodeChoosesExceptionAndMetadata() {
        // ThrottlingException has no dedicated class here, so that code is expected to fall back
        // to the base DetectiveException while keeping the code.
        val cases = listOf(
            "AccessDeniedException" to AccessDeniedException::class,
            "InternalServerException" to InternalServerException::class,
            "ValidationException" to ValidationException::class,
            "ResourceNotFoundException" to ResourceNotFoundException::class,
            "ThrottlingException" to DetectiveException::class,
        )
        for ((code, type) in cases) {
            val e = assertFailsWith<DetectiveException> {
                // The error type comes from the X-Amzn-Errortype header and the request id from
                // X-Amzn-RequestId; the body's Message fills both message and errorMessage.
                respond(400, """{"Message":"went wrong"}""", "X-Amzn-Errortype" to code, "X-Amzn-RequestId" to "req-1")
            }
            assertEquals(type, e::class)
            assertEquals("went wrong", e.message)
            assertEquals(code, e.errorCode)
            assertEquals("went wrong", e.errorMessage)
            assertEquals("req-1", e.requestId)
        }
    }

    @Test
    fun errorCodeFromBodyLosesNamespaceAndSuffix() {
        val byType = assertFailsWith<ResourceNotFoundException> {
            // The __type value carries a namespace before # and a suffix after a colon, and both
            // must be cut away to leave the bare code.
            respond(404, """{"__type":"ns.example#ResourceNotFoundException:http://x","Message":"no graph"}""")
        }
        assertEquals("ResourceNotFoundException", byType.errorCode)
        val byCode = assertFailsWith<ValidationException> {
            // When both code and __type are present, code decides the exception, and a lowercase
            // message key is still read as the error message.
            respond(400, """{"code":"ValidationException","__type":"AccessDeniedException","message":"bad"}""")
        }
        assertEquals("bad", byCode.errorMessage)
    }

    @Test
    fun bodyThatIsNotJsonFailsWithParseError() {
        // The request id header is given in lowercase here, so its lookup is expected to ignore
        // case even when the body cannot be parsed.
        val e = assertFailsWith<DetectiveException> { respond(500, "<html>oops</html>", "x-amzn-requestid" to "req-2") }
        assertEquals("Failed to parse response as 'restJson1' error", e.message)
        assertIs<Exception>(e.cause)
        assertEquals("req-2", e.requestId)
        assertEquals(null, e.errorCode)
    }
}
