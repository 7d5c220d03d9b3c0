/*
 * Carries the ARN of the graph for a delete request. It is made through a builder block and turned
 * into an HTTP request by the operation serializer. The single field is optional, so build
 * succeeds even when the ARN was never set.
 */
package aws.sdk.kotlin.services.detective.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Asks to delete a behavior graph.
 *
 * @param graphArn The ARN of the behavior graph to delete.
 */
public class DeleteGraphRequest private constructor(builder: Builder) {
    /**
     * Stays null when the block does not assign it; build does not reject a missing value.
     */
    public val graphArn: String? = builder.graphArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteGraphRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteGraphRequest(")
        append("graphArn=$graphArn")
        append(")")
    }

    override fun hashCode(): Int {
        // A request without graphArn hashes to 0; otherwise the hash is that of the string.
        var result = graphArn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteGraphRequest

        if (graphArn != other.graphArn) return false

        return true
    }

    /**
     * copy with a block that reassigns graphArn gives a new request and leaves this one unchanged.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): DeleteGraphRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var graphArn: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DeleteGraphRequest) : this() {
            this.graphArn = x.graphArn
        }

        @PublishedApi
        internal fun build(): DeleteGraphRequest = DeleteGraphRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
