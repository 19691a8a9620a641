/*
 * Reads the chat_room route's arguments from the view model's SavedStateHandle and turns them into
 * the view model's flows: the stored room, the answer slots, the model list and, for a launch
 * request, an immediate first send. The view model's constructor calls loadModels and then
 * consume. Both do their repository work in coroutines of viewModel.scope(), so their results
 * arrive after construction and in no fixed order. The consumed flags are written both to the
 * handle and to launchState, so a second consume on the same handle stops at its guard.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The room consumes the launch arguments of its chat_room route (its SavedStateHandle) once: a new
 * room (no chatRoomId) answers on the enabled platforms (by name), with initialModel as their model and the
 * reasoning mode saved with that model on the chat list; the routed text skills (initialTextSkills) go with
 * its first question (its SESSION ones then stay bound to the stored room), and a launch request (initialRequestId
 * not 0) sends initialQuestion with the routed files (initialAttachments) at once. The handle is marked consumed
 * as the first commit's launch marks it.
 */
object ChatLaunchArguments {
    /**
     * These keys are written to both the SavedStateHandle and LaunchState.store, but only CONSUMED
     * is read back here.
     */
    private const val CONSUMED = "chat.launch.initialQuestionConsumed"
    private const val FILES_CONSUMED = "chat.launch.initialAttachmentsConsumed"

    @JvmStatic
    fun consume(viewModel: ChatLaunchViewModel) {
        // When launchExtras is not a SavedStateHandle, the room starts with no launch arguments at
        // all.
        val args = viewModel.launchExtras as? SavedStateHandle ?: return
        val roomId = args.get<Int>("chatRoomId") ?: 0
        // A stored room is opened here, and the guard below then returns for it, so none of the
        // new-room steps run for a stored room.
        if (roomId > 0) open(viewModel, roomId)
        val requestId = args.get<Int>("initialRequestId") ?: 0
        val question = args.get<String>("initialQuestion").orEmpty()
        // Example: enabledPlatforms "A,,B" yields [A, B]. A missing or empty value yields no
        // names, and the new-room setup stops at the next line.
        val names = args.get<String>("enabledPlatforms").orEmpty().split(',').filter { it.isNotEmpty() }
        // Three exits: a stored room, no platform to answer on, or arguments already consumed by
        // an earlier consume on this handle.
        if (roomId > 0 || names.isEmpty() || args.get<Boolean>(CONSUMED) == true) return
        // The flags are set synchronously, before any coroutine starts, so a repeated consume
        // returns at the guard even while the first consume's coroutines are still running.
        for (key in listOf(CONSUMED, FILES_CONSUMED)) {
            args[key] = true
            viewModel.launchState.store[key] = true
        }
        // initialAttachments holds one path per line, and empty lines are dropped.
        val files = args.get<String>("initialAttachments").orEmpty().split('\n').filter { it.isNotEmpty() }
        // Every entry parsed from initialTextSkills must be a SkillActivation, because the cast
        // throws for any other kind.
        val entries = EntryListCodec.parseEntries(args.get<String>("initialTextSkills").orEmpty()).map { it as SkillActivation }
        val skills = entries.map { it.skill }
        // A SESSION pick binds the skill as the room's own "(chat)" pick does (EditorActionHandler 9), once the new room is stored.
        val session = entries.filter { it.mode == TextSkillSelectionScope.SESSION }
        // Suspends on chatState until a room with a positive id appears, that is, until the first
        // send has stored the room. Only then can the bindings name that room.
        if (session.isNotEmpty()) viewModel.scope().launch {
            val id = (viewModel.chatState.first { (it as ChatRoomV2).roomId > 0 } as ChatRoomV2).roomId
            val now = System.currentTimeMillis()
            // Each binding receives its index in the SESSION list, and the same timestamp for both
            // of its time arguments.
            session.forEachIndexed { i, a -> EditorActionHandler(viewModel, 9).invoke(SessionTextSkillBindings(id, a.skill.packageId, a.skill.skillId, a.skill.variantKey, a.skill.displayName, i, true, now, now)) }
        }
        val model = args.get<String>("initialModel").orEmpty()
        viewModel.scope().launch {
            // getPlatforms is not filtered by enabled here. The names list decides which platforms
            // answer.
            val platforms = viewModel.attachmentService.clock.platformRepository.getPlatforms()
            // The reasoning mode saved with the chat list's choice (last_selected_*) goes with its model into the new chat.
            val saved = ChatListModels.saved(viewModel.attachmentService.clock, emptyList())
            // The saved mode is applied only when the saved platform is among the names and its
            // saved model equals initialModel. Otherwise sessionMode keeps its value. Example:
            // saved (P, m) with initialModel m and P in the names sets the mode, while
            // initialModel m2 leaves it unchanged.
            platforms.firstOrNull { saved != null && it.name == saved.platformName && saved.modelName == model && it.name in names }?.let { p ->
                viewModel.sessionMode.value = ModelCatalog.toSafeConfig(p, saved!!.mode, model)
            }
            // mapNotNull drops names that match no platform. With an empty initialModel each
            // platform answers with its own config. Otherwise a copy with only the model replaced
            // is used, and every other field is carried over.
            viewModel.sessionStatuses.value = names.mapNotNull { name ->
                platforms.firstOrNull { it.name == name }?.let { p ->
                    name to if (model.isEmpty()) p else PlatformConfig(p.id, p.uid, p.name, p.compatibleType, p.enabled, p.apiUrl, p.token, model,
                        p.temperature, p.topP, p.systemPrompt, p.stream, p.reasoning, p.timeout, p.modelRefreshStatus, p.modelRefreshError, p.modelRefreshedAt, p.contextStrategy)
                }
            }.toMap()
            // The one-shot skills are saved even without a launch request, so they go with
            // whichever question is sent first.
            viewModel.saveOneShotSkills(skills)
            // A request id of 0 only prepares the room. Any other value sends at once.
            if (requestId == 0) return@launch
            // The files and text are staged in pickedFiles and pendingMessage before submit,
            // because submit reads its input from those two flows.
            viewModel.addPickedFiles(files)
            viewModel.pendingMessage.value = question
            viewModel.submit()
        }
    }

    /** The models the room may add or switch to (sessionItems): each enabled model of each enabled platform. */
    @JvmStatic
    fun loadModels(viewModel: ChatLaunchViewModel) {
        viewModel.scope().launch {
            val repository = viewModel.attachmentService.clock
            // Only enabled platforms, and within them only enabled models, become choices.
            // sessions holds the enabled platforms themselves, which platformFor falls back to.
            val platforms = repository.platformRepository.getPlatforms().filter { it.enabled }
            // The platforms an answer may be asked again with (MessageEditFunction 8 finds an answer's by its uid).
            viewModel.sessions.value = platforms
            viewModel.sessionItems.value = platforms.flatMap { platform ->
                repository.modelStore.getModelsForPlatform(platform.uid).filter { it.enabled }.map { AvailableChatModel(platform, it) }
            }
        }
    }

    /**
     * A stored room (chatRoomId > 0): the room, its messages and its enabled platforms (the slots a send
     * answers in, with their stored model and reasoning mode) come from the chat service's stores.
     */
    private fun open(viewModel: ChatLaunchViewModel, roomId: Int) {
        // roomId is set before the coroutine starts, so it is known while the room is still
        // loading.
        viewModel.roomId = roomId
        viewModel.scope().launch {
            val service = viewModel.attachmentService
            // If the DAO's list has no room with this id, the load ends having changed nothing but
            // roomId.
            val room = service.modelDao.getAll().firstOrNull { it.roomId == roomId } ?: return@launch
            viewModel.chatState.value = room
            AppOverlay.show(viewModel, service.attachmentStore.getMessages(roomId))
            // Enabled platform entries are compared to platform uids as strings.
            val enabled = room.enabledPlatforms.map { it.toString() }
            // Slots that are already filled are kept. Only an empty map is replaced.
            if ((viewModel.sessionStatuses.value as Map<*, *>).isEmpty()) {
                // Each platform answers with the model and reasoning mode the room stored for it (chat_platform_model_v2),
                // keyed by uid as ChatActionHandler 0 and EditorActionHandler 10 key the room's choices.
                val stored = service.loadModelsByKey(roomId)
                // Example: uid u with a stored choice becomes u -> that ChatPlatformConfig, while
                // uid v without one becomes v's name -> its PlatformConfig. The map therefore
                // mixes both key kinds, and platformFor reads both value kinds.
                viewModel.sessionStatuses.value = service.clock.platformRepository.getPlatforms()
                    .filter { it.uid in enabled }.associate { p -> stored[p.uid]?.let { p.uid to it } ?: (p.name to p) }
            }
        }
    }
}
