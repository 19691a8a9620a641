package unnamed

/**
 * A tool the tool loop can run (an MCP tool or a built-in ToolContract): its definition, policy
 * and limits, the progress label of a call, and the hook that counts its results.
 */
class RegisteredTool(val contract: ToolContract) {
    val policy: ToolSecurityPolicy get() = contract.policy

    val limits: ToolLimits get() = contract.limits

    /** The function name, description and parameters the model sees. */
    fun definition(): ToolContext = contract.logger

    /** The label shown while a call runs. */
    fun progressLabel(call: ToolCall): String = contract.describeCall(call)

    /** Counts a successful result toward the tool's per-chat call limit. */
    fun onResult(result: ToolExecutionRecord, context: ToolCallContext) {
        if (!result.isError) {
            context.recordResult(result.toolName)
        }
    }

    suspend fun run(call: ToolCall): ToolExecutionRecord = contract.callTool(call, null)
}
