/*
 * Holds an indicator's type and detail as an immutable value whose fields are read once from a
 * Builder by the private constructor. Instances come only from the companion invoke or copy, which
 * run a DSL block on a Builder and then call build. Equality and hashing use both fields.
 */
package aws.sdk.kotlin.services.detective.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An indicator of compromise with its type and details.
 */
public class Indicator private constructor(builder: Builder) {
    public val indicatorDetail: IndicatorDetail? = builder.indicatorDetail
    public val indicatorType: IndicatorType? = builder.indicatorType

    public companion object {
        /**
         * The block starts from a Builder whose fields are both null, so an empty block yields an
         * Indicator with both fields null.
         */
        public operator fun invoke(block: Builder.() -> Unit): Indicator = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Indicator(")
        append("indicatorDetail=$indicatorDetail,")
        append("indicatorType=$indicatorType")
        append(")")
    }

    override fun hashCode(): Int {
        var result = indicatorDetail?.hashCode() ?: 0
        // A null field counts as 0, so an Indicator with both fields null hashes to 0.
        result = 31 * result + (indicatorType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Indicator

        if (indicatorDetail != other.indicatorDetail) return false
        if (indicatorType != other.indicatorType) return false

        return true
    }

    /**
     * The Builder is seeded from this instance, so the block only overrides what it sets, and the
     * default empty block gives an equal new object.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): Indicator = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var indicatorDetail: IndicatorDetail? = null
        public var indicatorType: IndicatorType? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: Indicator) : this() {
            this.indicatorDetail = x.indicatorDetail
            this.indicatorType = x.indicatorType
        }

        @PublishedApi
        internal fun build(): Indicator = Indicator(this)

        /**
         * Builds [indicatorDetail] from a DSL block.
         */
        public fun indicatorDetail(block: IndicatorDetail.Builder.() -> Unit) {
            // Replaces any earlier indicatorDetail with one built from a fresh IndicatorDetail
            // builder, so none of its previous fields carry over.
            this.indicatorDetail = IndicatorDetail(block)
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
