package aws.sdk.kotlin.services.detective.model

/**
 * How a member account joined the behavior graph.
 */
public sealed class InvitationType {
    public abstract val value: String

    public data object Invitation : InvitationType() {
        override val value: String = "INVITATION"
    }

    public data object Organization : InvitationType() {
        override val value: String = "ORGANIZATION"
    }

    /**
     * A value that this version does not know.
     */
    public data class SdkUnknown(override val value: String) : InvitationType()

    public companion object {
        public fun fromValue(value: String): InvitationType = when (value) {
            "INVITATION" -> Invitation
            "ORGANIZATION" -> Organization
            else -> SdkUnknown(value)
        }
    }
}
