// Stand-in for the runtime package aws.smithy.kotlin.runtime.http.request: only what this library
// calls.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod

public class UrlBuilder {
    public class Path {
        /**
         * The path as it goes on the wire, already percent-encoded.
         */
        public var encoded: String = ""
    }

    public val path: Path = Path()
}

public class HttpRequestBuilder {
    public var method: HttpMethod = HttpMethod.POST
    public val url: UrlBuilder = UrlBuilder()
    public val headers: Headers = Headers()
    public var body: HttpBody = HttpBody.Empty
}

public fun HttpRequestBuilder.url(block: UrlBuilder.() -> Unit) {
    url.apply(block)
}
