/*
 * Buffers stream items that follow a "compaction" item and saves them as a JSON context entry
 * through the repository's DAO. On a successful save it also replaces the history used to build
 * prompts. collectItems fills pendingItems and sets the compactionPending flag, and error events
 * can set needsRetry. compactIfNeeded then runs one compaction attempt and always empties the
 * buffer afterwards. toPromptItems wraps whatever history is current. When inputItems is null,
 * collecting and compacting do nothing.
 */
package unnamed

import java.util.concurrent.CancellationException

class HistoryCompactor(
    private val config: PlatformConfig,
    private val maxTokens: Int,
    private val threshold: Int,
    private val model: String,
    private val client: ChatRepository?,
    private val memoryStore: MemoryConsolidator?,
    private val tokenizer: TokenEstimator?,
    private val json: JsonFormat,
    private val inputItems: List<Any>?,
    private var historyItems: List<JsonObject>,
) {
    private var compactionPending = false
    /**
     * Set by checkUnsupported. The next compactInternal call clears it and runs maybeConsolidate
     * instead of saving anything.
     */
    private var needsRetry = false
    private var compacted = false
    /**
     * Holds the latest compaction item followed by the message items received after it.
     */
    private val pendingItems = ArrayList<JsonObject>()

    suspend fun compactIfNeeded() {
        if (inputItems == null) return
        // Compacts what was collected, then clears the buffer and pending flag.
        compactInternal()
        // The buffer is cleared even when compactInternal returned false, so a failed or skipped
        // save drops the collected items rather than keeping them for a later call.
        pendingItems.clear()
        compactionPending = false
    }

    private suspend fun compactInternal(): Boolean {
        if (inputItems == null) return false
        val store = client ?: return false
        if (needsRetry) {
            needsRetry = false
            runCatching {
                store.maybeConsolidate(maxTokens, config.id)
            }.onFailure { error ->
                if (error is CancellationException) throw error
            }
            // The retry path returns false whether consolidation succeeds or fails, and
            // compactIfNeeded then discards the buffer.
            return false
        }
        if (!compactionPending) return false
        // Function calls and their outputs are matched by call_id so only complete pairs survive.
        // For example, with calls {a, b} and outputs {a, c}, call a and output a are kept, while
        // call b and output c are dropped.
        val callIds = pendingItems
            .filter { type(it) == "function_call" }
            .mapNotNull { callId(it) }
            .toSet()
        val outputIds = pendingItems
            .filter { type(it) == "function_call_output" }
            .mapNotNull { callId(it) }
            .toSet()
        // With no call ids on either side there is nothing to pair, so every buffered item is
        // kept.
        val selected = if (callIds.isEmpty() && outputIds.isEmpty()) {
            pendingItems.toList()
        } else {
            pendingItems.filter {
                when (type(it)) {
                    "function_call" -> callId(it) in outputIds
                    "function_call_output" -> callId(it) in callIds
                    else -> true
                }
            }
        }
        if (selected.isEmpty()) return false
        val json = JsonArray(selected).toString()
        runCatching {
            // Without a tokenizer, the entry is stored with a token count of 0.
            val tokenCount = tokenizer?.estimateTokens(json) ?: 0
            System.currentTimeMillis()
            val entry = ContextEntry(
                maxTokens,
                config.id,
                json,
                threshold,
                model,
                tokenCount,
                true,
                false,
                store.clock(),
            )
            store.dao.insert(entry)
        }.onFailure { error ->
            if (error is CancellationException) throw error
            // A failed insert leaves the history and buffer unchanged. Cancellation is rethrown
            // rather than swallowed.
            return false
        }

        historyItems = selected
        pendingItems.clear()
        compactionPending = false
        compacted = true
        // Quota compaction runs only after a successful save.
        acquireQuota()
        return true
    }

    fun toPromptItems(): ArrayList<ResponsePassthroughInputItem> {
        return historyItems.mapTo(ArrayList(historyItems.size)) {
            ResponsePassthroughInputItem(it)
        }
    }

    /**
     * Flags a retry when the error code is unsupported_parameter or unsupported_value. It also
     * flags one when the lowercased message mentions context management together with a rejection
     * phrase. For example, "Unknown parameter: context_management" contains both parts and sets
     * needsRetry.
     */
    fun checkUnsupported(error: String?, message: String?) {
        val supported = error == "unsupported_parameter" || error == "unsupported_value" ||
            (message != null && (
                (message.lowercase()
                    .contains("context_management") ||
                    message.lowercase()
                        .contains("context management")
                ) &&
                    (message.lowercase()
                        .let {
                            it.contains("unsupported") ||
                                it.contains("unknown parameter") ||
                                it.contains("unrecognized") ||
                                it.contains("invalid parameter") ||
                                it.contains("not supported")
                        })
            ))
        if (supported) needsRetry = true
    }

    suspend fun acquireQuota() {
        val store = memoryStore ?: return
        // A non-positive token limit or threshold skips compaction entirely.
        if (maxTokens <= 0 || threshold <= 0) return
        runCatching {
            store.compactContext(maxTokens, threshold)
        }.onFailure { error ->
            if (error is CancellationException) throw error
        }
    }

    fun collectItems(items: List<StreamEvent>) {
        if (inputItems == null) return
        for (item in items) {
            when (item) {
                is ItemEvent -> {
                    val value = item.item.getType()
                    val raw = item.item.raw
                    // A new compaction item restarts the buffer, dropping anything collected
                    // before it.
                    if (value == "compaction") {
                        pendingItems.clear()
                        pendingItems.add(raw)
                        compactionPending = true
                    } else if (compactionPending && item.item.getType() == "message") {
                        pendingItems.add(raw)
                    }
                }
                is ErrorWrapper -> {
                    val details = item.error.details
                    checkUnsupported(details?.code, details?.message)
                }
                is ResponseErrorEvent -> checkUnsupported(item.code, item.message)
                else -> {}
            }
        }
    }

    companion object {
        private val helpers = MiscHelpers(1)
        private val mapDecoder =
            FlingUtils.lazyOf(DispatchFunction2(16))

        private fun type(item: JsonObject): String? {
            val element = item["type"] ?: return null
            val primitive = element.jsonPrimitive
            // A JSON null "type" is treated the same as a missing key.
            return if (primitive is JsonNull) null else primitive.content
        }

        fun callId(item: JsonObject): String? {
            val element = item["call_id"] ?: return null
            val primitive = element.jsonPrimitive
            return if (primitive is JsonNull) null else primitive.content
        }
    }
}
