/*
 * Wraps one optional ImpossibleTravelDetail using the same builder pattern as the other models.
 * invoke and copy run a block on a Builder, and build passes it to the private constructor, which
 * reads the field once. equals, hashCode and toString all delegate to the wrapped value, or treat
 * it as null.
 */
package aws.sdk.kotlin.services.detective.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The details of an indicator of compromise.
 *
 * @param impossibleTravelDetail Details of an impossible travel between two API calls.
 */
public class IndicatorDetail private constructor(builder: Builder) {
    public val impossibleTravelDetail: ImpossibleTravelDetail? = builder.impossibleTravelDetail

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): IndicatorDetail = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("IndicatorDetail(")
        append("impossibleTravelDetail=$impossibleTravelDetail")
        append(")")
    }

    override fun hashCode(): Int {
        // Uses the wrapped value's own hashCode, or 0 when it is absent, so hashing and equality
        // depend on how ImpossibleTravelDetail defines them.
        var result = impossibleTravelDetail?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as IndicatorDetail

        if (impossibleTravelDetail != other.impossibleTravelDetail) return false

        return true
    }

    /**
     * With no block, copy returns a new IndicatorDetail that holds the same wrapped instance.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): IndicatorDetail = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var impossibleTravelDetail: ImpossibleTravelDetail? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: IndicatorDetail) : this() {
            // Only the reference is copied, so the original and the copy share one
            // ImpossibleTravelDetail instance.
            this.impossibleTravelDetail = x.impossibleTravelDetail
        }

        @PublishedApi
        internal fun build(): IndicatorDetail = IndicatorDetail(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
