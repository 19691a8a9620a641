package unnamed

/*
 * What the context compaction (ResultResolver) reads from the turns (the summary call is in ResultResolverCalls.kt).
 */

/** The user message that opens a turn. */
val ConversationTurn.user: MessageV2 get() = userMessage

/** The reply of a turn, null while it has none. */
val ConversationTurn.assistant: MessageV2? get() = assistantMessage

/** The visible text of a stored message, trimmed (its reasoning is kept apart in thoughts). */
fun MessageV2.plainText(): String = MessageConverter.toText(this).trim()

/** The reply text of a summary call. */
val ChatResult.text: String get() = content

/** The size a compaction summary may take: the budget's summary target. */
val ContextBudget.maxTokens: Int get() = summaryTarget
