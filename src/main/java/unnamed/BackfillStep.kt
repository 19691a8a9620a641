package unnamed

/**
 * One step of the history backfill: how many chats it reconciled, its [outcome] (1 the model
 * became unavailable mid-batch, 3 memory unavailable, 4 done, 7 the backfill is not running) and
 * whether another batch is waiting.
 */
data class BackfillStep(
    @JvmField val count: Int,
    @JvmField val outcome: Int,
    @JvmField val shouldContinue: Boolean,
)
