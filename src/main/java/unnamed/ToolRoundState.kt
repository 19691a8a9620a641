package unnamed

/**
 * What the next round of a tool loop looks like: the tools offered, whether it is the final
 * (answer-only) round, whether the history is cleared after the last round, and the tool names
 * offered in earlier rounds that are still accepted though no longer active.
 */
class ToolRoundState(
    val tools: List<ScopedTool>,
    val finalRound: Boolean,
    val resetHistory: Boolean,
    private val previouslyOffered: Set<String>,
) {
    /** The tool choice of the request: none on the final round, auto otherwise. */
    val requestOptions: ToolChoice get() = if (finalRound) ToolChoice.None else ToolChoice.Auto

    /**
     * Returns names offered before that are not among the current tools, in previouslyOffered's
     * order. For example, offered {a,b,c} and tools {b} give {a,c}.
     */
    fun extraToolNames(): LinkedHashSet<String> =
        LinkedHashSet(previouslyOffered.filter { name -> tools.none { it.definition.name == name } })

    /** The names ChatToolLoop reads the state by: no further tool round, the tools, the extra names. */
    fun isFinished(): Boolean = finalRound

    fun tools(): List<ScopedTool> = tools

    fun usedToolNames(): LinkedHashSet<String> = extraToolNames()
}
