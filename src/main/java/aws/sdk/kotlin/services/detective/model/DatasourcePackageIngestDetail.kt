/*
 * Holds an optional ingest state and an optional map from ingest state to timestamp. Instances are
 * made only through the companion invoke or through copy, and each runs a block on a Builder
 * before calling build. The private constructor reads the builder's fields once, so changing a
 * Builder after build does not change the object already built. equals, hashCode and toString each
 * cover both fields.
 */
package aws.sdk.kotlin.services.detective.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The ingest state of a data source package.
 *
 * @param datasourcePackageIngestState The current ingest state of the package.
 * @param lastIngestStateChange When the package last entered each ingest state.
 */
public class DatasourcePackageIngestDetail private constructor(builder: Builder) {
    public val datasourcePackageIngestState: DatasourcePackageIngestState? = builder.datasourcePackageIngestState
    /**
     * Keyed by DatasourcePackageIngestState, whose singletons and data-class SdkUnknown give
     * value-based keys.
     */
    public val lastIngestStateChange: Map<DatasourcePackageIngestState, TimestampForCollection>? = builder.lastIngestStateChange

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DatasourcePackageIngestDetail = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DatasourcePackageIngestDetail(")
        append("datasourcePackageIngestState=$datasourcePackageIngestState,")
        append("lastIngestStateChange=$lastIngestStateChange")
        append(")")
    }

    /**
     * A null field counts as 0. With both fields null the hash is 0; with only the state set it is
     * 31 times the state's hash.
     */
    override fun hashCode(): Int {
        var result = datasourcePackageIngestState?.hashCode() ?: 0
        result = 31 * result + (lastIngestStateChange?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DatasourcePackageIngestDetail

        if (datasourcePackageIngestState != other.datasourcePackageIngestState) return false
        if (lastIngestStateChange != other.lastIngestStateChange) return false

        return true
    }

    /**
     * Starts from a builder that already holds this object's values, so any field the block leaves
     * alone keeps its current value.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): DatasourcePackageIngestDetail = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var datasourcePackageIngestState: DatasourcePackageIngestState? = null
        public var lastIngestStateChange: Map<DatasourcePackageIngestState, TimestampForCollection>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DatasourcePackageIngestDetail) : this() {
            this.datasourcePackageIngestState = x.datasourcePackageIngestState
            // The map reference is assigned as is, so a copy and its original share the same map
            // instance.
            this.lastIngestStateChange = x.lastIngestStateChange
        }

        @PublishedApi
        internal fun build(): DatasourcePackageIngestDetail = DatasourcePackageIngestDetail(this)

        // Returns the builder unchanged; no field is filled in or adjusted.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
