package unnamed

/** The tool names the user switched on and off in the settings (enabled_tool_names, disabled_tool_names). */
data class ToolNameSets(val enabled: Set<String>, val disabled: Set<String>)
