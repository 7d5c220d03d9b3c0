package aws.sdk.kotlin.services.detective.model

/**
 * The state of an investigation.
 */
public sealed class State {
    public abstract val value: String

    public data object Active : State() {
        override val value: String = "ACTIVE"
    }

    public data object Archived : State() {
        override val value: String = "ARCHIVED"
    }

    /**
     * A value that this version does not know.
     */
    public data class SdkUnknown(override val value: String) : State()

    public companion object {
        public fun fromValue(value: String): State = when (value) {
            "ACTIVE" -> Active
            "ARCHIVED" -> Archived
            else -> SdkUnknown(value)
        }
    }
}
