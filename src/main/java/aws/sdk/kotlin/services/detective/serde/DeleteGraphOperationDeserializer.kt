package aws.sdk.kotlin.services.detective.serde

import aws.sdk.kotlin.services.detective.model.DeleteGraphResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteGraphOperationDeserializer : HttpDeserializer.NonStreaming<DeleteGraphResponse> {

    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteGraphResponse {

        val response = call.response

        // throwDeleteGraphError returns Nothing, so the code below runs only for a success status.
        if (!response.status.isSuccess()) {
            throwDeleteGraphError(context, call, payload)
        }

        // The response has no members, so a success body is not read at all.
        return DeleteGraphResponse.Builder().apply {

        }.correctErrors().build()
    }

}
