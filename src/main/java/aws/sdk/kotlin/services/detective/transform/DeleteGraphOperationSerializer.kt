/*
 * Builds the HTTP request for DeleteGraph: a POST to /graph/removal whose bytes come from
 * serializeDeleteGraphOperationBody, with a JSON content type added when the body is not empty.
 */
package aws.sdk.kotlin.services.detective.transform

import aws.sdk.kotlin.services.detective.model.DeleteGraphRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteGraphOperationSerializer : HttpSerialize<DeleteGraphRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteGraphRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/graph/removal"
        }

        builder.body = ByteArrayContent(context.serializeDeleteGraphOperationBody(input))

        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type value already present on the builder and sets it
            // only when none exists.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
