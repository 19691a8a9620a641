package unnamed

/** Looks up the tools the tool listener currently offers by the function name a model calls. */
class ToolRegistry(private val listener: ToolListener) {
    /** The MCP tool of that call name, else the built-in tool of that name; null when none. */
    fun find(name: String): RegisteredTool? {
        // MCP tools are checked first, as in ToolListener.find, so an MCP tool shadows a built-in
        // tool of the same name.
        listener.findMcpTool(name)?.let { return RegisteredTool(it) }
        // builtinTools unwraps ToolAdapter sets, so a wrapped tool is found by its own call name.
        val builtin = listener.builtinTools.firstOrNull { it is ToolContract && it.logger.callName == name } as ToolContract?
        return builtin?.let { RegisteredTool(it) }
    }

    /** Every tool the listener offers now: its MCP tools, then its built-in tools. */
    val tools: List<RegisteredTool>
        get() = listener.mcpTools.map { RegisteredTool(it) } +
            listener.builtinTools.filterIsInstance<ToolContract>().map { RegisteredTool(it) }
}

/** The built-in tools, a tool set the list wraps (ToolAdapter: the web_search tool) in its own place. */
val ToolListener.builtinTools: List<Any?> get() = builtins.map { (it as? ToolAdapter)?.tools ?: it }

/** The tool of this call name among the listed tools; null when none. */
fun List<RegisteredTool>.find(name: String): RegisteredTool? = firstOrNull { it.name == name }
