/*
 * Immutable holder of one optional Instant that is built only through its nested Builder: invoke
 * and copy both fill a Builder, run the caller's block on it, then call build. copy starts from a
 * Builder preloaded with this object's timestamp, so fields the block leaves alone carry over, and
 * equality and hashing use only the timestamp.
 */
package aws.sdk.kotlin.services.detective.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * A point in time of a data collection.
 *
 * @param timestamp The date and time.
 */
public class TimestampForCollection private constructor(builder: Builder) {
    public val timestamp: Instant? = builder.timestamp

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): TimestampForCollection = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TimestampForCollection(")
        append("timestamp=$timestamp")
        append(")")
    }

    override fun hashCode(): Int {
        // A null timestamp hashes to 0, which matches equals treating two null timestamps as
        // equal.
        var result = timestamp?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TimestampForCollection

        if (timestamp != other.timestamp) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): TimestampForCollection = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var timestamp: Instant? = null

        // The @PublishedApi internal constructors let the public inline invoke and copy call them
        // while keeping them out of the public API.
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: TimestampForCollection) : this() {
            this.timestamp = x.timestamp
        }

        @PublishedApi
        internal fun build(): TimestampForCollection = TimestampForCollection(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
