package unnamed

/*
 * A room saved together with the text-skill invocation it was started with
 * (ChatAttachmentService.saveTextSkill): the invocation record travels as the room's text-skill
 * source and is stored against the newest user message (ConversationSync).
 */

/** The text-skill invocation a saved room carries. */
typealias TextSkillSource = SessionRecord

/** The invocation a message can carry: a user message (no reply platform) is where it attaches. */
val MessageV2.skillInvocation: MessageV2? get() = if (platformType == null) this else null

/** Stores the room, its messages and platform models, and the invocation record; returns the stored room. */
suspend fun ChatAttachmentService.insertTextSkillRecord(
    room: ChatRoomV2,
    messages: List<MessageV2>,
    fields: Map<String, ChatPlatformConfig>,
    now: Long,
    store: StateHolder3,
    source: SessionRecord,
): ChatRoomV2 = ConversationSync(room, this, messages, fields, now, store, source).sync()
