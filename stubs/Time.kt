// Stand-in for the runtime package aws.smithy.kotlin.runtime.time: only what this library calls.
package aws.smithy.kotlin.runtime.time

/**
 * A point in time; toString gives ISO 8601 text in UTC.
 */
public class Instant(public val value: java.time.Instant) {
    override fun equals(other: Any?): Boolean = other is Instant && other.value == value
    override fun hashCode(): Int = value.hashCode()
    override fun toString(): String = value.toString()

    public companion object {
        /**
         * Parses ISO 8601 text with `Z` or an offset such as `+02:00`.
         */
        public fun fromIso8601(text: String): Instant = Instant(java.time.OffsetDateTime.parse(text).toInstant())
    }
}

public enum class TimestampFormat {
    ISO_8601,
}
