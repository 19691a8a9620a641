package unnamed

/** A turn's rebuilt projection, or null with the [reason] it is not indexed. */
data class ProjectionOutcome(
    @JvmField val projection: ChatHistoryProjection?,
    @JvmField val reason: String?,
)
