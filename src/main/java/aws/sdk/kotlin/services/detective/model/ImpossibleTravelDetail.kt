package aws.sdk.kotlin.services.detective.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * More details from the source address of the API call.
 *
 * @param endingIpAddress The source IP address of the API call.
 * @param endingLocation The location information of the API call.
 * @param hourlyTimeDelta The calculated time difference between the two API calls.
 * @param startingIpAddress The source IP address of the starting API call.
 * @param startingLocation The location information of the starting API call.
 */
public class ImpossibleTravelDetail private constructor(builder: Builder) {
    public val endingIpAddress: String? = builder.endingIpAddress
    public val endingLocation: String? = builder.endingLocation
    /**
     * Taken from the builder as given; nothing here checks its sign or range.
     */
    public val hourlyTimeDelta: Int? = builder.hourlyTimeDelta
    public val startingIpAddress: String? = builder.startingIpAddress
    public val startingLocation: String? = builder.startingLocation

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ImpossibleTravelDetail = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ImpossibleTravelDetail(")
        append("endingIpAddress=$endingIpAddress,")
        append("endingLocation=$endingLocation,")
        append("hourlyTimeDelta=$hourlyTimeDelta,")
        append("startingIpAddress=$startingIpAddress,")
        append("startingLocation=$startingLocation")
        append(")")
    }

    override fun hashCode(): Int {
        var result = endingIpAddress?.hashCode() ?: 0
        result = 31 * result + (endingLocation?.hashCode() ?: 0)
        // An Int hashes to itself, so a null delta and a zero delta add the same term. Equals
        // still tells them apart, so the overlap only causes a hash collision.
        result = 31 * result + (hourlyTimeDelta ?: 0)
        result = 31 * result + (startingIpAddress?.hashCode() ?: 0)
        result = 31 * result + (startingLocation?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ImpossibleTravelDetail

        if (endingIpAddress != other.endingIpAddress) return false
        if (endingLocation != other.endingLocation) return false
        if (hourlyTimeDelta != other.hourlyTimeDelta) return false
        if (startingIpAddress != other.startingIpAddress) return false
        if (startingLocation != other.startingLocation) return false

        return true
    }

    /**
     * Copies every field through Builder(this), then applies the block. An empty block yields an
     * equal but separate instance.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ImpossibleTravelDetail = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The source IP address of the API call.
         */
        public var endingIpAddress: String? = null
        /**
         * The location information of the API call.
         */
        public var endingLocation: String? = null
        /**
         * The calculated time difference between the two API calls.
         */
        public var hourlyTimeDelta: Int? = null
        /**
         * The source IP address of the starting API call.
         */
        public var startingIpAddress: String? = null
        /**
         * The location information of the starting API call.
         */
        public var startingLocation: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ImpossibleTravelDetail) : this() {
            this.endingIpAddress = x.endingIpAddress
            this.endingLocation = x.endingLocation
            this.hourlyTimeDelta = x.hourlyTimeDelta
            this.startingIpAddress = x.startingIpAddress
            this.startingLocation = x.startingLocation
        }

        @PublishedApi
        internal fun build(): ImpossibleTravelDetail = ImpossibleTravelDetail(this)

        // Returns the builder unchanged. No field is filled or checked, so build accepts an
        // instance with every field null.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
