package unnamed

/** Looks up the tools the tool listener currently offers by the function name a model calls. */
class ToolRegistry(private val listener: ToolListener) {
    /** The MCP tool of that call name, else the built-in tool of that name; null when none. */
    fun find(name: String): RegisteredTool? {
        listener.findMcpTool(name)?.let { return RegisteredTool(it) }
        val builtin = listener.builtins.firstOrNull { it is ToolContract && it.logger.callName == name } as ToolContract?
        return builtin?.let { RegisteredTool(it) }
    }
}
