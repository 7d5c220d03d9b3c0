/*
 * Maps the two known disabled-reason strings to singletons and keeps any other string in
 * SdkUnknown.
 */
package aws.sdk.kotlin.services.detective.model

/**
 * Why a member account is not enabled.
 */
public sealed class MemberDisabledReason {
    public abstract val value: String

    public data object VolumeTooHigh : MemberDisabledReason() {
        override val value: String = "VOLUME_TOO_HIGH"
    }

    public data object VolumeUnknown : MemberDisabledReason() {
        override val value: String = "VOLUME_UNKNOWN"
    }

    /**
     * A value that this version does not know.
     */
    public data class SdkUnknown(override val value: String) : MemberDisabledReason()

    public companion object {
        /**
         * Matching is exact, so "volume_too_high" yields SdkUnknown("volume_too_high"), not
         * VolumeTooHigh.
         */
        public fun fromValue(value: String): MemberDisabledReason = when (value) {
            "VOLUME_TOO_HIGH" -> VolumeTooHigh
            "VOLUME_UNKNOWN" -> VolumeUnknown
            else -> SdkUnknown(value)
        }
    }
}
