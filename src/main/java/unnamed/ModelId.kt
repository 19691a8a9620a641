package unnamed

/**
 * Identifies one model request of a chat for the prompt trace log (PromptTraceEntry): the chat,
 * how many messages its history had (the turn), the last stored message the request answers,
 * and the platform account (uid, name, client type) and model that served it.
 * ChatAttachmentService.appendLogEntry files each request under (chatId, messageCount,
 * lastMessageId). The send pipeline builds it with buildStats (also named ChatStats there).
 */
data class ModelId(
    @JvmField val chatId: Int,
    @JvmField val messageCount: Int,
    @JvmField val lastMessageId: Int?,
    @JvmField val accountUid: String,
    @JvmField val accountName: String,
    @JvmField val accountType: ActionKind,
    @JvmField val accountModel: String,
) {
    companion object {
        /** The id of a request of [platform] on a chat history of [messageCount] messages. */
        @JvmStatic
        fun of(chatId: Int, messageCount: Int, lastMessageId: Int?, platform: PlatformConfig): ModelId =
            ModelId(chatId, messageCount, lastMessageId, platform.uid, platform.name, platform.compatibleType, platform.model)
    }
}
