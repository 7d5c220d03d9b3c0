package aws.sdk.kotlin.services.detective.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Details about a member account in a behavior graph.
 *
 * @param accountId The AWS account identifier of the member account.
 * @param administratorId The AWS account identifier of the administrator account for the behavior graph.
 * @param datasourcePackageIngestStates The state of each data source package for the member account.
 * @param disabledReason Why the member account is not enabled, for a status of ACCEPTED_BUT_DISABLED.
 * @param emailAddress The email address of the member account.
 * @param graphArn The ARN of the behavior graph.
 * @param invitationType Whether the account was invited or enabled through an organization.
 * @param invitedTime When the invitation was sent or the organization account was enabled.
 * @param masterId The AWS account identifier of the administrator account, under its older name.
 * @param percentOfGraphUtilization The member account's data volume as a percentage of the graph's allowed maximum.
 * @param percentOfGraphUtilizationUpdatedTime When percentOfGraphUtilization was last updated.
 * @param status The current membership status of the member account.
 * @param updatedTime When the member account was last updated.
 * @param volumeUsageByDatasourcePackage The data volume of each data source package.
 * @param volumeUsageInBytes The data volume in bytes per day for the member account.
 * @param volumeUsageUpdatedTime When volumeUsageInBytes was last updated.
 */
public class MemberDetail private constructor(builder: Builder) {
    public val accountId: String? = builder.accountId
    public val administratorId: String? = builder.administratorId
    public val datasourcePackageIngestStates: Map<DatasourcePackage, DatasourcePackageIngestState>? = builder.datasourcePackageIngestStates
    public val disabledReason: MemberDisabledReason? = builder.disabledReason
    public val emailAddress: String? = builder.emailAddress
    public val graphArn: String? = builder.graphArn
    public val invitationType: InvitationType? = builder.invitationType
    public val invitedTime: Instant? = builder.invitedTime
    public val masterId: String? = builder.masterId
    public val percentOfGraphUtilization: Double? = builder.percentOfGraphUtilization
    public val percentOfGraphUtilizationUpdatedTime: Instant? = builder.percentOfGraphUtilizationUpdatedTime
    public val status: MemberStatus? = builder.status
    public val updatedTime: Instant? = builder.updatedTime
    public val volumeUsageByDatasourcePackage: Map<DatasourcePackage, DatasourcePackageUsageInfo>? = builder.volumeUsageByDatasourcePackage
    public val volumeUsageInBytes: Long? = builder.volumeUsageInBytes
    public val volumeUsageUpdatedTime: Instant? = builder.volumeUsageUpdatedTime

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): MemberDetail = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("MemberDetail(")
        append("accountId=$accountId,")
        append("administratorId=$administratorId,")
        append("datasourcePackageIngestStates=$datasourcePackageIngestStates,")
        append("disabledReason=$disabledReason,")
        append("emailAddress=$emailAddress,")
        append("graphArn=$graphArn,")
        append("invitationType=$invitationType,")
        append("invitedTime=$invitedTime,")
        append("masterId=$masterId,")
        append("percentOfGraphUtilization=$percentOfGraphUtilization,")
        append("percentOfGraphUtilizationUpdatedTime=$percentOfGraphUtilizationUpdatedTime,")
        append("status=$status,")
        append("updatedTime=$updatedTime,")
        append("volumeUsageByDatasourcePackage=$volumeUsageByDatasourcePackage,")
        append("volumeUsageInBytes=$volumeUsageInBytes,")
        append("volumeUsageUpdatedTime=$volumeUsageUpdatedTime")
        append(")")
    }

    override fun hashCode(): Int {
        var result = accountId?.hashCode() ?: 0
        result = 31 * result + (administratorId?.hashCode() ?: 0)
        result = 31 * result + (datasourcePackageIngestStates?.hashCode() ?: 0)
        result = 31 * result + (disabledReason?.hashCode() ?: 0)
        result = 31 * result + (emailAddress?.hashCode() ?: 0)
        result = 31 * result + (graphArn?.hashCode() ?: 0)
        result = 31 * result + (invitationType?.hashCode() ?: 0)
        result = 31 * result + (invitedTime?.hashCode() ?: 0)
        result = 31 * result + (masterId?.hashCode() ?: 0)
        result = 31 * result + (percentOfGraphUtilization?.hashCode() ?: 0)
        result = 31 * result + (percentOfGraphUtilizationUpdatedTime?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (updatedTime?.hashCode() ?: 0)
        result = 31 * result + (volumeUsageByDatasourcePackage?.hashCode() ?: 0)
        result = 31 * result + (volumeUsageInBytes?.hashCode() ?: 0)
        result = 31 * result + (volumeUsageUpdatedTime?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as MemberDetail

        if (accountId != other.accountId) return false
        if (administratorId != other.administratorId) return false
        if (datasourcePackageIngestStates != other.datasourcePackageIngestStates) return false
        if (disabledReason != other.disabledReason) return false
        if (emailAddress != other.emailAddress) return false
        if (graphArn != other.graphArn) return false
        if (invitationType != other.invitationType) return false
        if (invitedTime != other.invitedTime) return false
        if (masterId != other.masterId) return false
        if (percentOfGraphUtilization != other.percentOfGraphUtilization) return false
        if (percentOfGraphUtilizationUpdatedTime != other.percentOfGraphUtilizationUpdatedTime) return false
        if (status != other.status) return false
        if (updatedTime != other.updatedTime) return false
        if (volumeUsageByDatasourcePackage != other.volumeUsageByDatasourcePackage) return false
        if (volumeUsageInBytes != other.volumeUsageInBytes) return false
        if (volumeUsageUpdatedTime != other.volumeUsageUpdatedTime) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): MemberDetail = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var accountId: String? = null
        public var administratorId: String? = null
        public var datasourcePackageIngestStates: Map<DatasourcePackage, DatasourcePackageIngestState>? = null
        public var disabledReason: MemberDisabledReason? = null
        public var emailAddress: String? = null
        public var graphArn: String? = null
        public var invitationType: InvitationType? = null
        public var invitedTime: Instant? = null
        public var masterId: String? = null
        public var percentOfGraphUtilization: Double? = null
        public var percentOfGraphUtilizationUpdatedTime: Instant? = null
        public var status: MemberStatus? = null
        public var updatedTime: Instant? = null
        public var volumeUsageByDatasourcePackage: Map<DatasourcePackage, DatasourcePackageUsageInfo>? = null
        public var volumeUsageInBytes: Long? = null
        public var volumeUsageUpdatedTime: Instant? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: MemberDetail) : this() {
            this.accountId = x.accountId
            this.administratorId = x.administratorId
            this.datasourcePackageIngestStates = x.datasourcePackageIngestStates
            this.disabledReason = x.disabledReason
            this.emailAddress = x.emailAddress
            this.graphArn = x.graphArn
            this.invitationType = x.invitationType
            this.invitedTime = x.invitedTime
            this.masterId = x.masterId
            this.percentOfGraphUtilization = x.percentOfGraphUtilization
            this.percentOfGraphUtilizationUpdatedTime = x.percentOfGraphUtilizationUpdatedTime
            this.status = x.status
            this.updatedTime = x.updatedTime
            this.volumeUsageByDatasourcePackage = x.volumeUsageByDatasourcePackage
            this.volumeUsageInBytes = x.volumeUsageInBytes
            this.volumeUsageUpdatedTime = x.volumeUsageUpdatedTime
        }

        @PublishedApi
        internal fun build(): MemberDetail = MemberDetail(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
