/*
 * Maps an investigation run's status between wire strings and a closed set of singletons, with
 * SdkUnknown carrying any other string; fromValue is the only parser, and value gives the string
 * back.
 */
package aws.sdk.kotlin.services.detective.model

/**
 * The status of an investigation's run.
 */
public sealed class Status {
    public abstract val value: String

    public data object Running : Status() {
        override val value: String = "RUNNING"
    }

    public data object Failed : Status() {
        override val value: String = "FAILED"
    }

    public data object Successful : Status() {
        override val value: String = "SUCCESSFUL"
    }

    /**
     * A value that this version does not know.
     */
    public data class SdkUnknown(override val value: String) : Status()

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "running" becomes SdkUnknown("running"), not
         * Running.
         */
        public fun fromValue(value: String): Status = when (value) {
            "RUNNING" -> Running
            "FAILED" -> Failed
            "SUCCESSFUL" -> Successful
            else -> SdkUnknown(value)
        }
    }
}
