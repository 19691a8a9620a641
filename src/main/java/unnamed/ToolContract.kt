package unnamed

/**
 * A tool the app can offer a model: its definition ([logger]: name, description, parameters), its
 * settings entry, discovery data, security policy (which approval it needs), a stable key, its
 * limits, the texts shown for a call, and the call itself.
 */
interface ToolContract {
    /**
     * This is the definition the model sees. Its callName is the function name the tool is called
     * by.
     */
    val logger: ToolContext
    val capabilities: ToolSettingsMetadata
    val toolFilter: ToolDiscoveryMetadata
    /**
     * This decides whether a call waits for the user's approval before callTool runs; set_alarm
     * and add_schedule approve per call.
     */
    val policy: ToolSecurityPolicy
    val serverKey: String
    val limits: ToolLimits

    /** A short text of the call's arguments, shown while the call waits for approval. */
    fun describeArguments(call: ToolCall): String

    /** The title of the call, shown in the chat while it runs. */
    fun describeCall(call: ToolCall): String

    /**
     * Runs the call and returns its result for the model. The second argument is the tool loop's
     * call codec (Loader); null outside a tool loop.
     */
    suspend fun callTool(call: ToolCall, loader: Loader?): ToolRequest

    /**
     * The stickers a successful result of this tool shows in the chat (the chat engine emits them
     * after the tool round). Only a tool that presents stickers has any.
     */
    fun artifactsFor(result: ToolRequest): List<StickerPresentationArtifact> = emptyList()
}
