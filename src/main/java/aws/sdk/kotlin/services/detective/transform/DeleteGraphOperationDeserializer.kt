package aws.sdk.kotlin.services.detective.transform

import aws.sdk.kotlin.services.detective.model.DeleteGraphResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteGraphOperationDeserializer : HttpDeserialize<DeleteGraphResponse?> {
    override suspend fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
    ): DeleteGraphResponse? {
        // Any non-success status throws here. On success, the response body is never read because
        // the response carries no fields.
        if (!call.response.status.isSuccess()) throwDeleteGraphError(context, call)
        val builder = DeleteGraphResponse.Builder()

        return builder.build()
    }
}
