/*
 * Immutable pair of an optional account id and reason, created through a Builder by invoke or
 * copy; copy starts from the current values and applies only the block's changes. equals, hashCode
 * and toString cover both fields in the same order.
 */
package aws.sdk.kotlin.services.detective.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An account that could not be processed.
 *
 * @param accountId The AWS account identifier of the account.
 * @param reason Why the account could not be processed.
 */
public class UnprocessedAccount private constructor(builder: Builder) {
    public val accountId: String? = builder.accountId
    public val reason: String? = builder.reason

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UnprocessedAccount = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UnprocessedAccount(")
        append("accountId=$accountId,")
        append("reason=$reason")
        append(")")
    }

    override fun hashCode(): Int {
        var result = accountId?.hashCode() ?: 0
        // Standard 31-multiplier combine: with accountId null and reason's hash r, the result is
        // 31 * 0 + r = r, so a null field adds nothing.
        result = 31 * result + (reason?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UnprocessedAccount

        if (accountId != other.accountId) return false
        if (reason != other.reason) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): UnprocessedAccount = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var accountId: String? = null
        public var reason: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: UnprocessedAccount) : this() {
            this.accountId = x.accountId
            this.reason = x.reason
        }

        @PublishedApi
        internal fun build(): UnprocessedAccount = UnprocessedAccount(this)

        // Returns the builder untouched; nothing here fixes or fills fields, so build keeps any
        // nulls.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
