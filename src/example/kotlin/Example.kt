/*
 * Runs one DeleteGraph exchange by hand and then reads a member record from JSON. First it
 * serializes a request and prints the method, path, Content-Type and body. Then it wraps a 404
 * response that carries an error-type header and a message body in an HttpCall, hands that call to
 * the operation deserializer, and prints any DetectiveException thrown. Last, it parses a
 * MemberDetail from a JSON string. The serializer and the deserializer receive the same
 * ExecutionContext instance.
 */
package example

import aws.sdk.kotlin.services.detective.model.DeleteGraphRequest
import aws.sdk.kotlin.services.detective.model.DetectiveException
import aws.sdk.kotlin.services.detective.serde.DeleteGraphOperationDeserializer
import aws.sdk.kotlin.services.detective.serde.DeleteGraphOperationSerializer
import aws.sdk.kotlin.services.detective.serde.deserializeMemberDetailDocument
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer

/**
 * Uses the library as a caller would: a DeleteGraph request, an error response, a MemberDetail.
 */
fun main() {
    val context = ExecutionContext()
    // serialize returns the HTTP request whose method, encoded path, headers and body are printed
    // below; the builder block sets only graphArn.
    val request = DeleteGraphOperationSerializer().serialize(context, DeleteGraphRequest {
        graphArn = "arn:aws:detective:us-east-1:111122223333:graph:abc"
    })
    println("Request: ${request.method} ${request.url.path.encoded}")
    println("  Content-Type: ${request.headers["Content-Type"]}")
    // The cast requires the serializer to have produced an in-memory byte body; any other HttpBody
    // kind throws ClassCastException here.
    println("  Body: ${String((request.body as HttpBody.Bytes).bytes)}")

    val errorBody = """{"Message":"no such graph"}""".toByteArray()
    // The error type travels in a header, while the body holds only the message.
    val headers = Headers().apply { set("X-Amzn-Errortype", "ResourceNotFoundException") }
    val call = HttpCall(request, HttpResponse(HttpStatusCode(404), headers, HttpBody.fromBytes(errorBody)))
    // Only DetectiveException and its subclasses are caught; any other exception leaves main
    // uncaught.
    try {
        DeleteGraphOperationDeserializer().deserialize(context, call, errorBody)
    } catch (e: DetectiveException) {
        println("Error: ${e::class.simpleName}: ${e.message} (code ${e.errorCode})")
    }

    // The newlines and indentation inside the raw string fall between JSON tokens, not inside
    // values.
    val member = """{"AccountId":"444455556666","Status":"ENABLED","VolumeUsageInBytes":5000000000,
        "DatasourcePackageIngestStates":{"DETECTIVE_CORE":"STARTED"},
        "InvitedTime":"2024-03-01T10:00:00Z"}"""
    println("Member: ${deserializeMemberDetailDocument(JsonDeserializer(member.toByteArray()))}")
}
