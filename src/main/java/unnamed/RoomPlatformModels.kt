package unnamed

/*
 * The model and reasoning effort a room uses on each of its platforms (chat_platform_model_v2,
 * the platform-model DAO the chat service names dispatchers), read and copied when a room is
 * cloned (ChatAttachmentService.loadModelsByKey / saveSkillEntries).
 */

/** The platform-model rows of room [chatId]. */
@Suppress("UNCHECKED_CAST")
suspend fun StateHolder4.getSkills(chatId: Int): List<ChatPlatformModelV2> =
    runDatabaseBlock(source, true, false, RoomQueryBlock(chatId, 7)) as List<ChatPlatformModelV2>

/** A row's platform (its uid), model and stored reasoning effort. */
val ChatPlatformModelV2.name: String get() = platformUid
/**
 * A row with no model reads as an empty string.
 */
val ChatPlatformModelV2.content: String get() = model ?: ""
val ChatPlatformModelV2.mode: String? get() = reasoningMode

/** Stores [models] (platform uid -> model and effort) as the platform models of room [chatId]. */
suspend fun ChatAttachmentService.saveSkillEntries(chatId: Int, models: Map<String, ChatPlatformConfig>) {
    // An empty map writes nothing and leaves the stored rows as they are.
    if (models.isEmpty()) return
    // Stored in seconds, not milliseconds; e.g. 5,000 ms stores 5.
    val now = System.currentTimeMillis() / 1000L
    val rows = models.map { (uid, choice) ->
        ChatPlatformModelV2(chatId, uid, choice.model, choice.reasoningMode.name, now)
    }
    runDatabaseBlock(dispatchers.database, false, true, ArrayDaoBlock(dispatchers, rows.toTypedArray(), 23))
}

/**
 * Rewrites the platform-model rows of stored room [chatId] with the room's current choices (the ChatPlatformConfig
 * values of [statuses]: a model picked, a thinking level set); rows of the room's other platforms stay.
 */
suspend fun ChatAttachmentService.replaceSkillEntries(chatId: Int, statuses: Map<*, *>) {
    // Map plus: on a shared platform uid the room's current choice replaces the loaded one, and
    // loaded platforms absent from statuses keep their model.
    val models = loadModelsByKey(chatId) + statuses.values.filterIsInstance<ChatPlatformConfig>().associateBy { it.platformUid }
    runDatabaseBlock(dispatchers.database, false, true, RoomQueryBlock(chatId, 6))
    // Writes the merged map, so no loaded platform is lost in the rewrite.
    saveSkillEntries(chatId, models)
}
