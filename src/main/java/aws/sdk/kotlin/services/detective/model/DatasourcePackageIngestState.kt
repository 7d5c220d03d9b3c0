/*
 * Turns ingest-state strings into singletons for the three known states, and into SdkUnknown for
 * any other string, keeping the original string in value.
 */
package aws.sdk.kotlin.services.detective.model

/**
 * The ingest state of a data source package.
 */
public sealed class DatasourcePackageIngestState {
    public abstract val value: String

    public data object Started : DatasourcePackageIngestState() {
        override val value: String = "STARTED"
    }

    public data object Stopped : DatasourcePackageIngestState() {
        override val value: String = "STOPPED"
    }

    public data object Disabled : DatasourcePackageIngestState() {
        override val value: String = "DISABLED"
    }

    /**
     * A value that this version does not know.
     */
    public data class SdkUnknown(override val value: String) : DatasourcePackageIngestState()

    public companion object {
        /**
         * Matching is case-sensitive, so fromValue("stopped") gives SdkUnknown("stopped"), not
         * Stopped.
         */
        public fun fromValue(value: String): DatasourcePackageIngestState = when (value) {
            "STARTED" -> Started
            "STOPPED" -> Stopped
            "DISABLED" -> Disabled
            else -> SdkUnknown(value)
        }
    }
}
