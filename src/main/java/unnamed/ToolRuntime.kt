package unnamed

/** The tool runtime the agent repository (graph binding 73) gets: graph binding 74. */
typealias ToolRuntime = AgentSettings
