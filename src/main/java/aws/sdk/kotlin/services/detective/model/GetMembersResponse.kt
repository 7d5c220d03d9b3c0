/*
 * Pairs the member details returned for a behavior graph with the accounts that could not be
 * processed, as an immutable response built through its nested Builder. invoke and copy both run a
 * block on a Builder and then call build, and equals, hashCode and toString cover both lists.
 * Either list may be null when it was never set.
 */
package aws.sdk.kotlin.services.detective.model

public class GetMembersResponse private constructor(builder: Builder) {
    /**
     * The member account data for the requested member accounts.
     */
    public val memberDetails: List<aws.sdk.kotlin.services.detective.model.MemberDetail>? = builder.memberDetails

    /**
     * The accounts that could not be processed.
     */
    public val unprocessedAccounts: List<aws.sdk.kotlin.services.detective.model.UnprocessedAccount>? = builder.unprocessedAccounts

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.detective.model.GetMembersResponse = aws.sdk.kotlin.services.detective.model.GetMembersResponse.Builder().apply(block).build()
    }

    /**
     * Prints both lists using each list's own string form; a null list prints as null.
     */
    override fun toString(): kotlin.String = buildString {
        append("GetMembersResponse(")
        append("memberDetails=$memberDetails,")
        append("unprocessedAccounts=$unprocessedAccounts")
        append(")")
    }

    /**
     * Example: with memberDetails null and an unprocessedAccounts hash of u, the result is u; when
     * both lists are null, it is 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = memberDetails?.hashCode() ?: 0
        result = 31 * result + (unprocessedAccounts?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists compare element by element in order, so the same entries in a different order make two
     * responses unequal.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GetMembersResponse

        if (memberDetails != other.memberDetails) return false
        if (unprocessedAccounts != other.unprocessedAccounts) return false

        return true
    }

    /**
     * A block that assigns only one list keeps the other list's existing reference.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.detective.model.GetMembersResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var memberDetails: List<aws.sdk.kotlin.services.detective.model.MemberDetail>? = null

        public var unprocessedAccounts: List<aws.sdk.kotlin.services.detective.model.UnprocessedAccount>? = null

        @kotlin.PublishedApi
        internal constructor()

        // Copies both list references from an existing response, without duplicating their
        // elements.
        @kotlin.PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.detective.model.GetMembersResponse) : this() {
            this.memberDetails = x.memberDetails
            this.unprocessedAccounts = x.unprocessedAccounts
        }

        // The list references are read once at construction, so later reassignment on this builder
        // does not reach the built response.
        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.detective.model.GetMembersResponse = GetMembersResponse(this)

        // Returns the builder unchanged; a missing list stays null.
        internal fun correctErrors(): Builder = this
    }
}
