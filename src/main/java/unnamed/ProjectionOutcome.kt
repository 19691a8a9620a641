package unnamed

/** A turn's rebuilt projection, or null with the [reason] it is not indexed. */
data class ProjectionOutcome(
    @JvmField val projection: ChatHistoryProjection2?,
    @JvmField val reason: String?,
)
