package unnamed

import kotlin.Unit
/**
 * Result of refreshing one MCP server's tool list: how many tools were stored as usable and as
 * rejected, and whether the page or tool cap cut the list short; or the error code of a failed
 * refresh.
 */
sealed class RefreshOutcome {
    /**
     * Both counts are tools that were stored; isLimited true means more tools may exist than were
     * fetched.
     */
    data class Success(val discoveredTools: Int, val degradedTools: Int, val isLimited: Boolean) : RefreshOutcome()

    data class Error(val message: String) : RefreshOutcome()
}
