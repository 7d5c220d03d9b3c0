/*
 * Maps eight indicator-type strings to singletons and any other string to SdkUnknown. Callers can
 * match the known types with when and still read the raw string of unknown ones through value.
 */
package aws.sdk.kotlin.services.detective.model

/**
 * The type of an indicator of compromise.
 */
public sealed class IndicatorType {
    /**
     * value is the exact wire string. So fromValue(x.value) returns x for every singleton, and
     * returns an equal SdkUnknown when the string is not one of the eight.
     */
    public abstract val value: String

    public data object TtpObserved : IndicatorType() {
        override val value: String = "TTP_OBSERVED"
    }

    public data object ImpossibleTravel : IndicatorType() {
        override val value: String = "IMPOSSIBLE_TRAVEL"
    }

    public data object FlaggedIpAddress : IndicatorType() {
        override val value: String = "FLAGGED_IP_ADDRESS"
    }

    public data object NewGeolocation : IndicatorType() {
        override val value: String = "NEW_GEOLOCATION"
    }

    public data object NewAso : IndicatorType() {
        override val value: String = "NEW_ASO"
    }

    public data object NewUserAgent : IndicatorType() {
        override val value: String = "NEW_USER_AGENT"
    }

    public data object RelatedFinding : IndicatorType() {
        override val value: String = "RELATED_FINDING"
    }

    public data object RelatedFindingGroup : IndicatorType() {
        override val value: String = "RELATED_FINDING_GROUP"
    }

    /**
     * A value that this version does not know.
     */
    public data class SdkUnknown(override val value: String) : IndicatorType()

    public companion object {
        /**
         * Example: "NEW_ASO" yields NewAso, while "NEW_ASN" matches no branch and yields
         * SdkUnknown("NEW_ASN").
         */
        public fun fromValue(value: String): IndicatorType = when (value) {
            "TTP_OBSERVED" -> TtpObserved
            "IMPOSSIBLE_TRAVEL" -> ImpossibleTravel
            "FLAGGED_IP_ADDRESS" -> FlaggedIpAddress
            "NEW_GEOLOCATION" -> NewGeolocation
            "NEW_ASO" -> NewAso
            "NEW_USER_AGENT" -> NewUserAgent
            "RELATED_FINDING" -> RelatedFinding
            "RELATED_FINDING_GROUP" -> RelatedFindingGroup
            else -> SdkUnknown(value)
        }
    }
}
