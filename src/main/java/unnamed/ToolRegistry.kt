package unnamed

/** Looks up the tools the tool listener currently offers by the function name a model calls. */
class ToolRegistry(private val listener: ToolListener) {
    /** The MCP tool of that call name, else the built-in tool of that name; null when none. */
    fun find(name: String): RegisteredTool? {
        listener.findMcpTool(name)?.let { return RegisteredTool(it) }
        val builtin = listener.builtins.firstOrNull { it is ToolContract && it.logger.callName == name } as ToolContract?
        return builtin?.let { RegisteredTool(it) }
    }

    /** Every tool the listener offers now: its MCP tools, then its built-in tools. */
    val tools: List<RegisteredTool>
        get() = listener.mcpTools.map { RegisteredTool(it) } +
            listener.builtins.filterIsInstance<ToolContract>().map { RegisteredTool(it) }
}

/** The tool of this call name among the listed tools; null when none. */
fun List<RegisteredTool>.find(name: String): RegisteredTool? = firstOrNull { it.name == name }
