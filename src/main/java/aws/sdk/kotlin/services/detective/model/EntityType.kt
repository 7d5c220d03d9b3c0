package aws.sdk.kotlin.services.detective.model

/**
 * The type of an entity in scope for an investigation.
 */
public sealed class EntityType {
    public abstract val value: String

    public data object IamRole : EntityType() {
        override val value: String = "IAM_ROLE"
    }

    public data object IamUser : EntityType() {
        override val value: String = "IAM_USER"
    }

    /**
     * A value that this version does not know.
     */
    public data class SdkUnknown(override val value: String) : EntityType()

    public companion object {
        public fun fromValue(value: String): EntityType = when (value) {
            "IAM_ROLE" -> IamRole
            "IAM_USER" -> IamUser
            else -> SdkUnknown(value)
        }
    }
}
