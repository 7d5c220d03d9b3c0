/*
 * Maps the wire strings of data source packages to singletons. Any other string is kept in
 * SdkUnknown, so it survives a round trip through value.
 */
package aws.sdk.kotlin.services.detective.model

/**
 * A data source package of a behavior graph.
 */
public sealed class DatasourcePackage {
    public abstract val value: String

    public data object DetectiveCore : DatasourcePackage() {
        override val value: String = "DETECTIVE_CORE"
    }

    public data object EksAudit : DatasourcePackage() {
        override val value: String = "EKS_AUDIT"
    }

    public data object AsffSecurityhubFinding : DatasourcePackage() {
        override val value: String = "ASFF_SECURITYHUB_FINDING"
    }

    /**
     * A value that this version does not know.
     */
    public data class SdkUnknown(override val value: String) : DatasourcePackage()

    public companion object {
        /**
         * Matching is exact and case-sensitive. For example, "EKS_AUDIT" yields EksAudit, while
         * "eks_audit" yields SdkUnknown("eks_audit"), whose value is that same string.
         */
        public fun fromValue(value: String): DatasourcePackage = when (value) {
            "DETECTIVE_CORE" -> DetectiveCore
            "EKS_AUDIT" -> EksAudit
            "ASFF_SECURITYHUB_FINDING" -> AsffSecurityhubFinding
            else -> SdkUnknown(value)
        }
    }
}
