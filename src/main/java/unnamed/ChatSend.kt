/*
 * Sends a chat question to every platform of the room and stores the answer. start collects the
 * room's enabled session skills and this message's one-shot skills, then either calls send
 * directly or builds a skill prompt and hands off to StartupHandlerCoroutine. send decides whether
 * an edit is being confirmed, builds the user message, runs all platform requests concurrently,
 * and only after every one has finished saves the answer, records memory and may request a title.
 * saveAnswer turns the collected reply texts and events into stored rows and makes the stored room
 * the view model's current room. send always ends with ChatLaunchViewModel.finish, whether it
 * succeeds, fails or is cancelled.
 */
package unnamed

import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * The send step of the room (ChatLaunchViewModel.submit): the staged text and files become the
 * user message, and the chat service's send pipeline (ChatAttachmentService.runChatRequest) runs
 * once for each platform of the answer, in parallel. Every event a pipeline emits goes to that
 * platform's reply slot; a pipeline that refuses the request (null) or fails marks its slot with
 * the error. When every slot is done the answer ends (ChatLaunchViewModel.finish).
 * While the edit dialog of a question is open (EditorActionHandler 14), the send is the edit's confirm: the
 * edited question keeps its row (stored by the update path) and is asked again in place of the turns after it;
 * each platform's new reply keeps that platform's earlier reply as its newest AssistantRevision.
 */
object ChatSend {
    @JvmStatic
    fun start(viewModel: ChatLaunchViewModel, text: String, files: List<*>): Job {
        // The one-shot skills and room id are read before launching, so the coroutine works with
        // the values present at the moment of the call.
        val picked = (viewModel.oneShotSkills.value as List<*>).filterIsInstance<SelectedTextSkill>()
        val roomId = (viewModel.chatState.value as ChatRoomV2).roomId
        return viewModel.scope().launch {
            // Text skills: the room's enabled session skills (session_text_skill_bindings, fetchPagedChats) go with every
            // message, one-shot skills picked for this message once. With any, the send runs as the text-skill send
            // (StartupHandlerCoroutine kind 1 -> ChildScope -> kind 0 -> chatEngine.runTextSkill).
            val bound = if (roomId <= 0) emptyList() else viewModel.attachmentService.fetchPagedChats(roomId).filterIsInstance<SessionTextSkillBindings>().filter { it.isEnabled }
            // Session skills go first and one-shot skills are appended to the same list. A skill
            // that is both bound and picked therefore appears twice, once for each source.
            val selections = bound.mapTo(ArrayList<Any?>()) { SkillSelection(TextSkillVariantKey(it.packageId, it.skillId, it.variantKey), SkillSource.SESSION) }
            picked.mapTo(selections) { SkillSelection(TextSkillVariantKey(it.packageId, it.skillId, it.variantKey), SkillSource.ONE_SHOT) }
            // With no skills the send runs directly in this coroutine, with the current room and
            // statuses and a null SessionContext.
            if (selections.isEmpty()) return@launch send(viewModel, viewModel.chatState.value as ChatRoomV2, viewModel.sessionStatuses.value as Map<*, *>, text, files, null)
            val skills = try {
                // buildPrompt turns the selections into the SessionContext that reaches each
                // request and the save.
                SkillPromptBuilder(SkillRegistry(viewModel.context)).buildPrompt(selections)
            } catch (e: SkillException) {
                // A skill changed since import (or too large): nothing is sent; the room shows why.
                viewModel.errorMessage.value = e.message
                // send never runs on this path, so finish is called here to end the answer.
                ChatLaunchViewModel.finish(viewModel)
                return@launch
            }
            // The one-shot picks are cleared only after the prompt was built, so a failed build
            // leaves them saved.
            viewModel.saveOneShotSkills(emptyList<Any?>())
            // This coroutine ends after the hand-off and does not call finish itself.
            CoroutineLauncher.launch(viewModel.scope(), null, null, StartupHandlerCoroutine(skills, viewModel, null), 3)
        }
    }

    /** The send of a staged question to the room's platforms; [skills] (text skills) go into each request and the save. */
    suspend fun send(viewModel: ChatLaunchViewModel, room: ChatRoomV2, statuses: Map<*, *>, text: String, files: List<*>, skills: SessionContext?) {
        // Each slot asks in its platform's own reasoning mode where the room holds one (ChatPlatformConfig), else the room's.
        fun modeOf(slot: String) = (statuses[slot] as? ChatPlatformConfig)?.reasoningMode ?: viewModel.sessionMode.value as? ModelDescriptor
        // Slot name (the platform name the submit staged) -> the platform's configuration.
        val platforms = statuses.entries
            .mapNotNull { (key, value) -> viewModel.platformFor(value)?.let { key.toString() to it } }
        val stored = (viewModel.history.value as List<*>).filterIsInstance<MessageV2>()
        // Only a snapshot whose role is USER counts as an edit; any other state sends a new
        // message.
        val edit = (viewModel.resultState.value as? ChatStateSnapshot)?.takeIf { it.role == ChatRole.USER }
        // at stays -1 when there is no edit or the edited message is not in the history, and the
        // send then proceeds as a new message.
        val at = if (edit == null) -1 else stored.indexOfFirst { it.messageId == edit.message.messageId }
        val history = if (at >= 0) stored.take(at) else stored
        // For example, with history [Q1, A1, Q2, R2a, R2b, Q3] and Q2 being edited, at is 2,
        // history is [Q1, A1] and earlier is [R2a, R2b]: the replies directly after Q2, up to the
        // first message without a platform type.
        val earlier = if (at >= 0) stored.drop(at + 1).takeWhile { it.platformType != null } else emptyList()
        // Mask 0x1401: a new message (id 0, no linked message, created now) with the picked files.
        val staged = if (at < 0) MessageV2(0, room.roomId, text, files, 0, null, 0L, 0x1401)
            else edit!!.message.copy(content = text, attachments = edit.drafts.map { (it as ChatAttachmentDraft).attachment ?: it.sourceFilePath } + files)
        // The request reads only AttachmentRef attachments: picked files (File or path) go as refs, as saveAnswer stores them.
        val userMessage = staged.copy(attachments = staged.attachments.map { it as? AttachmentRef ?: java.io.File(it.toString()).let { f -> AttachmentRef(sourcePath = f.path, name = DisplayNames.displayName(f.name)) } })
        // The dialog closes only when the edited message was found in the history.
        if (at >= 0) {
            // The confirm closes the edit dialog; its drafts' files go with the question.
            viewModel.resultState.value = null
            viewModel.dialogVisible.value = false
        }
        // Before any reply arrives, the screen shows the history cut at the edit plus the new
        // question.
        AppOverlay.show(viewModel, history + userMessage)
        val messages = history + userMessage
        try {
            // The turn's recalled memory (memory on) goes with every platform's request.
            val memory = ChatMemoryRecall.textFor(viewModel.context, room, messages)
            // coroutineScope returns only when every async child is done. Each child catches its
            // own non-cancellation exceptions, so one platform's failure does not cancel the
            // others.
            coroutineScope {
                platforms.mapIndexed { index, (slot, platform) ->
                    async {
                        try {
                            // The last history id is passed only when it is positive; an empty or
                            // unsaved history gives null.
                            val id = ModelId.of(room.roomId, messages.size, history.lastOrNull()?.messageId?.takeIf { it > 0 }, platform)
                            val request = PromptRequest.of(platform, skills, memory)
                            when (val reply = viewModel.attachmentService.runChatRequest(messages, listOf(id), platform, request, Config.of(modeOf(slot)))) {
                                // A null result means the pipeline refused the request; only that
                                // slot is marked.
                                null -> viewModel.onSlotError(slot, "The request was not sent.")
                                is Flow<*> -> reply.collect { event -> viewModel.onSlotEvent(slot, event) }
                                else -> viewModel.onSlotEvent(slot, reply)
                            }
                        } catch (e: CancellationException) {
                            // Cancellation is rethrown so the scope can stop normally, instead of
                            // the cancellation being reported as a slot error.
                            throw e
                        } catch (e: Exception) {
                            viewModel.onSlotError(slot, e.message ?: e.toString())
                        } finally {
                            // Every slot is marked finished on every outcome, including
                            // cancellation.
                            viewModel.onSlotFinished(slot)
                        }
                    }
                }.awaitAll()
            }
            // Saving happens only after all slots are done. A cancelled send leaves coroutineScope
            // by exception and never saves.
            try {
                // The room's reasoning mode is passed as the fallback for slots that have no mode
                // of their own.
                val saved = saveAnswer(viewModel, room, userMessage, platforms, descriptor = viewModel.sessionMode.value as? ModelDescriptor, skills = skills, earlier = earlier)
                // recordTurn receives the stored room and its messages freshly read from the
                // store.
                ChatMemoryRecall.recordTurn(viewModel.context, saved, viewModel.attachmentService.attachmentStore.getMessages(saved.roomId))
                generateTitle(viewModel, saved, platforms)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // The answer stays on screen; the failed save is shown like a send error.
                viewModel.errorMessage.value = e.message ?: e.toString()
            }
        } finally {
            // finish runs even when the requests or the save throw.
            ChatLaunchViewModel.finish(viewModel)
        }
    }

    /**
     * A stored room still without a title asks its first platform for one (TitleGenerator, from its first two
     * turns) in the background; TitleUpdateJob's automatic kind (0) stores it while the room has no title yet.
     */
    private fun generateTitle(viewModel: ChatLaunchViewModel, saved: ChatRoomV2, platforms: List<Pair<String, PlatformConfig>>) {
        // No title is requested when there is no generator, no platform, an unsaved room, or a
        // room that already has a title.
        val titles = viewModel.titleGenerator ?: return
        val platform = platforms.firstOrNull()?.second ?: return
        if (saved.roomId <= 0 || !saved.title.isNullOrBlank()) return
        val (users, replies) = splitTurns((viewModel.history.value as List<*>).filterIsInstance<MessageV2>())
        // Each turn pairs a user message with only its first reply, and the last turn is flagged.
        val turns = users.indices.map { ConversationTurn(users[it], replies[it].firstOrNull(), it == users.lastIndex) }
        // Generation is launched separately, so send reaches finish without waiting for the title.
        // A null title ends the job without storing anything.
        viewModel.scope().launch {
            val title = titles.generateTitle(platform, turns) ?: return@launch
            CoroutineLauncher.launch(viewModel.scope(), null, null, TitleUpdateJob(viewModel, title, null, 0), 3)
        }
    }

    /**
     * Stores the finished answer as the chat service stores a room (messages_v2 rows for the
     * question and each platform's reply, the room's chat_platform_model_v2 rows): a room sent with
     * text skills goes through ConversationSync (which also stores the skills' invocation row),
     * any other through saveSkill. The room then shows the stored room and rows (with their ids).
     */
    suspend fun saveAnswer(
        viewModel: ChatLaunchViewModel,
        room: ChatRoomV2,
        userMessage: MessageV2,
        platforms: List<Pair<String, PlatformConfig>>,
        descriptor: ModelDescriptor?,
        skills: SessionContext?,
        earlier: List<MessageV2> = emptyList(),
    ): ChatRoomV2 {
        val service = viewModel.attachmentService
        val replies = viewModel.replies.value as Map<*, *>
        // Times are in seconds and serve both as the reply's creation time and as the time of the
        // revisions built from earlier replies.
        val now = System.currentTimeMillis() / 1000L
        val events = viewModel.replyEvents.value as Map<*, *>
        // A reply names its platform's uid (user messages have none); empty replies are not stored. The stickers
        // its tools sent (send_sticker -> runTools -> StickerEvent) are stored with it as its MessageStickerRefs.
        val answers = platforms.mapNotNull { (slot, platform) ->
            val text = replies[slot] as? String
            // A slot with no event list yields no stickers rather than failing.
            val stickers = (events[slot] as? List<*>).orEmpty().filterIsInstance<StickerEvent>().map { it.sticker }
            if (text.isNullOrEmpty()) null
            // The stream's last usage record (ChatMessageHolder) is the reply's token usage.
            else MessageV2(0, room.roomId, "", text, emptyList<Any?>(), stickers, revisionsOf(earlier, platform.uid, now), -1, emptyList<Any?>(),
                (events[slot] as? List<*>).orEmpty().filterIsInstance<ChatMessageHolder>().lastOrNull()?.usage, 0, platform.uid, now)
        }
        val history = (viewModel.history.value as List<*>).filterIsInstance<MessageV2>()
        // The attachments column stores AttachmentRef rows: picked files (File or path) become refs.
        val refs = userMessage.attachments.map { file ->
            when (file) {
                is AttachmentRef -> file
                is java.io.File -> AttachmentRef(sourcePath = file.path, name = file.name)
                else -> AttachmentRef(sourcePath = file.toString(), name = java.io.File(file.toString()).name)
            }
        }
        // The same object is kept when nothing changed; send already passes refs, so its question
        // goes through unchanged.
        val question = if (refs == userMessage.attachments) userMessage else userMessage.copy(attachments = refs)
        // If the history holds this very message object, it is replaced where it stands; otherwise
        // the question is appended after the history.
        val asked = if (history.any { it === userMessage }) history.map { if (it === userMessage) question else it } else history + question
        val messages = asked + answers
        val models = LinkedHashMap<String, ChatPlatformConfig>()
        for ((slot, platform) in platforms) {
            val own = ((viewModel.sessionStatuses.value as Map<*, *>)[slot] as? ChatPlatformConfig)?.reasoningMode
            // Mode precedence is the slot's own mode, then the given descriptor, then
            // ModelDescriptor.DEFAULT.
            models[platform.uid] = ChatPlatformConfig(platform.uid, platform.model, own ?: descriptor ?: ModelDescriptor.DEFAULT)
        }
        // The room's platforms stay first and newly sent uids follow without duplicates. For
        // example, [a, b] plus sent [b, c] gives [a, b, c].
        val enabled = (room.enabledPlatforms.map { it.toString() } + platforms.map { it.second.uid }).distinct()
        val target = room.copy(enabledPlatforms = enabled)
        // The skills path needs both skills and a remote service; with skills but no remote
        // service, the room is saved through saveSkill.
        val saved = if (skills != null && service.remoteService != null) {
            val stored = service.withSkillTransaction {
                ConversationSync(target, service, messages, models, now, service.remoteService, skills).sync()
            }
            // Reindexing runs after the transaction has returned the stored room.
            service.reindexSkill(stored.roomId)
            stored
        } else {
            service.saveSkill(target, messages, models)
        }
        // A new room gets its stored id here, and the screen reloads messages from the store so
        // the rows carry their ids.
        viewModel.roomId = saved.roomId
        viewModel.chatState.value = saved
        AppOverlay.show(viewModel, service.attachmentStore.getMessages(saved.roomId))
        return saved
    }

    /** The revisions of a platform's new reply: its earlier reply (now a revision, as TaskDispatcher 4 keeps one) before that reply's own. */
    private fun revisionsOf(earlier: List<MessageV2>, platformUid: String, now: Long): List<Any?> {
        // Only the first earlier reply from the same platform becomes a revision; a platform with
        // no earlier reply gets none.
        val before = earlier.firstOrNull { it.platformType == platformUid } ?: return emptyList()
        // For example, an earlier reply R carrying revisions [r1] gives [entry for R, r1]. A null
        // entry is dropped, leaving just [r1].
        return listOfNotNull(SharedUtils.createCacheEntry(before, now)) + before.revisions
    }

    /** Stores changed messages of the room (a reply's revision choice, ChatLaunchViewModel.onBranchChanged). */
    @JvmStatic
    fun storeMessages(viewModel: ChatLaunchViewModel, messages: List<*>): Job = viewModel.scope().launch {
        // Non-MessageV2 items are dropped, and the rest are passed as one vararg call.
        viewModel.attachmentService.attachmentStore.updateMessages(*messages.filterIsInstance<MessageV2>().toTypedArray())
    }
}
