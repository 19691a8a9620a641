package unnamed

/** One round of the history index: items rebuilt, the [outcome] (as in [BackfillStep]) and whether work remains. */
data class BackfillSummary(
    @JvmField val count: Int,
    @JvmField val outcome: Int,
    @JvmField val hasMore: Boolean,
)
