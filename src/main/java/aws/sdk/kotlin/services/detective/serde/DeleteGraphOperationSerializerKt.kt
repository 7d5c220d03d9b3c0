package aws.sdk.kotlin.services.detective.serde

import aws.sdk.kotlin.services.detective.model.DeleteGraphRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Builds the JSON body for DeleteGraph, with the single field GraphArn.
 */
internal fun serializeDeleteGraphOperationBody(context: ExecutionContext, input: DeleteGraphRequest): ByteArray {
    val serializer = JsonSerializer()
    val graphArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("GraphArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(graphArnDescriptor)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When graphArn is null the key is omitted instead of being written as JSON null.
        input.graphArn?.let { field(graphArnDescriptor, it) }

    }

    return serializer.toByteArray()
}
