package unnamed

import kotlinx.serialization.json.Json

/**
 * The memory model the maintenance jobs ask: the stored memory model choice (memory_model_platform_uid
 * / memory_model_id, read as a MemoryAiIdentity) becomes LocalModelResolver's identity (none chosen:
 * the first eligible model; a frozen platform and model; an incomplete choice, which never resolves),
 * and the resolved platform is asked through the model dispatcher. Also the shared steps of the jobs
 * that rewrite MEMORY.md from the model's answer.
 */
class MemoryModelCall(
    private val repository: ModelRepository,
    private val resolver: LocalModelResolver,
    private val dispatcher: ModelDispatcher,
) {
    /** Payload decoding for the memory jobs; payloads may carry fields this version does not know. */
    val json: Json = Json { ignoreUnknownKeys = true }

    /**
     * The platform (with the memory model set) memory work runs with. Throws while memory is off or
     * no model resolves, so the job is retried later rather than ended.
     */
    suspend fun resolvePlatform(): PlatformConfig {
        // Throws IllegalStateException "memory_disabled" while memory is off.
        check(repository.isEnabled()) { "memory_disabled" }
        return when (val resolved = resolver.resolve(identityOf(repository.aiSettings.readMemoryIdentity()))) {
            is ResolvedPlatform -> resolved.platform
            is ResolutionFailure -> throw IllegalStateException("memory_model_unresolved: " + resolved.reason)
            else -> throw IllegalStateException("memory_model_unresolved")
        }
    }

    /** The model's answer text to [system] / [user] on [platform]; a failed request throws. */
    suspend fun ask(platform: PlatformConfig, system: String, user: String): String {
        // Non-positive platform timeouts mean no limit; positive ones are capped at two minutes.
        val timeout = platform.timeout.let { if (it <= 0) 0 else minOf(it, 120) }
        // For example, a timeout of 300 becomes 120 and -1 becomes 0.
        return dispatcher.dispatch(platform, system, user, MAX_TOKENS, timeout).getOrThrow().content
    }

    /**
     * Asks the model for the whole new MEMORY.md ([system] says how to build it from [user]) and
     * writes it when MEMORY.md still holds [baseText] (null: no file yet). Returns false when the
     * file changed meanwhile (nothing written); an answer without one memory entry throws.
     */
    suspend fun rewriteLongTerm(files: MemoryFileStore, baseText: String?, system: String, user: String): Boolean {
        val answer = stripFence(ask(resolvePlatform(), system, user))
        // Checked before taking the lock, so a useless answer never touches the file and the lock
        // is not held during the model call.
        check(answer.lineSequence().any { factOf(it) != null }) { "memory_model_answer_empty" }
        // The comparison and the write share LOCK, so no writer holding it can slip in between.
        synchronized(MemoryFileStore.LOCK) {
            if (files.readText(MemoryFileStore.LONG_TERM_PATH) != baseText) return false
            // Trailing whitespace is dropped and exactly one newline ends the file.
            files.writeText(MemoryFileStore.LONG_TERM_PATH, answer.trimEnd() + "\n")
        }
        return true
    }

    companion object {
        const val MAX_TOKENS = 4096

        /** The resolver's identity of a stored memory model choice. */
        @JvmStatic
        fun identityOf(identity: MemoryAiIdentity): ModelIdentity = when (identity) {
            is MemoryAiIdentity.Complete -> ItemArgs(identity.platformUid, identity.modelId)
            is MemoryAiIdentity.Incomplete -> IncompleteIdentity(identity.platformUid, identity.modelId)
            else -> IdentityAbsent
        }

        /** The fact text of one memory line, or null (a heading, a blank or an unusable line). */
        @JvmStatic
        fun factOf(line: String): String? = runCatching { MemoryFactParser.parse(line)?.text }.getOrNull()

        /** The answer without a surrounding ``` fence (models often wrap Markdown in one). */
        @JvmStatic
        fun stripFence(text: String): String {
            val trimmed = text.trim()
            if (!trimmed.startsWith("```")) return trimmed
            // For example, "```markdown\n- a\n```" gives "- a"; a fence with no newline at all
            // gives "".
            return trimmed.substringAfter('\n', "").substringBeforeLast("```").trim()
        }
    }
}
