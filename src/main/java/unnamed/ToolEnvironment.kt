package unnamed

/** The tool environment of the agent repository (graph binding 79). */
typealias ToolEnvironment = ToolLoopTools
