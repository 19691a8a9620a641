package unnamed

/**
 * A model's reply. In the tool loop (Repository) it is either a final answer or the tool calls the
 * model asked for; the search planner's replies are answers that also carry the token usage the
 * stream reported (metadata, null when none arrived).
 */
sealed class ModelReply {
    /** The reply text; empty for a tool-call reply. */
    abstract val content: String

    /**
     * Tool-loop answers leave metadata null. Only planner answers carry their usage here.
     */
    class Answer(val text: String, val metadata: Any? = null) : ModelReply() {
        override val content: String get() = text
    }

    class ToolCalls(val calls: List<ModelToolCall>) : ModelReply() {
        /**
         * Empty rather than null, so callers can read content on any reply without checking its
         * type.
         */
        override val content: String get() = ""
    }
}

/** A planner reply: an answer with its usage metadata. */
fun ModelReply(content: String, metadata: Any?): ModelReply = ModelReply.Answer(content, metadata)
