/*
 * Holds the result of an investigation lookup as an immutable value that is built only through its
 * nested Builder. The companion invoke creates an empty Builder, runs the caller's block on it and
 * calls build, which hands the builder to the private constructor so each property is read from it
 * once. copy seeds a Builder from an existing instance, so the block changes only the fields it
 * assigns. equals, hashCode and toString all cover the same ten properties in the same order, and
 * every property is nullable with no validation, so an unset field simply stays null.
 */
package aws.sdk.kotlin.services.detective.model

public class GetInvestigationResponse private constructor(builder: Builder) {
    /**
     * The date and time when the investigation was created.
     */
    public val createdTime: aws.smithy.kotlin.runtime.time.Instant? = builder.createdTime

    /**
     * The ARN of the finding entity.
     */
    public val entityArn: kotlin.String? = builder.entityArn

    /**
     * The type of entity that is in scope for the investigation.
     */
    public val entityType: aws.sdk.kotlin.services.detective.model.EntityType? = builder.entityType

    /**
     * The ARN of the behavior graph.
     */
    public val graphArn: kotlin.String? = builder.graphArn

    /**
     * The unique identifier of the investigation.
     */
    public val investigationId: kotlin.String? = builder.investigationId

    /**
     * The ending date and time of the investigation's scope.
     */
    public val scopeEndTime: aws.smithy.kotlin.runtime.time.Instant? = builder.scopeEndTime

    /**
     * The starting date and time of the investigation's scope.
     */
    public val scopeStartTime: aws.smithy.kotlin.runtime.time.Instant? = builder.scopeStartTime

    /**
     * The investigation report's severity.
     */
    public val severity: aws.sdk.kotlin.services.detective.model.Severity? = builder.severity

    /**
     * The state of the investigation at the time of the response.
     */
    public val state: aws.sdk.kotlin.services.detective.model.State? = builder.state

    /**
     * The current status of the investigation's run.
     */
    public val status: aws.sdk.kotlin.services.detective.model.Status? = builder.status

    /**
     * Lets callers write GetInvestigationResponse { ... }; the block runs fully before build, so
     * if a field is assigned twice in it, the last assignment wins.
     */
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.detective.model.GetInvestigationResponse = aws.sdk.kotlin.services.detective.model.GetInvestigationResponse.Builder().apply(block).build()
    }

    /**
     * Lists every property in declaration order; a null field prints as the text null through
     * string templating.
     */
    override fun toString(): kotlin.String = buildString {
        append("GetInvestigationResponse(")
        append("createdTime=$createdTime,")
        append("entityArn=$entityArn,")
        append("entityType=$entityType,")
        append("graphArn=$graphArn,")
        append("investigationId=$investigationId,")
        append("scopeEndTime=$scopeEndTime,")
        append("scopeStartTime=$scopeStartTime,")
        append("severity=$severity,")
        append("state=$state,")
        append("status=$status")
        append(")")
    }

    /**
     * Folds the properties with a 31 multiplier in the same order equals checks them, and a null
     * field adds 0. Example: if only entityArn is set, with hash h, the result is h * 31^8,
     * because eight more fields follow it; Int arithmetic wraps on overflow.
     */
    override fun hashCode(): kotlin.Int {
        var result = createdTime?.hashCode() ?: 0
        result = 31 * result + (entityArn?.hashCode() ?: 0)
        result = 31 * result + (entityType?.hashCode() ?: 0)
        result = 31 * result + (graphArn?.hashCode() ?: 0)
        result = 31 * result + (investigationId?.hashCode() ?: 0)
        result = 31 * result + (scopeEndTime?.hashCode() ?: 0)
        result = 31 * result + (scopeStartTime?.hashCode() ?: 0)
        result = 31 * result + (severity?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, which also rejects null before any field is read.
        if (javaClass != other?.javaClass) return false

        // This cast cannot fail, because the class check above has already passed.
        other as GetInvestigationResponse

        if (createdTime != other.createdTime) return false
        if (entityArn != other.entityArn) return false
        if (entityType != other.entityType) return false
        if (graphArn != other.graphArn) return false
        if (investigationId != other.investigationId) return false
        if (scopeEndTime != other.scopeEndTime) return false
        if (scopeStartTime != other.scopeStartTime) return false
        if (severity != other.severity) return false
        if (state != other.state) return false
        if (status != other.status) return false

        return true
    }

    /**
     * Builder(this) starts from every current value, so the default empty block yields a new
     * instance equal to this one.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.detective.model.GetInvestigationResponse = Builder(this).apply(block).build()

    /**
     * Mutable staging area for the response; every field starts as null and is only read when
     * build is called.
     */
    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var createdTime: aws.smithy.kotlin.runtime.time.Instant? = null

        public var entityArn: kotlin.String? = null

        public var entityType: aws.sdk.kotlin.services.detective.model.EntityType? = null

        public var graphArn: kotlin.String? = null

        public var investigationId: kotlin.String? = null

        public var scopeEndTime: aws.smithy.kotlin.runtime.time.Instant? = null

        public var scopeStartTime: aws.smithy.kotlin.runtime.time.Instant? = null

        public var severity: aws.sdk.kotlin.services.detective.model.Severity? = null

        public var state: aws.sdk.kotlin.services.detective.model.State? = null

        public var status: aws.sdk.kotlin.services.detective.model.Status? = null

        // @PublishedApi lets public inline code call this internal constructor; this form leaves
        // every field null.
        @kotlin.PublishedApi
        internal constructor()

        @kotlin.PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.detective.model.GetInvestigationResponse) : this() {
            this.createdTime = x.createdTime
            this.entityArn = x.entityArn
            this.entityType = x.entityType
            this.graphArn = x.graphArn
            this.investigationId = x.investigationId
            this.scopeEndTime = x.scopeEndTime
            this.scopeStartTime = x.scopeStartTime
            this.severity = x.severity
            this.state = x.state
            this.status = x.status
        }

        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.detective.model.GetInvestigationResponse = GetInvestigationResponse(this)

        // Returns the builder unchanged; it fills no defaults for missing fields.
        internal fun correctErrors(): Builder = this
    }
}
