package unnamed

/**
 * A tool the tool loop can run (an MCP tool or a built-in ToolContract): its definition, policy
 * and limits, the progress label of a call, and the hook that counts its results.
 */
class RegisteredTool(val contract: ToolContract) {
    /**
     * Read through on every access, so a change to the contract's policy is seen at once.
     */
    val policy: ToolSecurityPolicy get() = contract.policy

    val limits: ToolLimits get() = contract.limits

    /** The function name, description and parameters the model sees. */
    fun definition(): ToolContext = contract.logger

    /** The label shown while a call runs. */
    fun progressLabel(call: ToolCall): String = contract.describeCall(call)

    /** Counts a successful result toward the tool's per-chat call limit. */
    fun onResult(result: ToolExecutionRecord, context: ToolCallContext) {
        // Error results are not counted, so a failing call does not use up the tool's per-chat
        // limit.
        if (!result.isError) {
            context.recordResult(result.toolName)
        }
    }

    /**
     * Running a call does not count it; callers must pass the returned record to onResult for the
     * limit to apply.
     */
    suspend fun run(call: ToolCall, codec: ToolCallCodec): ToolExecutionRecord = contract.callTool(call, codec)

    /** The call name a model uses for this tool. */
    val name: String get() = contract.logger.callName

    /** The tool's definition (name, description, parameters) as the settings list it. */
    val spec: ToolContext get() = contract.logger

    /** The tool's settings entry (whether it is enabled by default, its category, ...). */
    val provider: ToolSettingsMetadata get() = contract.capabilities

    /**
     * The runtime permissions the tool needs before it can run (ToolListener.PermissionedTool's
     * requirements); empty for a tool that needs none.
     */
    val requirements: List<Any?>
        get() = (contract as? ToolListener.PermissionedTool)?.permissionRequirements.orEmpty()

    /** The stickers a successful result of this tool shows (see ToolContract.artifactsFor). */
    fun artifactsFor(result: ToolExecutionRecord): List<StickerPresentationArtifact> = contract.artifactsFor(result)
}
