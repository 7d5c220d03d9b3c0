/*
 * Maps the five known membership-status strings to singletons, and any other string to SdkUnknown
 * holding the raw text. Callers matching on status should handle SdkUnknown as well as the five
 * objects.
 */
package aws.sdk.kotlin.services.detective.model

/**
 * The membership status of a member account.
 */
public sealed class MemberStatus {
    /**
     * Gives the wire string back, so the string that fromValue received is also what value
     * returns.
     */
    public abstract val value: String

    public data object Invited : MemberStatus() {
        override val value: String = "INVITED"
    }

    public data object VerificationInProgress : MemberStatus() {
        override val value: String = "VERIFICATION_IN_PROGRESS"
    }

    public data object VerificationFailed : MemberStatus() {
        override val value: String = "VERIFICATION_FAILED"
    }

    public data object Enabled : MemberStatus() {
        override val value: String = "ENABLED"
    }

    public data object AcceptedButDisabled : MemberStatus() {
        override val value: String = "ACCEPTED_BUT_DISABLED"
    }

    /**
     * A value that this version does not know.
     */
    public data class SdkUnknown(override val value: String) : MemberStatus()

    public companion object {
        /**
         * Example: "ENABLED" yields Enabled, while "ENABLED " with a trailing space matches no
         * branch and yields SdkUnknown("ENABLED ").
         */
        public fun fromValue(value: String): MemberStatus = when (value) {
            "INVITED" -> Invited
            "VERIFICATION_IN_PROGRESS" -> VerificationInProgress
            "VERIFICATION_FAILED" -> VerificationFailed
            "ENABLED" -> Enabled
            "ACCEPTED_BUT_DISABLED" -> AcceptedButDisabled
            else -> SdkUnknown(value)
        }
    }
}
