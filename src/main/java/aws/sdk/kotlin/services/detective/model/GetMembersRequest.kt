/*
 * Carries a behavior graph ARN and the member account IDs to look up, as an immutable request
 * built through its nested Builder with the same invoke, build and copy flow. equals, hashCode and
 * toString each cover both fields, and neither field is required or checked here.
 */
package aws.sdk.kotlin.services.detective.model

/**
 * @property accountIds The AWS account IDs of the members to retrieve.
 * @property graphArn The ARN of the behavior graph.
 */
public class GetMembersRequest private constructor(builder: Builder) {
    /**
     * The list reference is taken from the builder as it is, not copied, and equals compares lists
     * by content in order.
     */
    public val accountIds: List<kotlin.String>? = builder.accountIds
    public val graphArn: kotlin.String? = builder.graphArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.detective.model.GetMembersRequest = aws.sdk.kotlin.services.detective.model.GetMembersRequest.Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GetMembersRequest(")
        append("accountIds=$accountIds,")
        append("graphArn=$graphArn")
        append(")")
    }

    /**
     * Example: if accountIds is null, the result is just the hash of graphArn; if both fields are
     * null, the result is 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = accountIds?.hashCode() ?: 0
        result = 31 * result + (graphArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GetMembersRequest

        if (accountIds != other.accountIds) return false
        if (graphArn != other.graphArn) return false

        return true
    }

    /**
     * Keeps the existing list and ARN unless the block assigns new ones.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.detective.model.GetMembersRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var accountIds: List<kotlin.String>? = null

        public var graphArn: kotlin.String? = null

        @kotlin.PublishedApi
        internal constructor()

        // The new builder shares the request's accountIds list reference.
        @kotlin.PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.detective.model.GetMembersRequest) : this() {
            this.accountIds = x.accountIds
            this.graphArn = x.graphArn
        }

        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.detective.model.GetMembersRequest = GetMembersRequest(this)

        // Returns the builder unchanged, without correcting anything.
        internal fun correctErrors(): Builder = this
    }
}
