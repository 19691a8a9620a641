package unnamed

import cn.bellaza.chatwithchat.data.database.ChatMessage

/*
 * Names the v1 migration (ChatAttachmentService.syncModelProviders) reads on the legacy rows and
 * the v2 rows it writes.
 */

/** A legacy message's id. */
val ChatMessage.id: Int get() = messageId

/** The legacy message this one answers (0 for a user message), kept as the v2 linked message. */
val ChatMessage.type: Int get() = linkedMessageId

/** The provider a legacy reply came from (null for a user message). */
val ChatMessage.platform: PlatformKind? get() = platformType

/** The effort as chat_platform_model_v2.reasoning_mode stores it (its name). */
val Config.value: String get() = name

/** The name the v1 settings gave a platform of this API shape. */
val ActionKind.legacyName: String
    get() = when (this) {
        // These spellings must equal what the v1 settings stored, or a legacy platform is not
        // matched; other kinds use the enum constant's name as it stands.
        ActionKind.OLLAMA -> "Ollama"
        ActionKind.OPENAI -> "OpenAI"
        ActionKind.ANTHROPIC -> "Anthropic"
        ActionKind.GOOGLE -> "Google"
        else -> name
    }

/** A v2 message in the migration's names: [type] is the linked message, [platformUid] the reply's platform. */
fun MessageV2(
    id: Int,
    chatId: Int,
    content: String,
    files: List<Any?>,
    type: Int,
    platformUid: String?,
    createdAt: Long,
): MessageV2 = MessageV2(id, chatId, content, files, type, platformUid, createdAt, 0)
