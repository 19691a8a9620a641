/*
 * Stores and reads chat history search projections through performOnDatabase. Reads pass the flags
 * true, false and writes pass false, true, with the work done by block objects selected by a
 * numeric code. executeBindings runs a compiled raw query by taking a statement entry from a
 * shared pool, binding the arguments into it and building the final SQL. The companion maps a
 * result row onto ChatHistoryProjection. It also upserts a projection by first reading it by turn
 * key and then choosing an insert or update block.
 */
package unnamed

class ChatHistorySearchProjectionDao_Impl(
    val __db: androidx.room.RoomDatabase
) {

    val firstAdapter = DaoAdapter(0)
    val secondAdapter = DaoAdapter(1)
    val thirdAdapter = DaoAdapter(2)
    val fourthAdapter = DaoAdapter(3)
    val fifthAdapter = DaoAdapter(4)
    val sixthAdapter = DaoAdapter(5)
    val seventhAdapter = DaoAdapter(6)
    val statementAdapter = DaoStatement(0)

    /**
     * Returns Any?; upsertProjection casts the result to ChatHistoryProjection?, with null meaning
     * no row for that key.
     */
    suspend fun suspendQueryByKey(turnKey: String): Any? =
        performOnDatabase(__db, true, false, KeyedBlock(turnKey, 7))

    suspend fun suspendQueryAll(): Any? =
        performOnDatabase(__db, true, false, QueryBlock(13))

    @Suppress("UNCHECKED_CAST")
    suspend fun executeBindings(preparedQuery: CompiledQuery): Any? {
        val sql = preparedQuery.sql as String
        // A null parameter array counts as zero bind arguments.
        val bindings = preparedQuery.params as Array<Any?>?
        val bindArgsCount = bindings?.size ?: 0

        // Reuse a pooled entry that can hold at least this many arguments.
        val pool = StatementPoolEntry.statementPool
        // ceilingEntry picks the smallest pooled entry whose key is at least the argument count.
        // For example, with keys 2 and 8 and three arguments, the entry keyed 8 is taken. Removing
        // it inside the lock keeps two callers from sharing one entry.
        var sqlEntry = synchronized(pool) {
            val ceilEntry = pool.ceilingEntry(bindArgsCount)
            if (ceilEntry != null) {
                pool.remove(ceilEntry.key)
                ceilEntry.value
            } else {
                null
            }
        }

        // A reused entry may be larger than needed, so its sql and bindCount are overwritten with
        // this query's values. A new entry is sized to exactly the argument count.
        if (sqlEntry != null) {
            sqlEntry.sql = sql
            sqlEntry.bindCount = bindArgsCount
        } else {
            sqlEntry = StatementPoolEntry(bindArgsCount)
            sqlEntry.sql = sql
            sqlEntry.bindCount = bindArgsCount
        }

        // Arguments are bound into the entry before buildSql is called.
        bindQueryArgs(QueryProgram(sqlEntry), bindings)
        val boundSql = sqlEntry.buildSql()
        val binder = BindStep(25, sqlEntry)
        val rawQuery = RawQueryHolder()
        // The raw query holder's binder wraps the step built on the pooled entry.
        rawQuery.binder = BindStep(24, binder)
        return performOnDatabase(__db, true, false, DaoBlock(boundSql, rawQuery, this))
    }

    /**
     * The two overloads differ only in entity type and in the block code passed to DaoBlock.
     */
    suspend fun suspendInsertAll(entity: ChatHistoryIndexState) {
        performOnDatabase(__db, false, true, DaoBlock(this, entity, 16))
    }

    suspend fun suspendInsertAll(entity: ChatHistoryBackfillCheckpointEntity) {
        performOnDatabase(__db, false, true, DaoBlock(this, entity, 19))
    }

    companion object {

        @JvmStatic
        fun readProjection(stmt: RowStatement): ChatHistoryProjection? {
            // getColumnIndex reports a missing column as -1, which every field below checks for.
            val projectionIdIdx = getColumnIndex(stmt, "projection_id")
            val turnKeyIdx = getColumnIndex(stmt, "turn_key")
            val chatIdIdx = getColumnIndex(stmt, "chat_id")
            val userMessageIdIdx = getColumnIndex(stmt, "user_message_id")
            val assistantMessageIdIdx = getColumnIndex(stmt, "assistant_message_id")
            val assistantPlatformUidIdx = getColumnIndex(stmt, "assistant_platform_uid")
            val titleIdx = getColumnIndex(stmt, "title")
            val userContentIdx = getColumnIndex(stmt, "user_content")
            val assistantContentIdx = getColumnIndex(stmt, "assistant_content")
            val searchTermsIdx = getColumnIndex(stmt, "search_terms")
            val contentHashIdx = getColumnIndex(stmt, "content_hash")
            val projectionVersionIdx = getColumnIndex(stmt, "projection_version")
            val eligibilityStateIdx = getColumnIndex(stmt, "eligibility_state")
            val createdAtIdx = getColumnIndex(stmt, "created_at")
            val updatedAtIdx = getColumnIndex(stmt, "updated_at")

            // Numeric columns that are absent default to 0. Text columns that are absent are
            // treated as errors.
            val projectionId = if (projectionIdIdx == -1) 0L else stmt.getLong(projectionIdIdx)
            val turnKey = if (turnKeyIdx == -1) {
                // A missing required text column is reported through Errors.fail, and no
                // projection is returned.
                Errors.fail("Missing column 'turn_key' for a NON-NULL value, column not found in result.")
                return null
            } else {
                stmt.getText(turnKeyIdx)
            }
            // The id and version columns are read as Long and narrowed with toInt(), so values
            // beyond Int range lose their high bits.
            val chatId = if (chatIdIdx == -1) 0 else stmt.getLong(chatIdIdx).toInt()
            val userMessageId = if (userMessageIdIdx == -1) 0 else stmt.getLong(userMessageIdIdx).toInt()
            val assistantMessageId = if (assistantMessageIdIdx == -1) 0 else stmt.getLong(assistantMessageIdIdx).toInt()
            val assistantPlatformUid = if (assistantPlatformUidIdx == -1) {
                Errors.fail("Missing column 'assistant_platform_uid' for a NON-NULL value, column not found in result.")
                return null
            } else {
                stmt.getText(assistantPlatformUidIdx)
            }
            val title = if (titleIdx == -1) {
                Errors.fail("Missing column 'title' for a NON-NULL value, column not found in result.")
                return null
            } else {
                stmt.getText(titleIdx)
            }
            val userContent = if (userContentIdx == -1) {
                Errors.fail("Missing column 'user_content' for a NON-NULL value, column not found in result.")
                return null
            } else {
                stmt.getText(userContentIdx)
            }
            val assistantContent = if (assistantContentIdx == -1) {
                Errors.fail("Missing column 'assistant_content' for a NON-NULL value, column not found in result.")
                return null
            } else {
                stmt.getText(assistantContentIdx)
            }
            val searchTerms = if (searchTermsIdx == -1) {
                Errors.fail("Missing column 'search_terms' for a NON-NULL value, column not found in result.")
                return null
            } else {
                stmt.getText(searchTermsIdx)
            }
            val contentHash = if (contentHashIdx == -1) {
                Errors.fail("Missing column 'content_hash' for a NON-NULL value, column not found in result.")
                return null
            } else {
                stmt.getText(contentHashIdx)
            }
            val projectionVersion = if (projectionVersionIdx == -1) 0 else stmt.getLong(projectionVersionIdx).toInt()
            val eligibilityState = if (eligibilityStateIdx == -1) {
                Errors.fail("Missing column 'eligibility_state' for a NON-NULL value, column not found in result.")
                return null
            } else {
                stmt.getText(eligibilityStateIdx)
            }
            val createdAt = if (createdAtIdx == -1) 0L else stmt.getLong(createdAtIdx)
            val updatedAt = if (updatedAtIdx == -1) 0L else stmt.getLong(updatedAtIdx)

            // All fifteen columns are passed by name, so column order in the result does not
            // matter.
            return ChatHistoryProjection(
                projectionId = projectionId,
                turnKey = turnKey,
                chatId = chatId,
                userMessageId = userMessageId,
                assistantMessageId = assistantMessageId,
                assistantPlatformUid = assistantPlatformUid,
                title = title,
                userContent = userContent,
                assistantContent = assistantContent,
                searchTerms = searchTerms,
                contentHash = contentHash,
                projectionVersion = projectionVersion,
                eligibilityState = eligibilityState,
                createdAt = createdAt,
                updatedAt = updatedAt
            )
        }

        // Keeps the stored projection id when a row with the same turn key already exists.
        @JvmStatic
        suspend fun upsertProjection(dao: ChatHistorySearchProjectionDao_Impl, projection: ChatHistoryProjection) {
            // The lookup and the write below are two separate performOnDatabase calls.
            val existing = dao.suspendQueryByKey(projection.turnKey) as ChatHistoryProjection?

            if (existing == null) {
                // No row has this turn key, so the projection is written with code 1 and keeps its
                // own projectionId.
                performOnDatabase(dao.__db, false, true, ProjectionWrite(dao, projection, 1))
            } else {
                // Only the id comes from the stored row. Every other field, including timestamps
                // and version, comes from the incoming projection.
                val toUpdate = projection.copy(
                    projectionId = existing.projectionId
                )
                performOnDatabase(dao.__db, false, true, ProjectionWrite(dao, toUpdate, 0))
            }
        }
    }
}
