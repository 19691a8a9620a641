package unnamed

import android.content.Context

class ChatAttachmentService(
  val context: Context,
  val settings: AppSettings,
  val modelDao: SkillRepository,
  val attachmentStore: ChainSource,
  val dispatchers: AttachmentRepo,
  val clock: FeatureFlagProvider,
  val logger: GroupPlanner,
  val clock2: MessageQueue,
  val attachmentUploader: MessageQueue,
  val deduper: Deduplicator,
  val eventBus: Lock,
  val chunkAssembler: RateLimiter,
  val cacheStore2: EventBus,
  val jsonParser: DelayScheduler? = null,
  val remoteService: Telemetry? = null,
) {
  /** Updates an existing skill (non-zero id) or inserts a new one, then reindexes the result. */
  suspend fun saveSkill(
    skill: Skill,
    messages: List<AssistantMessage>,
    fields: Map<String, SkillFieldValue>,
  ): Skill {
    // Timestamps here are epoch seconds, e.g. 1700000000123 ms becomes 1700000000.
    val now = System.currentTimeMillis() / 1000L
    // An id of 0 marks a skill that has never been stored.
    val saved = if (skill.id != 0) {
      withSkillTransaction { updateSkillRecord(now, skill, messages, fields) }
    } else {
      withSkillTransaction { insertSkillRecord(now, skill, messages, fields) }
    }
    // Reindexing runs after the transaction block returns, so the index is built from the
    // committed record and the id assigned on insert.
    reindexSkill(saved.id)
    return saved
  }

  /** Stores the non-blank field values of a skill; blank keys and blank values are skipped. */
  suspend fun saveSkillFields(skillId: Int, fields: Map<String, SkillFieldValue>) {
    val entities = fields.filterKeys { !it.isBlank() }.mapNotNull { (key, value) ->
      val text = value.text.trim()
      // Values are trimmed before storing, so "  a " is saved as "a" and whitespace-only values
      // are dropped.
      if (text.isBlank()) null else SkillFieldEntity(skillId, key, text, value.field.type)
    }
    // An empty batch is never passed to insertAll.
    if (entities.isNotEmpty()) {
      dispatchers.insertAll(*entities.toTypedArray())
    }
  }

  suspend fun saveTextSkill(
    skill: Skill,
    messages: List<AssistantMessage>,
    fields: Map<String, SkillFieldValue>,
    source: TextSkillSource,
  ): Skill {
    // At least one message must carry a skill invocation, otherwise this throws
    // IllegalArgumentException before anything is written.
    require(messages.any { it.skillInvocation != null }) { "Skill invocation is missing its user message." }
    // Saving, updating and recording usage throw IllegalArgumentException when no text-skill store
    // is configured.
    val store = requireNotNull(remoteService) { "Text Skill storage is unavailable." }
    val now = System.currentTimeMillis() / 1000L
    val saved = withSkillTransaction { insertTextSkillRecord(skill, messages, fields, now, store, source) }
    reindexSkill(saved.id)
    return saved
  }

  suspend fun updateTextSkill(record: TextSkillRecord) {
    val store = requireNotNull(remoteService) { "Text Skill storage is unavailable." }
    store.update(record)
  }

  /** Schedules a follow-up for the conversation's last message when the feature is enabled. */
  suspend fun scheduleFollowUpIfEnabled(conversation: Conversation) {
    val scheduler = jsonParser ?: return
    if (conversation.messages.isEmpty()) return
    // A failing flag lookup counts as disabled, so scheduling never throws because of the flag
    // provider.
    val enabled = runCatching { clock.isEnabled() }.getOrDefault(false)
    if (enabled) {
      val last = conversation.messages.last().message
      val chatId = last.chatId
      val messageId = last.id
      // Zero or negative ids are not scheduled, which filters out messages that have not been
      // persisted.
      if (chatId > 0 && messageId > 0) {
        scheduler.schedule(chatId, messageId)
      }
    }
  }

  /**
   * Returns all skills for a blank query; otherwise the text matches followed by the
   * indexed matches, without duplicate ids.
   */
  suspend fun searchSkills(query: String): List<Skill> {
    if (query.isBlank()) {
      return modelDao.getAll()
    }
    val textMatches = modelDao.searchByText(query)
    val indexedIds = attachmentStore.searchSkillIds(query)
    // Loads every skill and keeps those whose id the index returned, so cost grows with the total
    // number of skills.
    val indexedMatches = modelDao.getAll().filter { indexedIds.contains(it.id) }
    // Text matches come first so distinctBy keeps their copy when both searches return the same
    // id; the final sort by name then sets the order.
    return (textMatches + indexedMatches)
      .distinctBy { it.id }
      .sortedWith(compareBy { it.name })
  }

  suspend fun recordTextSkillUsage(
    skillId: Int,
    taskId: String,
    prompt: String,
    summary: String,
    succeeded: Boolean,
  ) {
    val store = requireNotNull(remoteService) { "Text Skill storage is unavailable." }
    store.recordUsage(skillId, taskId, prompt, summary, succeeded, System.currentTimeMillis())
  }

  suspend fun countTextSkillUsages(key: String): Int {
    // Counting degrades to 0 instead of throwing when the store is absent.
    val store = remoteService ?: return 0
    return store.countUsages(key)
  }

  suspend fun buildMessageParts(msg: AssistantMessage, role: MessageRole, secretPassword: String?): InputMessage {
    val parts = mutableListOf<MessageContent>()
    // User messages keep their raw content; other roles use the trimmed text.
    val baseText = if (role == MessageRole.USER) msg.content else PromptUtils.getTrimmedText(msg)
    val text = buildAttachmentPrompt(msg, baseText)
    if (!text.isBlank()) {
      parts.add(TextContent(text))
    }
    for (attachment in msg.attachments) {
      val providerRef = attachment.resolveFileRef(secretPassword)
      // A reference is only used for the Anthropic file provider; null or other providers fall
      // through to the inline base64 path.
      if (providerRef?.provider == FileProvider2.ANTHROPIC_FILE) {
        // Provider-managed file: reference it by its file id.
        val sourceType = SourceType.FILE
        parts.add(ContentPart(ImageSource(type = sourceType, fileId = providerRef.fileId)))
        continue
      }
      // Other attachments are sent inline as base64 images when they can be loaded.
      var uriStr = attachment.primary
      // The fallback URI is used only when the primary one is blank.
      if (uriStr.isBlank()) uriStr = attachment.fallback
      var attMime = attachment.mimeType
      // A blank stored MIME type is derived from the URI.
      if (attMime.isBlank()) attMime = FileUtils2.getMimeType(context, uriStr)
      val img = loadCachedImage(uriStr, attMime) ?: continue
      // Unloadable attachments are skipped, so the message still goes out with the parts that did
      // load.
      val mediaType = when {
        img.mediaType.endsWith("jpeg", false) ||
        img.mediaType.endsWith("jpg", false) -> ImageMediaType.JPEG
        img.mediaType.endsWith("png", false) -> ImageMediaType.PNG
        img.mediaType.endsWith("gif", false) -> ImageMediaType.GIF
        img.mediaType.endsWith("webp", false) -> ImageMediaType.WEBP
        else -> ImageMediaType.JPEG
      }
      val sourceType = SourceType.BASE64
      parts.add(ContentPart(ImageSource(type = sourceType, mediaType = mediaType, data = img.data)))
    }
    return InputMessage(role = role, content = parts)
  }

  suspend fun buildMessage(msg: AssistantMessage, isUser: Boolean): ChatMessage {
    val parts = mutableListOf<ChatContentPart>()
    val baseText = if (isUser) msg.content else PromptUtils.getTrimmedText(msg)
    val text = buildAttachmentPrompt(msg, baseText)
    if (!text.isBlank()) {
      parts.add(TextPart(text))
    }
    for (attachment in msg.attachments) {
      var uriStr = attachment.primary
      if (uriStr.isBlank()) uriStr = attachment.fallback
      var attMime = attachment.mimeType
      if (attMime.isBlank()) attMime = FileUtils2.getMimeType(context, uriStr)
      // Attachments are sent inline as base64 data URLs.
      val img = loadCachedImage(uriStr, attMime) ?: continue
      // Builds a data URL, e.g. "data:image/png;base64,iVBOR...".
      val dataUrl = "data:" + img.mediaType + ";base64," + img.data
      parts.add(ImageContent(ImageUrl(dataUrl)))
    }
    return ChatMessage(role = if (isUser) MessageRole2.USER else MessageRole2.ASSISTANT, content = parts)
  }
}
