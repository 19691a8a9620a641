package unnamed

/** Options of one tool scope: how many tools may be active (offered to the model) at once. */
data class ToolScopeOptions(val maxActiveTools: Int = 16)
