/*
 * Maps the five known severity strings to singletons and any other string to SdkUnknown. The
 * singletons carry no numeric rank, so any ordering must be defined outside this class.
 */
package aws.sdk.kotlin.services.detective.model

/**
 * The severity of an investigation.
 */
public sealed class Severity {
    public abstract val value: String

    public data object Informational : Severity() {
        override val value: String = "INFORMATIONAL"
    }

    public data object Low : Severity() {
        override val value: String = "LOW"
    }

    public data object Medium : Severity() {
        override val value: String = "MEDIUM"
    }

    public data object High : Severity() {
        override val value: String = "HIGH"
    }

    public data object Critical : Severity() {
        override val value: String = "CRITICAL"
    }

    /**
     * A value that this version does not know.
     */
    public data class SdkUnknown(override val value: String) : Severity()

    public companion object {
        /**
         * Matching is case-sensitive: "HIGH" yields High, while "High" yields SdkUnknown("High").
         */
        public fun fromValue(value: String): Severity = when (value) {
            "INFORMATIONAL" -> Informational
            "LOW" -> Low
            "MEDIUM" -> Medium
            "HIGH" -> High
            "CRITICAL" -> Critical
            else -> SdkUnknown(value)
        }
    }
}
