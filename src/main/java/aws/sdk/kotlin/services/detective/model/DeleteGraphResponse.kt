/*
 * Models a response with no fields, so any two instances are equal and hash alike. It still offers
 * the builder-based invoke and copy.
 */
package aws.sdk.kotlin.services.detective.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The answer to a DeleteGraph request; it has no members.
 */
public class DeleteGraphResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteGraphResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteGraphResponse(")
        append(")")
    }

    /**
     * Every instance uses the class's hash, which matches equals treating all instances as equal.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        // Once the class check passes, there are no fields left to compare.
        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DeleteGraphResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()
        // There is nothing to carry over from x, so this constructor only delegates.
        @PublishedApi
        internal constructor(x: DeleteGraphResponse) : this()

        @PublishedApi
        internal fun build(): DeleteGraphResponse = DeleteGraphResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
