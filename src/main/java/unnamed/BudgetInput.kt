package unnamed

/**
 * What a context-budget plan starts from besides the window and the provider policy
 * (PlatformAdapter.planContextBudget): an optional soft limit that can only lower the compaction
 * trigger, an optional cap on the recent raw tail, the ceiling of the summary and the share of the
 * provider's summary budget the summary asks for.
 */
data class BudgetInput(
    @JvmField val softLimit: Int?,
    @JvmField val maxRecentRawTail: Int?,
    @JvmField val maxSummaryTarget: Int,
    @JvmField val summaryRatio: Double,
)
