/*
 * Turns the room's reasoning level into the request fields that each provider kind reads, choosing
 * the branch by the ordinal of d.provider. buildReasoningConfig resolves the style and the level
 * through the two helpers, which as written return EFFORT and the given level. It then derives an
 * effort word and, for the budget kinds, a token count. Every result carries the resolved level.
 */
package unnamed

/*
 * The reasoning fields of a request for the room's thinking level (buildReasoningConfig, moved from
 * ChatUtilsKt.kt, whose other functions stay out) and the helpers it calls.
 */

/** The style the model takes its level in: an effort value. */
fun resolveReasoningStyle(d: PlatformConfig, modelId: String): ReasoningStyle = ReasoningStyle.EFFORT

/** The level the request asks in: the room's own level for the model. */
fun resolveReasoningPreset(d: PlatformConfig, level: ReasoningPreset, modelId: String): ReasoningPreset = level

/** Whether [level] turns reasoning on (LOW and above; DEFAULT leaves the provider's own setting, OFF turns it off). */
fun isReasoningEnabled(level: ReasoningPreset): Boolean = level.ordinal >= ReasoningPreset.LOW.ordinal

fun buildReasoningConfig(d: PlatformConfig, level: ReasoningPreset): RequestConfig {
    val modelId = d.modelId
    val style = resolveReasoningStyle(d, modelId).style
    val mergedLevel = resolveReasoningPreset(d, level, modelId)
    val effort: String? =
        when (mergedLevel.ordinal) {
            0, 1 -> null
            2 -> "low"
            3 -> "medium"
            4, 5 -> "high"
            else -> throw NoWhenBranchMatchedException()
        }

    // Any provider ordinal above 6 throws NoWhenBranchMatchedException.
    return when (d.provider.ordinal) {
        0 ->
            RequestConfig(
                level = mergedLevel,
                reasoningEffort = if (style == ReasoningStyle.EFFORT) effort else null,
            )
        1 -> {
            // maxOutputTokens leaves 4096 tokens beyond the budget: ordinal 3 sends a 10000 budget
            // and a 14096 cap. Ordinals 0 and 1 send neither.
            val thinkingBudget: Int? =
                when (mergedLevel.ordinal) {
                    0, 1 -> null
                    2 -> 4096
                    3 -> 10000
                    4 -> 16000
                    5 -> 24000
                    else -> throw NoWhenBranchMatchedException()
                }
            RequestConfig(
                level = mergedLevel,
                thinkingBudget = thinkingBudget,
                maxOutputTokens = if (thinkingBudget != null) thinkingBudget + 4096 else null,
            )
        }
        2 -> {
            // Unlike kind 1, ordinal 1 sends an explicit budget of 0 and ordinal 0 sends none.
            // includeThoughts is true for enabled levels and otherwise null, never false.
            val thinkingBudget: Int? =
                when (mergedLevel.ordinal) {
                    0 -> null
                    1 -> 0
                    2 -> 1024
                    3 -> 4096
                    4 -> 8192
                    5 -> 16384
                    else -> throw NoWhenBranchMatchedException()
                }
            RequestConfig(
                level = mergedLevel,
                thinkingBudgetTokens = thinkingBudget,
                includeThoughts = if (isReasoningEnabled(mergedLevel)) true else null,
            )
        }
        3 -> {
            // Model ids containing gpt-oss get an effort and a think flag; other models get
            // reasoningFormat instead. Trace: a non-oss model at OFF gets hidden, while an oss
            // model at OFF gets think=false and no effort.
            val isOss = modelId.contains("gpt-oss", ignoreCase = true)
            val ossEffort = if (isReasoningEnabled(mergedLevel) && isOss) effort else null
            val enabled = isReasoningEnabled(mergedLevel)
            val reasoningFormat =
                if (enabled && !isOss) {
                    "parsed"
                } else if (mergedLevel == ReasoningPreset.OFF && !isOss) {
                    "hidden"
                } else {
                    null
                }
            val think: Boolean? =
                if (isReasoningEnabled(mergedLevel) && isOss) {
                    true
                } else if (mergedLevel == ReasoningPreset.OFF && isOss) {
                    false
                } else {
                    null
                }
            RequestConfig(
                level = mergedLevel,
                effort = ossEffort,
                reasoningFormat = reasoningFormat,
                think = think,
            )
        }
        4, 6 -> {
            // thinkingType depends only on the host. thinkingEffort needs both an enabled level
            // and the EFFORT style.
            val deepSeek = d.isDeepSeekHost()
            RequestConfig(
                level = mergedLevel,
                thinkingEffort = if (isReasoningEnabled(mergedLevel) && style == ReasoningStyle.EFFORT) effort else null,
                thinkingType = if (deepSeek) "enabled" else null,
            )
        }
        // Kind 5 sends no reasoning fields beyond the level.
        5 -> RequestConfig(level = mergedLevel)
        else -> throw NoWhenBranchMatchedException()
    }
}
