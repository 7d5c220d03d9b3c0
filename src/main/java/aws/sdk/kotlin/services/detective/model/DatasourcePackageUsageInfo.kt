/*
 * Holds an optional byte count and an optional update instant, using the same builder pattern as
 * the other models. invoke and copy run a block on a Builder, and build passes the Builder to the
 * private constructor, which reads each field once. equals and hashCode compare both fields,
 * treating null as a value of its own.
 */
package aws.sdk.kotlin.services.detective.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The data volume of a data source package.
 *
 * @param volumeUsageInBytes The data volume in bytes.
 * @param volumeUsageUpdateTime When the data volume was last updated.
 */
public class DatasourcePackageUsageInfo private constructor(builder: Builder) {
    /**
     * Null means no count was set; it is never read as zero.
     */
    public val volumeUsageInBytes: Long? = builder.volumeUsageInBytes
    public val volumeUsageUpdateTime: Instant? = builder.volumeUsageUpdateTime

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DatasourcePackageUsageInfo = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DatasourcePackageUsageInfo(")
        append("volumeUsageInBytes=$volumeUsageInBytes,")
        append("volumeUsageUpdateTime=$volumeUsageUpdateTime")
        append(")")
    }

    override fun hashCode(): Int {
        // Example: with volumeUsageInBytes = 5 and no update time, the result is 31 * 5 + 0 = 155,
        // because the hash of the Long 5 is 5.
        var result = volumeUsageInBytes?.hashCode() ?: 0
        result = 31 * result + (volumeUsageUpdateTime?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DatasourcePackageUsageInfo

        if (volumeUsageInBytes != other.volumeUsageInBytes) return false
        if (volumeUsageUpdateTime != other.volumeUsageUpdateTime) return false

        return true
    }

    /**
     * With no block, copy returns a distinct instance that is equal to this one.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): DatasourcePackageUsageInfo = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var volumeUsageInBytes: Long? = null
        public var volumeUsageUpdateTime: Instant? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DatasourcePackageUsageInfo) : this() {
            this.volumeUsageInBytes = x.volumeUsageInBytes
            // The Instant reference is carried over unchanged.
            this.volumeUsageUpdateTime = x.volumeUsageUpdateTime
        }

        @PublishedApi
        internal fun build(): DatasourcePackageUsageInfo = DatasourcePackageUsageInfo(this)

        // Returns the builder unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
