package unnamed

/** Whether one tool is switched on (ToolCatalog.toolSettings). */
data class ToolSetting(
    val toolName: String,
    val enabled: Boolean,
)
