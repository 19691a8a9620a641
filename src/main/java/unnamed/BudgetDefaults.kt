package unnamed

/**
 * The budget inputs a background context fold plans with: no soft limit and no cap on the raw
 * tail (the policy and window decide), a summary of the provider's full summary budget, at most
 * 4096 tokens.
 */
object BudgetDefaults {
    @JvmField
    val DEFAULT: BudgetInput = BudgetInput(
        softLimit = null,
        maxRecentRawTail = null,
        maxSummaryTarget = 4096,
        summaryRatio = 1.0,
    )
}
