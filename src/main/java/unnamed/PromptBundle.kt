package unnamed

/**
 * What a request is built from besides the new message (ChatAttachmentService.buildRuntimeContext):
 * the compacted history, the runtime context text (local date and zone), and the context limit
 * compaction decided (null when none applied).
 */
data class PromptBundle(
    val history: ChatHistory,
    val runtimeContext: String,
    val contextLimit: ContextLimit?,
)
