package unnamed

// Out of the build: members of ChatAttachmentService that nothing calls and whose classes the first commit does not
// hold (HelperRegistry, Conversation, ToolList/ToolSpec, the text-skill usage store), moved here verbatim so that the
// service compiles; with the dead body vals (MiscHelpers/MultiPurposeHelper/PlatformAdapter kinds nothing reads).
private class ChatAttachmentServiceUncalled {
    val clock2 = MiscHelpers(25)
    val attachmentUploader = MiscHelpers(3)
    val eventBus = MultiPurposeHelper(0)
    val chunkAssembler = PlatformAdapter(21)
    // The tool filter (compressHistory's neighbour) reads the first message queue under this name.
    val messageQueue: MiscHelpers get() = clock2
    /**
     * An empty message list passes 0 as the message id, so the update still runs.
     */
    private suspend fun updateMemory(
        messages: List<MessageV2>,
        provider: PlatformConfig,
        extras: ChatRequestExtras,
    ) = HelperRegistry.main.update(
        provider,
        messages.lastOrNull()?.id ?: 0,
        extras.options,
        retryPolicy,
        engine,
        jsonParser,
        HelperRegistry.config,
    )

    suspend fun logElapsed(description: String) {
        // Without a store the elapsed entry is dropped silently instead of throwing.
        val dao = remoteService ?: return
        dao.record(System.currentTimeMillis(), description)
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
    // Skill records are stamped in whole seconds. For example, 1_700_000_000_999 ms is stored as
    // 1_700_000_000.
    val now = System.currentTimeMillis() / 1000L
    val saved = withSkillTransaction { insertTextSkillRecord(skill, messages, fields, now, store, source) }
    // Reindexing runs only after the transaction has returned, so a failed insert throws before
    // any index work starts.
    reindexSkill(saved.id)
    return saved
  }

  /** Schedules a follow-up for the conversation's last message when the feature is enabled. */
  suspend fun scheduleFollowUpIfEnabled(conversation: Conversation) {
    val scheduler = jsonParser ?: return
    // Returning on an empty list here keeps the last() call below from throwing, and skips the
    // flag lookup entirely.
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

  suspend fun recordTextSkillUsage(
    skillId: Int,
    taskId: String,
    prompt: String,
    summary: String,
    succeeded: Boolean,
  ) {
    val store = requireNotNull(remoteService) { "Text Skill storage is unavailable." }
    // Usage is stamped in milliseconds, unlike the seconds used when a skill is saved.
    store.recordUsage(skillId, taskId, prompt, summary, succeeded, System.currentTimeMillis())
  }

  suspend fun countTextSkillUsages(key: String): Int {
    // Counting degrades to 0 instead of throwing when the store is absent.
    val store = remoteService ?: return 0
    return store.countUsages(key)
  }

    suspend fun filterAllowedTools(
        backend: ToolPolicy,
        mode: ToolMode,
        chatId: ToolList,
        includeUserTools: Boolean,
    ): List<ToolSpec> {
        val toolSettings = agentRuntime.state.snapshot.catalog.toolSettings
        // Converting to a set keeps the per-tool membership checks in the filter below cheap.
        val allowedEnabledNames = messageQueue.resolveTools(toolSettings, chatId, includeUserTools)
            .filter { it.enabled }
            .map { it.tool.definition.name }
            .toSet()
        val allowedToolSet = agentRuntime.state.snapshot.catalog.toolSettings
            .asSequence()
            .filter { it.enabled }
            .map { it.toolName }
            .toSet()
        // The two gated tools are only offered in automatic mode when the check succeeds.
        val keyAvailable = if (mode != ToolMode.Auto) {
            // In any mode other than Auto the key check is never called, so the gated tools stay
            // hidden without touching clock.
            false
        } else {
            // A failing key check counts as no key, so the gated tools are hidden instead of the
            // error spreading.
            runCatching { clock.hasValidKey() }.getOrDefault(false)
        }
        return agentRuntime.state.snapshot.catalog.tools.filter { tool ->
            val name = tool.name
            // A tool must pass three checks: it must be enabled in the resolved list, it must be
            // in the settings set unless the policy is Auto, and, if it is one of the gated pair,
            // a key must be available.
            name in allowedEnabledNames &&
                (backend == ToolPolicy.Auto || name in allowedToolSet) &&
                ((name != ToolSpec.firstGatedTool.name && name != ToolSpec.secondGatedTool.name) || keyAvailable)
        }
    }

}
