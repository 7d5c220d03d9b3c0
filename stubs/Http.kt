// Stand-in for the runtime package aws.smithy.kotlin.runtime.http: only what this library calls.
package aws.smithy.kotlin.runtime.http

import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import java.util.TreeMap

public enum class HttpMethod { POST }

/**
 * HTTP headers; names are case-insensitive.
 */
public class Headers {
    private val values = TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER)

    public operator fun get(name: String): String? = values[name]

    public operator fun set(name: String, value: String) {
        values[name] = value
    }

    /**
     * Sets the header only when it has no value yet.
     */
    public fun setMissing(name: String, value: String) {
        values.putIfAbsent(name, value)
    }
}

public sealed class HttpBody {
    public object Empty : HttpBody()

    public class Bytes(public val bytes: ByteArray) : HttpBody()

    public companion object {
        public fun fromBytes(bytes: ByteArray): HttpBody = if (bytes.isEmpty()) Empty else Bytes(bytes)
    }
}

public data class HttpStatusCode(public val value: Int)

public fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

public data class HttpResponse(
    public val status: HttpStatusCode,
    public val headers: Headers = Headers(),
    public val body: HttpBody = HttpBody.Empty,
)

/**
 * A request and the response it got.
 */
public data class HttpCall(public val request: HttpRequestBuilder, public val response: HttpResponse)
