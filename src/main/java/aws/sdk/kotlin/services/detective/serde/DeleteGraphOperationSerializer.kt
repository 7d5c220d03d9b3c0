/*
 * Builds the HTTP request for DeleteGraph as a POST to a fixed path, with a JSON body produced by
 * serializeDeleteGraphOperationBody. The request has no path or query parameters, so the graph ARN
 * travels only in the body.
 */
package aws.sdk.kotlin.services.detective.serde

import aws.sdk.kotlin.services.detective.model.DeleteGraphRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class DeleteGraphOperationSerializer : HttpSerializer.NonStreaming<DeleteGraphRequest> {

    override fun serialize(context: ExecutionContext, input: DeleteGraphRequest): HttpRequestBuilder =
        HttpRequestBuilder().apply {
            method = HttpMethod.POST

            url {
                path.encoded = "/graph/removal"
            }
            val payload = serializeDeleteGraphOperationBody(context, input)
            body = HttpBody.fromBytes(payload)

            // Content-Type is added only when the body is not Empty, and setMissing keeps any
            // value that was already set.
            if (body !is HttpBody.Empty) {
                headers.setMissing("Content-Type", "application/json")
            }
        }
}

internal fun serializeDeleteGraphOperationBody(context: ExecutionContext, input: DeleteGraphRequest): ByteArray {
    val serializer = JsonSerializer()
    val graphArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("GraphArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(graphArnDescriptor)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null graphArn is left out rather than written as null, which leaves the body as an
        // empty JSON object.
        input.graphArn?.let { field(graphArnDescriptor, it) }

    }

    // The bytes are taken only after serializeStruct returns, once the object has been closed.
    return serializer.toByteArray()
}
