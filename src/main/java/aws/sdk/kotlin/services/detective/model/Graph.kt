package aws.sdk.kotlin.services.detective.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Details about the behavior graph.
 *
 * @param arn The ARN of the behavior graph.
 * @param createdTime The date and time that the behavior graph was created.
 */
public class Graph private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    public val createdTime: Instant? = builder.createdTime

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): Graph = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Graph(")
        append("arn=$arn,")
        append("createdTime=$createdTime")
        append(")")
    }

    override fun hashCode(): Int {
        var result = arn?.hashCode() ?: 0
        // Null fields count as 0, and Int arithmetic wraps on overflow. With both fields null the
        // hash is 0.
        result = 31 * result + (createdTime?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only an exact runtime class match compares equal, so equals stays symmetric. A null or
        // another type returns false before the cast.
        if (other == null || this::class != other::class) return false

        other as Graph

        if (arn != other.arn) return false
        if (createdTime != other.createdTime) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): Graph = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The ARN of the behavior graph.
         */
        public var arn: String? = null
        /**
         * The date and time that the behavior graph was created.
         */
        public var createdTime: Instant? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: Graph) : this() {
            this.arn = x.arn
            this.createdTime = x.createdTime
        }

        @PublishedApi
        internal fun build(): Graph = Graph(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
