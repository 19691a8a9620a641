package unnamed

/**
 * A model's context window split by PlatformAdapter.planContextBudget: the (floored) window, the
 * reserved context and safety margins, the input budget left, the pre-fold and compaction
 * triggers, the recent raw tail and the summary target, with the input it was planned from.
 */
data class ContextBudget(
    @JvmField val contextWindow: Int,
    @JvmField val reservedContext: Int,
    @JvmField val reservedSafety: Int,
    @JvmField val effectiveInputBudget: Int,
    @JvmField val preFoldTrigger: Int,
    @JvmField val compactTrigger: Int,
    @JvmField val recentRawTail: Int,
    @JvmField val summaryTarget: Int,
    @JvmField val input: BudgetInput,
)
