/*
 * Holds a start instant and an end instant, both required. Both fields are non-null, and this is
 * checked when build runs the private constructor. A Builder with a missing bound therefore fails
 * at build, not when the object is used later.
 */
package aws.sdk.kotlin.services.detective.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * A range of dates and times; both bounds are required.
 *
 * @param startInclusive The first date and time of the range.
 * @param endInclusive The last date and time of the range.
 */
public class DateFilter private constructor(builder: Builder) {
    /**
     * If startInclusive was never set, construction throws IllegalArgumentException with this
     * message; endInclusive is checked only after this check passes.
     */
    public val startInclusive: Instant = requireNotNull(builder.startInclusive) { "A non-null value must be provided for startInclusive" }
    public val endInclusive: Instant = requireNotNull(builder.endInclusive) { "A non-null value must be provided for endInclusive" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DateFilter = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DateFilter(")
        append("startInclusive=$startInclusive,")
        append("endInclusive=$endInclusive")
        append(")")
    }

    override fun hashCode(): Int {
        // No null handling is needed here, because both fields are non-null once construction
        // succeeds.
        var result = startInclusive.hashCode()
        result = 31 * result + endInclusive.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DateFilter

        if (startInclusive != other.startInclusive) return false
        if (endInclusive != other.endInclusive) return false

        return true
    }

    /**
     * The builder starts with both bounds taken from this object, so a block that assigns null to
     * either bound makes build throw.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): DateFilter = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // The builder fields are nullable so a block can set the bounds in any order; the null
        // check runs only in build.
        public var startInclusive: Instant? = null
        public var endInclusive: Instant? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DateFilter) : this() {
            this.startInclusive = x.startInclusive
            this.endInclusive = x.endInclusive
        }

        @PublishedApi
        internal fun build(): DateFilter = DateFilter(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
