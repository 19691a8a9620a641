package unnamed

/**
 * Plans the history compaction works on (the chat service's planner, built by the graph as
 * GroupPlanner(9, false)): each user message with the reply of the platform being asked becomes a
 * turn unit; units older than [imageTurnWindow] turns that carry attachments are flagged (their
 * images are not sent again) unless [keepAllImages]. It cuts units at a stored boundary, splits
 * them to fit a token budget (newest kept) and turns the kept entries into the turns a request
 * sends.
 */
class GroupPlanner(val imageTurnWindow: Int = 9, val keepAllImages: Boolean = false) {

    /** One turn of the history and whether its attachments are left out. */
    class PlannedUnit(val entry: ConversationTurn, val flagged: Boolean)

    /** Units kept (oldest first) and units dropped (oldest first) by a budget. */
    class BudgetSplit(val kept: List<PlannedUnit>, val dropped: List<PlannedUnit>)

    /**
     * [messages] are the chat's user messages in order, [segments] the replies to each of them
     * (one per platform, platformType = the platform's uid).
     */
    fun buildUnits(
        conversationKey: String,
        modelId: String,
        messages: List<MessageV2>,
        segments: List<List<MessageV2>>,
    ): List<PlannedUnit> {
        /**
         * An empty messages list gives lastIndex -1, and the map returns an empty list.
         */
        val last = messages.lastIndex
        return messages.mapIndexed { index, message ->
            val reply = segments.getOrNull(index)?.let { buildOriginalMessage(conversationKey, modelId, it) }
            val turn = ConversationTurn(message, reply, index == last)
            val hasFiles = message.attachments.isNotEmpty() || (reply?.attachments?.isNotEmpty() ?: false)
            // With 12 messages and a window of 9, indices 0 to 2 may be flagged. With 9 or fewer
            // messages, none are.
            PlannedUnit(turn, !keepAllImages && hasFiles && index < messages.size - imageTurnWindow)
        }
    }

    /** The reply of platform [platformUid] among the replies to one user message. */
    fun buildOriginalMessage(platformUid: String, model: String, replies: List<MessageV2>): MessageV2? =
        replies.firstOrNull { it.platformType == platformUid }

    /** The units after the one whose user message is [messageId] (all of them when null or not found). */
    fun dropThrough(units: List<PlannedUnit>, messageId: Int?): List<PlannedUnit> {
        if (messageId == null) return units
        // Ids [4, 7, 9] with messageId 7 give [9]. A repeated id cuts at its first unit.
        val index = units.indexOfFirst { it.entry.userMessage.messageId == messageId }
        return if (index < 0) units else units.drop(index + 1)
    }

    /**
     * Keeps the newest units while their estimated size fits [budget] (the newest unit always
     * stays); the older rest is dropped.
     */
    fun splitByBudget(units: List<PlannedUnit>, budget: Int, estimator: TokenEstimator): BudgetSplit {
        var used = 0
        var firstKept = units.size
        for (i in units.indices.reversed()) {
            val cost = estimator.estimateListTokens(arrayListOf(units[i].entry))
            // The newest unit skips the budget check, so it stays even when it is over budget
            // alone. The loop stops at the first unit that does not fit, so smaller, older units
            // are dropped too.
            if (i != units.lastIndex && used + cost > budget) break
            used += cost
            // Costs [5, 3, 8] (oldest first) with budget 10: 8 is kept, then 8 + 3 > 10 stops.
            // Kept [8], dropped [5, 3].
            firstKept = i
        }
        // toList copies the subList views, so the split does not change with units.
        return BudgetSplit(units.subList(firstKept, units.size).toList(), units.subList(0, firstKept).toList())
    }

    /**
     * The turns as sent: turns older than the policy's image window lose their attachments (the
     * text stays).
     */
    fun toPromptMessages(entries: List<ConversationTurn>, policy: ProviderContextPolicy): List<ConversationTurn> {
        // A window of at least the turn count makes keepFrom zero or less, so every turn keeps its
        // attachments. With 5 turns and a window of 2, turns 0 to 2 lose theirs.
        val keepFrom = entries.size - policy.historicalImageTurnWindow
        return entries.mapIndexed { index, turn ->
            if (index >= keepFrom || keepAllImages) {
                turn
            } else {
                ConversationTurn(
                    turn.userMessage.copy(attachments = emptyList<Any>()),
                    turn.assistantMessage?.copy(attachments = emptyList<Any>()),
                    turn.isCurrentTurn,
                )
            }
        }
    }

    /** The selected turns of the history window as sent (same rule as [toPromptMessages]). */
    fun buildRequestMessages(turns: List<ConversationTurn>, policy: ProviderContextPolicy): List<ConversationTurn> =
        toPromptMessages(turns, policy)
}
