package unnamed

/**
 * How a tool loop (Repository.runToolLoop) ended: a follow-up summary of the tool results, an
 * answer given after tools ran, a direct answer with no tool results, or a fallback reason when
 * nothing ran.
 */
sealed class ToolLoopResult
