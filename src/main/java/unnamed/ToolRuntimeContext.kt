package unnamed

/** What the agent repository runs its tools with: the tool runtime settings (settings.toolConfig). */
class ToolRuntimeContext(val settings: AgentSettings)
