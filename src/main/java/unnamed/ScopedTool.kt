package unnamed

/** A catalog entry inside one tool scope (Pipeline); it is enabled when it has no unmet requirement. */
class ScopedTool(val entry: ToolEntry) {
    val definition: ToolDefinition get() = entry.definition

    /**
     * Any entry in requirements disables the tool. Only an empty list enables it.
     */
    val enabled: Boolean get() = entry.requirements.isEmpty()

    /** Resident tools are offered from the start; on-demand ones after a discovery search. */
    val resident: Boolean get() = entry.discovery.exposure == ModelLoadMode.Resident
}
