package unnamed

/**
 * One row of the tool settings list (ToolItemBuilder.buildToolItems): the tool (its settings entry is
 * [RegisteredTool.provider]) and whether its switch is on, as the stored tool switches and the
 * tool's defaults decide.
 */
class ActionItem(@JvmField val tool: RegisteredTool, @JvmField val checked: Boolean)
