/*
 * Reads and writes per-chat context data by passing request objects to DatabaseCalls.perform with
 * config.database. loadEntries turns stored segment records into checkpoints, marking each one
 * valid or invalid, and loadPageInfo builds on it. fetchSummary and fetchStatus each read one
 * stored state and convert it. scheduleRecord inserts the compaction state row or updates the
 * existing one.
 */
package unnamed

class ChatRepository(val config: ApiConfig) {
    /**
     * Each read gives the current Unix time in whole seconds, because the milliseconds are divided
     * by 1000.
     */
    val cache: ValueSource = object : ValueSource { override fun getValue(): Any = System.currentTimeMillis() / 1000L }

    suspend fun loadEntries(listId: Int, chatUid: String): List<ConversationCheckpoint> {
        // The query result is cast to a record list, and each record's position in that list
        // becomes its segmentIndex.
        val records = (DatabaseCalls.perform(config.database, true, false, ChatRequestBlock(listId, chatUid, config))) as List<EntryRecord>
        return records.mapIndexed { index, rec ->
            ConversationCheckpoint(
                rec.chatId,
                rec.platformUid,
                index,
                rec.startUserMessageId,
                rec.endUserMessageId,
                rec.summary,
                rec.sourceTurnsHash,
                rec.estimatedTokens,
                null,
                // A segment is usable while it has a summary and starts after the previous one ends.
                if (rec.summary.isNotBlank() && (index == 0 || records[index - 1].endUserMessageId < rec.startUserMessageId)) ValidityState.VALID else ValidityState.INVALID,
                rec.createdAt,
                rec.updatedAt
            )
        }
    }

    suspend fun loadPageInfo(listId: Int, chatUid: String): CheckpointChainView {
        val checkpoints = loadEntries(listId, chatUid)
        // Only the unbroken run of VALID checkpoints from the start counts, and the first
        // checkpoint that is not valid becomes the context page. Example: VALID, VALID, INVALID,
        // VALID gives a prefix of two and page index 2, and the last VALID is left out.
        val validPrefix = checkpoints.takeWhile { it.status == ValidityState.VALID }
        val contextPage = checkpoints.getOrNull(validPrefix.size)
        // The second argument is null when every checkpoint is valid or the list is empty.
        return CheckpointChainView(
            validPrefix,
            contextPage?.segmentIndex
        )
    }

    suspend fun fetchSummary(platformId: Int, chatUid: String): PageSummary? {
        // Returns null when no stored state matches; otherwise the fields are copied over one to
        // one.
        val state = (DatabaseCalls.perform(config.database, true, false, DaoOperation(platformId, chatUid, 3))) as ContextNativeCompactionState?
        return state?.let {
            PageSummary(
                chatId = it.chatId,
                platformUid = it.platformUid,
                compactionItemsJson = it.compactionItemsJson,
                boundaryUserMessageId = it.boundaryUserMessageId,
                sourceTurnsHash = it.sourceTurnsHash,
                estimatedTokens = it.estimatedTokens,
                isReadyForInput = it.isReadyForInput,
                nativeUnsupported = it.nativeUnsupported,
                updatedAt = it.updatedAt
            )
        }
    }

    suspend fun fetchStatus(platformId: Int, chatUid: String): ContextRange {
        val state = (DatabaseCalls.perform(config.database, true, false, DaoOperation(platformId, chatUid, 2))) as ContextRangeState?
        return if (state != null) {
            ContextRange(
                state.chatId,
                state.startUserMessageId,
                state.platformUid
            )
        } else {
            // The result is never null: with no stored state, the range carries the given ids and
            // a null start message id.
            ContextRange(
                platformId,
                null,
                chatUid
            )
        }
    }

    suspend fun scheduleRecord(platformId: Int, chatUid: String) {
        val now = (cache.getValue2() as Number).toLong()
        // The existing state decides the path: with none, a new row stamped with now is inserted;
        // otherwise UpdateRecordLambda writes now to the existing row.
        val existing = (DatabaseCalls.perform(config.database, true, false, DaoOperation(platformId, chatUid, 3))) as ContextNativeCompactionState?
        if (existing == null) {
            DatabaseCalls.perform(
                config.database,
                false,
                true,
                DispatchLambda3(
                    config,
                    ContextNativeCompactionState(
                        platformId,
                        chatUid,
                        "",
                        0,
                        "",
                        0,
                        false,
                        true,
                        now
                    ),
                    0
                )
            )
        } else {
            DatabaseCalls.perform(
                config.database,
                false,
                true,
                UpdateRecordLambda(now, platformId, chatUid)
            )
        }
    }
}
