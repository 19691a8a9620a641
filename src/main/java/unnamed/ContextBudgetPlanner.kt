package unnamed

import java.util.Locale
import kotlin.math.min

/**
 * The context-budget functions of the app, moved verbatim out of PlatformAdapter.kt's companion, whose
 * class merges library copies (socket adapters, arrangements, ObjectBox cursors) that stay out of the build.
 */
object ContextBudgetPlanner {
    /**
     * Parses a [CompactionMode] from a setting string, ignoring surrounding
     * whitespace and letter case. `AUTO_COMPACT` selects
     * [CompactionMode.AUTO_COMPACT_BALANCED]. Returns [CompactionMode.DEFAULT]
     * for null or unrecognized values.
     */
    @JvmStatic
    fun parseMode(raw: String?): CompactionMode {
        // A null setting goes straight to DEFAULT.
        if (raw == null) return CompactionMode.DEFAULT
        // Locale.ROOT keeps the upper-casing independent of the device locale. Under a Turkish
        // locale, for example, "i" would not become "I".
        val clean = raw.trim().uppercase(Locale.ROOT)
        // AUTO_COMPACT is an alias with no entry of its own, so it is matched before the entry
        // names.
        if (clean == "AUTO_COMPACT") return CompactionMode.AUTO_COMPACT_BALANCED
        // An unknown name falls back to DEFAULT rather than throwing, as valueOf would.
        return CompactionMode.entries.firstOrNull { it.name == clean } ?: CompactionMode.DEFAULT
    }

    /**
     * Splits a model's context window into reserved space, the compaction
     * triggers and the budgets for the recent raw tail and the summary.
     * Windows below 2048 tokens are treated as 2048.
     */
    @JvmStatic
    fun planContextBudget(contextWindow: Int, policy: ProviderContextPolicy, input: BudgetInput): ContextBudget {
        val summaryTokenBudget = policy.summaryTokenBudget
        // Windows below 2048 tokens are raised to 2048, so the input budget and triggers are
        // never computed from a tiny window.
        val window = if (contextWindow < 2048) 2048
        else contextWindow

        // Reserves take 15% and 5% of the window, capped at 8192 and 2048; for a 32768 window
        // that is 4915 and 1638, leaving 26215 for input.
        val reservedContext = min(window * 0.15, 8192.0).toInt()
        // toInt truncates: 32768 * 0.05 = 1638.4 becomes 1638.
        val reservedSafety = min(window * 0.05, 2048.0).toInt()
        var effectiveInputBudget = window - reservedContext - reservedSafety
        // The 2048 floor keeps a usable input budget even when the reserves eat most of a
        // small window.
        if (effectiveInputBudget < 2048) effectiveInputBudget = 2048

        // The default compaction trigger sits at three quarters of the input budget, e.g.
        // 26215 * 0.75 = 19661; a soft limit can only lower it.
        val defaultTrigger = effectiveInputBudget * 0.75
        val softLimit = input.softLimit
        val triggerTarget = if (softLimit != null) min(defaultTrigger, softLimit.toDouble()) else defaultTrigger
        var compactTrigger = triggerTarget.toInt()
        // This cap keeps the trigger within the input budget, which the check at the end requires.
        if (compactTrigger > effectiveInputBudget) compactTrigger = effectiveInputBudget
        // The pre-fold must stay strictly below the trigger. With a trigger of 19661 it can be at
        // most 19660, while 26215 * 0.6 gives 15729.
        val maxPreFold = compactTrigger - 1
        // With no soft limit the pre-fold fires at 60% of the input budget; otherwise at 80%
        // of the lowered trigger, clamped to stay below the compaction trigger.
        val preFoldTrigger = ResultUtils.clamp(
            if (triggerTarget == defaultTrigger) (effectiveInputBudget * 0.6).toInt()
            else (triggerTarget * 0.7999999999999999).toInt(),
            1,
            if (maxPreFold < 1) 1 else maxPreFold,
        )

        // For a 26215 budget this is 7864.5, truncated to 7864.
        val tailShare = effectiveInputBudget * 0.3
        val tailLimit = input.maxRecentRawTail
        // The raw tail gets 30% of the input budget, optionally capped by maxRecentRawTail,
        // and never drops below 1.
        var tailBudget = (if (tailLimit != null) min(tailShare, tailLimit.toDouble()) else tailShare).toInt()
        if (tailBudget < 1) tailBudget = 1

        // A maxSummaryTarget below 768 is raised to 768, so the clamp below always has min <= max.
        val summaryCeiling = if (input.maxSummaryTarget < 768) 768 else input.maxSummaryTarget
        // The requested summary is the provider budget times the ratio, clamped to at least
        // 768 and at most the summary ceiling, itself floored at 768.
        val requestedSummary = ResultUtils.clamp(
            (summaryTokenBudget * input.summaryRatio).toInt(),
            768,
            summaryCeiling,
        )
        // The summary must leave room for the tail plus one token below the trigger; it is
        // lowered to that room, or to 1 if there is none.
        var summaryTarget = compactTrigger - tailBudget - 1
        if (summaryTarget < 1) summaryTarget = 1
        // The smaller of the requested summary and the room left below the trigger wins.
        if (requestedSummary <= summaryTarget) summaryTarget = requestedSummary

        // When tail and summary would reach the trigger, the tail gives way.
        var recentRawTail = 1
        // With trigger 19661 and tail 7864, the room is 11796. A summary of 4000 then gives a sum
        // of 11864, which is below the trigger, so the full tail is kept.
        if (tailBudget + summaryTarget >= compactTrigger) {
            // Shrinking the tail to trigger minus summary minus one keeps their sum strictly
            // below the trigger; if that would be below 1 the tail stays at 1.
            val shrunkTail = compactTrigger - summaryTarget - 1
            if (shrunkTail >= 1) recentRawTail = shrunkTail
        } else {
            recentRawTail = tailBudget
        }

        return ContextBudget(
            contextWindow = window,
            reservedContext = reservedContext,
            reservedSafety = reservedSafety,
            effectiveInputBudget = effectiveInputBudget,
            preFoldTrigger = preFoldTrigger,
            compactTrigger = compactTrigger,
            recentRawTail = recentRawTail,
            summaryTarget = summaryTarget,
            input = input,
        ).also { budget ->
            check(budget.recentRawTail > 0) { "recentRawTail must be positive, was ${budget.recentRawTail}" }
            // These checks fail fast with an IllegalStateException if the arithmetic above
            // ever breaks an ordering the callers depend on.
            check(budget.recentRawTail + budget.summaryTarget < budget.compactTrigger) {
                "recentRawTail(${budget.recentRawTail}) + summaryTarget(${budget.summaryTarget}) " +
                    "must be < compactTrigger(${budget.compactTrigger})"
            }
            check(budget.preFoldTrigger < budget.compactTrigger) {
                "preFoldTrigger(${budget.preFoldTrigger}) must be < compactTrigger(${budget.compactTrigger})"
            }
            check(budget.compactTrigger <= budget.effectiveInputBudget) {
                "compactTrigger(${budget.compactTrigger}) must be <= effectiveInputBudget(${budget.effectiveInputBudget})"
            }
            // This always holds: the window is at least 2048, and the budget is either the window
            // minus the reserves or 2048.
            check(budget.effectiveInputBudget <= budget.contextWindow) {
                "effectiveInputBudget(${budget.effectiveInputBudget}) must be <= modelContextWindow(${budget.contextWindow})"
            }
        }
    }
}
