/*
 * Maps in-memory entity objects onto SQLite INSERT statements for a set of chat, memory, MCP,
 * sticker and work tables, with one adapter instance per table. The integer kind, fixed at
 * construction, is the only state, and both createQuery and bind switch on it, so one kind always
 * pairs one SQL text with one entity class. Callers go through insertAll or insertReturning, which
 * hand off to the Room base adapter. The base adapter compiles the text from createQuery and calls
 * bind to fill each placeholder before stepping the statement.
 */
package unnamed;

import androidx.sqlite.SQLiteStatement;

import androidx.room.EntityInsertAdapter;
import kotlin.collections.CollectionsKt;
import java.util.List;

/**
 * Because kind is final, an instance serves a single table for its whole life and its two switches
 * cannot drift apart at run time. Any kind not listed, negative values included, falls to the
 * default branch in both methods. That branch targets session_text_skill_bindings and casts the
 * entity to SessionTextSkillBindings.
 */
public final class EntityInsertionAdapter extends EntityInsertAdapter {
    // Selects the entity table this adapter writes to; each value maps to one INSERT statement.
    public final int kind;

    // Always binds to the chats_v2 table.
    public EntityInsertionAdapter(BindingContext context) {
        // Kind 8 pairs the chats_v2 statement with ChatRoomV2 entities.
        kind = 8;
    }

    /**
     * The value is stored without a range check, so an unlisted kind does not fail here. It
     * behaves as the default branch, and a mismatch only shows up in bind as a ClassCastException
     * once an entity of another class is passed.
     */
    public EntityInsertionAdapter(int kind) {
        this.kind = kind;
    }

    /**
     * The returned text has one ? per listed column, in the same order bind fills positions 1 to
     * n. Adding, removing or reordering a column here must be mirrored in the matching bind
     * branch, or values land in the wrong columns or a position is left unbound. The conflict
     * clause decides what a duplicate key or unique value does. OR REPLACE deletes the clashing
     * row and writes the new one. OR IGNORE skips the row without an error. OR ABORT and a plain
     * INSERT fail the statement.
     */
    @Override
    public final String createQuery() {
        // Kinds 0 to 28 each have their own case; every other value reaches the default.
        switch (kind) {
            case 0:
                // Fifteen columns. nullif(?, 0) turns a bound 0 into NULL, so a projection whose
                // projectionId is 0 is written with a NULL key, and SQLite assigns the id when
                // projection_id is an integer primary key. A nonzero id is stored as given, and OR
                // ABORT makes a clash on it fail the statement.
                return "INSERT OR ABORT INTO `chat_history_projection` (`projection_id`,`turn_key`,`chat_id`,`user_message_id`,`assistant_message_id`,`assistant_platform_uid`,`title`,`user_content`,`assistant_content`,`search_terms`,`content_hash`,`projection_version`,`eligibility_state`,`created_at`,`updated_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 1:
                // OR REPLACE lets re-queuing the same key overwrite the earlier queue row,
                // replacing attempt_count and requested_at, instead of raising a constraint error.
                return "INSERT OR REPLACE INTO `chat_history_index_queue` (`turn_key`,`chat_id`,`user_message_id`,`operation_hint`,`requested_at`,`attempt_count`) VALUES (?,?,?,?,?,?)";
            case 2:
                // Writing a checkpoint with an existing key replaces the whole stored row. Columns
                // 2 and 3 may be NULL, as bind shows.
                return "INSERT OR REPLACE INTO `chat_history_backfill_checkpoint` (`checkpoint_id`,`last_chat_id`,`last_user_message_id`,`projection_version`,`status`,`updated_at`) VALUES (?,?,?,?,?,?)";
            case 3:
                // Six columns. projection_hash and vector_published_generation can be bound as
                // NULL; the rest come from non-null fields.
                return "INSERT OR REPLACE INTO `chat_history_index_state` (`state_id`,`projection_generation`,`projection_hash`,`vector_published_generation`,`vector_status`,`updated_at`) VALUES (?,?,?,?,?,?)";
            case 4:
                // Six columns. The embedding column takes a blob, and a repeated key replaces the
                // cached vector.
                return "INSERT OR REPLACE INTO `chat_history_embedding_cache` (`turn_key`,`content_hash`,`descriptor_hash`,`embedding`,`dimension`,`updated_at`) VALUES (?,?,?,?,?,?)";
            case 5:
                // Nine columns. A snapshot with a clashing key replaces the stored snapshot row in
                // full.
                return "INSERT OR REPLACE INTO `chat_history_vector_snapshot` (`snapshot_id`,`generation`,`projection_hash`,`descriptor_hash`,`dimension`,`chunker_version`,`index_schema_version`,`expected_count`,`published_at`) VALUES (?,?,?,?,?,?,?,?,?)";
            case 6:
                // Seven columns, the last one a blob. OR REPLACE makes rewriting an entry for the
                // same key overwrite it.
                return "INSERT OR REPLACE INTO `chat_history_vector_entry` (`snapshot_id`,`turn_key`,`generation`,`content_hash`,`descriptor_hash`,`dimension`,`embedding`) VALUES (?,?,?,?,?,?,?)";
            case 7:
                // A plain INSERT uses SQLite's default ABORT resolution, so a row that clashes
                // with an existing key raises an error instead of replacing it.
                return "INSERT INTO `chat_platform_model_v2` (`chat_id`,`platform_uid`,`model`,`reasoning_mode`,`updated_at`) VALUES (?,?,?,?,?)";
            case 8:
                // Same nullif pattern as kind 0. A room id of 0 is stored as NULL so the key can
                // be assigned by SQLite, and enabled_platform gets the comma-joined list that bind
                // builds.
                return "INSERT OR ABORT INTO `chats_v2` (`chat_id`,`title`,`enabled_platform`,`created_at`,`updated_at`) VALUES (nullif(?, 0),?,?,?,?)";
            case 9:
                // Five columns. Both message-id bounds can be NULL, and a clashing row is
                // replaced.
                return "INSERT OR REPLACE INTO `context_range_state` (`chat_id`,`platform_uid`,`start_user_message_id`,`end_user_message_id`,`updated_at`) VALUES (?,?,?,?,?)";
            case 10:
                // Nine columns. The two flag columns receive 1 or 0 from booleans in bind.
                return "INSERT OR REPLACE INTO `context_native_compaction_state` (`chat_id`,`platform_uid`,`compaction_items_json`,`boundary_user_message_id`,`source_turns_hash`,`estimated_tokens`,`is_ready_for_input`,`native_unsupported`,`updated_at`) VALUES (?,?,?,?,?,?,?,?,?)";
            case 11:
                // OR IGNORE drops a pair that clashes with an existing row, so inserting the same
                // dependency twice leaves a single row and no error.
                return "INSERT OR IGNORE INTO `Dependency` (`work_spec_id`,`prerequisite_id`) VALUES (?,?)";
            case 12:
                // Thirteen columns. A server with a clashing key is replaced in full, including
                // its auth_token, which may be bound as NULL.
                return "INSERT OR REPLACE INTO `mcp_servers` (`server_id`,`alias`,`display_name`,`url`,`transport`,`auth_token`,`extra_headers_json`,`enabled`,`allow_private_network`,`last_synced_at`,`last_sync_error`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 13:
                // Thirteen columns. The four hint columns hold 1, 0 or NULL, following the Boolean
                // handling in bind.
                return "INSERT OR REPLACE INTO `mcp_tools` (`server_id`,`tool_name`,`namespaced_name`,`description`,`input_schema_json`,`annotation_title`,`read_only_hint`,`destructive_hint`,`idempotent_hint`,`open_world_hint`,`rejection_code`,`rejection_path`,`synced_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 14:
                // Twenty-four columns. OR IGNORE keeps an existing log row untouched when a new
                // row clashes with it, so this path cannot update a log entry.
                return "INSERT OR IGNORE INTO `memory_activity_log` (`log_id`,`batch_id`,`category`,`status`,`platform_name`,`model_name`,`attempt`,`retry_cycle`,`turn_count`,`operation_count`,`detail`,`started_at`,`completed_at`,`updated_at`,`job_id`,`job_type`,`phase`,`trigger_reason`,`platform_uid`,`model_id`,`input_count`,`error_code`,`phase_summary_json`,`row_version`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 15:
                // Twenty-nine columns, the widest statement here. OR IGNORE leaves an existing
                // checkpoint as it is on a clash.
                return "INSERT OR IGNORE INTO `memory_long_term_consolidation_checkpoint` (`checkpoint_id`,`job_id`,`active_key`,`trigger_reason`,`source_path`,`base_source_hash`,`result_source_hash`,`base_generation`,`completed_generation`,`recall_projection_hash`,`entry_count`,`ordered_snapshot_hash`,`ordered_entry_ids_json`,`partition_cursor`,`proposal_hash`,`proposal_json`,`continuation_required`,`material_mutation_count_at_start`,`status`,`attempt`,`last_error`,`resolved_platform_uid`,`resolved_model_id`,`resolved_at`,`mutation_group_id`,`created_at`,`updated_at`,`completed_at`,`row_version`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 16:
                // Twenty-one columns. OR IGNORE keeps an existing job row unchanged when the
                // inserted one clashes with it.
                return "INSERT OR IGNORE INTO `memory_maintenance_job` (`job_id`,`type`,`status`,`idempotency_key`,`payload_json`,`attempts`,`last_error`,`created_at`,`started_at`,`updated_at`,`next_run_at`,`family`,`generation`,`row_version`,`lease_owner`,`lease_expires_at`,`retry_cycle`,`blocked_reason`,`resolved_platform_uid`,`resolved_model_id`,`resolved_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 17:
                // Twelve columns. OR ABORT makes a clashing group row fail the statement rather
                // than being replaced or skipped.
                return "INSERT OR ABORT INTO `memory_mutation_group` (`group_id`,`generation`,`semantic_job_id`,`semantic_batch_id`,`state`,`idempotency_key`,`last_error`,`created_at`,`updated_at`,`completed_at`,`expected_receipt_count`,`row_version`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            case 18:
                // Eighteen columns. A clashing receipt aborts the statement.
                return "INSERT OR ABORT INTO `memory_mutation_receipt` (`receipt_id`,`group_id`,`generation`,`source_path`,`base_source_hash`,`target_source_hash`,`staged_target_path`,`state`,`idempotency_key`,`target_index_fingerprint`,`attempts`,`last_error`,`created_at`,`updated_at`,`file_committed_at`,`indexed_at`,`row_version`,`material_mutation_count`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 19:
                // Fourteen columns. OR IGNORE keeps an existing corpus row. source_hash and
                // indexed_source_hash are filled from the entity's recall projection hash fields,
                // as bind shows.
                return "INSERT OR IGNORE INTO `memory_corpus_state` (`corpus`,`source_path`,`source_hash`,`generation`,`target_index_fingerprint`,`index_status`,`indexed_generation`,`indexed_source_hash`,`indexed_fingerprint`,`latest_receipt_id`,`last_error`,`row_version`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 20:
                // Fifteen columns. A clashing checkpoint is skipped without error.
                return "INSERT OR IGNORE INTO `memory_distillation_checkpoint` (`checkpoint_id`,`daily_source_path`,`daily_source_hash`,`batch_key`,`daily_date`,`semantic_job_id`,`target_source_path`,`target_base_hash`,`target_source_hash`,`mutation_group_id`,`status`,`created_at`,`updated_at`,`processed_at`,`row_version`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 21:
                // Seven columns. The three time columns after the message ids can be NULL, and a
                // clashing row is replaced.
                return "INSERT OR REPLACE INTO `memory_chat_checkpoint` (`chat_id`,`last_processed_user_message_id`,`last_observed_user_message_id`,`pending_since`,`last_user_activity_at`,`idle_due_at`,`updated_at`) VALUES (?,?,?,?,?,?,?)";
            case 22:
                // Nine columns. claimed_job_id can be NULL, and a clashing pending turn is
                // replaced.
                return "INSERT OR REPLACE INTO `memory_pending_turn` (`turn_key`,`chat_id`,`user_message_id`,`payload_json`,`content_hash`,`completed_at`,`claimed_job_id`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?,?,?,?)";
            case 23:
                // Eight columns. A plain INSERT aborts on a clashing platform and model row.
                return "INSERT INTO `platform_model_v2` (`platform_uid`,`model_id`,`display_name`,`description`,`enabled`,`is_default`,`context_window`,`updated_at`) VALUES (?,?,?,?,?,?,?,?)";
            case 24:
                // Two columns. Writing the same key again replaces its stored long_value.
                return "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)";
            case 25:
                // Five columns. A plain INSERT fails on a clashing pack.
                return "INSERT INTO `sticker_packs` (`pack_id`,`display_name`,`is_builtin`,`created_at`,`updated_at`) VALUES (?,?,?,?,?)";
            case 26:
                // Eleven columns. Three of them, poster_asset_key, duration_ms and loop_count, can
                // be NULL.
                return "INSERT INTO `sticker_assets` (`asset_key`,`storage_kind`,`relative_path`,`media_kind`,`mime_type`,`poster_asset_key`,`duration_ms`,`loop_count`,`byte_size`,`width`,`height`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            case 27:
                // Eleven columns. A plain INSERT fails on a clashing sticker item.
                return "INSERT INTO `sticker_items` (`sticker_id`,`pack_id`,`asset_key`,`title`,`alt_text`,`tags_json`,`aliases_json`,`enabled`,`is_builtin`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            case 28:
                // Three columns. A clashing row is replaced by the new system id.
                return "INSERT OR REPLACE INTO `SystemIdInfo` (`work_spec_id`,`generation`,`system_id`) VALUES (?,?,?)";
            default:
                // Reached for kind 29 and for any value the cases above do not list.
                return "INSERT OR REPLACE INTO `session_text_skill_bindings` (`chat_id`,`package_id`,`skill_id`,`variant_key`,`display_name`,`order_index`,`is_enabled`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?,?,?,?)";
        }
    }

    /**
     * Casts value to the entity class for this kind, then writes its fields by 1-based position in
     * the column order of createQuery. Non-null reference fields go straight to bindText or
     * bindBlob. Nullable fields are tested first and bound with bindNull when absent. Booleans
     * become 1 or 0, and int and Integer values widen to long. Passing an object of another class
     * throws ClassCastException before any position is bound.
     */
    @Override
    public final void bind(SQLiteStatement statement, Object value) {
        // Must list the same kinds as createQuery, since the default of each switch has to refer
        // to the same table.
        switch (kind) {
            case 0:
                ChatHistoryProjection2 entity = (ChatHistoryProjection2) value;
                // Calling getClass() on a null reference throws NullPointerException. A null
                // statement or entity therefore fails here, before any parameter is bound, and
                // every branch opens with this pair.
                statement.getClass();
                entity.getClass();
                // Bound as a plain long. The nullif in the SQL then maps 0 to NULL, so
                // projectionId 0 stores NULL and projectionId 42 stores 42.
                statement.bindLong(1, entity.projectionId);
                statement.bindText(2, entity.turnKey);
                statement.bindLong(3, entity.chatId);
                statement.bindLong(4, entity.userMessageId);
                statement.bindLong(5, entity.assistantMessageId);
                statement.bindText(6, entity.assistantPlatformUid);
                statement.bindText(7, entity.title);
                statement.bindText(8, entity.userContent);
                statement.bindText(9, entity.assistantContent);
                statement.bindText(10, entity.searchTerms);
                statement.bindText(11, entity.contentHash);
                statement.bindLong(12, entity.projectionVersion);
                statement.bindText(13, entity.eligibilityState);
                statement.bindLong(14, entity.createdAt);
                statement.bindLong(15, entity.updatedAt);
                return;
            case 1:
                ChatHistoryIndexQueueEntity entity2 = (ChatHistoryIndexQueueEntity) value;
                statement.getClass();
                entity2.getClass();
                statement.bindText(1, entity2.turnKey);
                statement.bindLong(2, entity2.chatId);
                statement.bindLong(3, entity2.userMessageId);
                statement.bindText(4, entity2.operationHint);
                statement.bindLong(5, entity2.requestedAt);
                statement.bindLong(6, entity2.attemptCount);
                return;
            case 2:
                ChatHistoryBackfillCheckpointEntity entity3 = (ChatHistoryBackfillCheckpointEntity) value;
                statement.getClass();
                entity3.getClass();
                statement.bindText(1, entity3.checkpointId);
                // The null test must come before intValue(), because unboxing a null Integer
                // throws. For example, lastChatId null puts NULL in column 2, while lastChatId 7
                // puts 7.
                Integer lastChatId = entity3.lastChatId;
                if (lastChatId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, lastChatId.intValue());
                }
                Integer lastUserMessageId = entity3.lastUserMessageId;
                if (lastUserMessageId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, lastUserMessageId.intValue());
                }
                // Columns 4 to 6 come from non-null fields and are bound without a check.
                statement.bindLong(4, entity3.projectionVersion);
                statement.bindText(5, entity3.status);
                statement.bindLong(6, entity3.updatedAt);
                return;
            case 3:
                ChatHistoryIndexState entity4 = (ChatHistoryIndexState) value;
                statement.getClass();
                entity4.getClass();
                statement.bindText(1, entity4.stateId);
                statement.bindLong(2, entity4.projectionGeneration);
                // A null projection hash becomes SQL NULL instead of an empty string, so readers
                // can tell "none" apart from "".
                String projectionHash = entity4.projectionHash;
                if (projectionHash == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, projectionHash);
                }
                // bindLong takes a primitive long, so this Long is auto-unboxed in the else
                // branch, which is why the null test comes first.
                Long vectorPublishedGeneration = entity4.vectorPublishedGeneration;
                if (vectorPublishedGeneration == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, vectorPublishedGeneration);
                }
                statement.bindText(5, entity4.vectorStatus);
                statement.bindLong(6, entity4.updatedAt);
                return;
            case 4:
                ChatHistoryEmbeddingCacheEntity entity5 = (ChatHistoryEmbeddingCacheEntity) value;
                statement.getClass();
                entity5.getClass();
                statement.bindText(1, entity5.turnKey);
                statement.bindText(2, entity5.contentHash);
                statement.bindText(3, entity5.descriptorHash);
                // The embedding bytes are stored as a blob, and dimension follows as a separate
                // integer in column 5.
                statement.bindBlob(4, entity5.embedding);
                statement.bindLong(5, entity5.dimension);
                statement.bindLong(6, entity5.updatedAt);
                return;
            case 5:
                ChatHistoryVectorSnapshotEntity entity6 = (ChatHistoryVectorSnapshotEntity) value;
                statement.getClass();
                entity6.getClass();
                statement.bindText(1, entity6.snapshotId);
                statement.bindLong(2, entity6.generation);
                statement.bindText(3, entity6.projectionHash);
                statement.bindText(4, entity6.descriptorHash);
                statement.bindLong(5, entity6.dimension);
                statement.bindText(6, entity6.chunkerVersion);
                // Both version and count fields are numeric and go in as longs, with published_at
                // last at position 9.
                statement.bindLong(7, entity6.indexSchemaVersion);
                statement.bindLong(8, entity6.expectedCount);
                statement.bindLong(9, entity6.publishedAt);
                return;
            case 6:
                ChatHistoryVectorEntry entity7 = (ChatHistoryVectorEntry) value;
                statement.getClass();
                entity7.getClass();
                statement.bindText(1, entity7.snapshotId);
                statement.bindText(2, entity7.turnKey);
                statement.bindLong(3, entity7.generation);
                statement.bindText(4, entity7.contentHash);
                statement.bindText(5, entity7.descriptorHash);
                statement.bindLong(6, entity7.dimension);
                // Here the blob sits at position 7, the last column, unlike the cache table where
                // it is fourth.
                statement.bindBlob(7, entity7.embedding);
                return;
            case 7:
                ChatPlatformModelV2 entity8 = (ChatPlatformModelV2) value;
                statement.getClass();
                entity8.getClass();
                // The chat id is first, and the remaining four positions follow the
                // chat_platform_model_v2 column list.
                statement.bindLong(1, entity8.chatId);
                statement.bindText(2, entity8.platformUid);
                statement.bindText(3, entity8.model);
                statement.bindText(4, entity8.reasoningMode);
                statement.bindLong(5, entity8.updatedAt);
                return;
            case 8:
                ChatRoomV2 entity9 = (ChatRoomV2) value;
                statement.getClass();
                entity9.getClass();
                // Passes through nullif in the SQL, so roomId 0 is stored as NULL and the key is
                // left for SQLite to pick.
                statement.bindLong(1, entity9.roomId);
                statement.bindText(2, entity9.title);
                List<String> list = entity9.enabledPlatforms;
                // A null list throws NullPointerException here, before column 3 is bound.
                list.getClass();
                // The list is joined with "," and no prefix or suffix. A limit of -1 means no
                // truncation, so the "..." marker is never emitted. A null transform uses each
                // element's own string. For example, ["a","b"] stores "a,b", ["a"] stores "a", and
                // an empty list stores "".
                statement.bindText(3, list.isEmpty() ? "" : CollectionsKt.joinToString(list, ",", "", "", -1, "...", null));
                statement.bindLong(4, entity9.createdAt);
                statement.bindLong(5, entity9.updatedAt);
                return;
            case 9:
                ContextRangeState entity10 = (ContextRangeState) value;
                statement.getClass();
                entity10.getClass();
                // Column 1 is the chat id and column 2 the platform uid, matching
                // context_range_state.
                statement.bindLong(1, entity10.chatId);
                statement.bindText(2, entity10.platformUid);
                // Both range bounds may be NULL independently. For example, start 3 with end null
                // stores 3 and NULL.
                Integer startUserMessageId = entity10.startUserMessageId;
                if (startUserMessageId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, startUserMessageId.intValue());
                }
                Integer endUserMessageId = entity10.endUserMessageId;
                if (endUserMessageId == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, endUserMessageId.intValue());
                }
                statement.bindLong(5, entity10.updatedAt);
                return;
            case 10:
                ContextNativeCompactionState entity11 = (ContextNativeCompactionState) value;
                statement.getClass();
                entity11.getClass();
                statement.bindLong(1, entity11.chatId);
                statement.bindText(2, entity11.platformUid);
                statement.bindText(3, entity11.compactionItemsJson);
                statement.bindLong(4, entity11.boundaryUserMessageId);
                statement.bindText(5, entity11.sourceTurnsHash);
                statement.bindLong(6, entity11.estimatedTokens);
                // Stored as 1 when true and 0 when false; nativeUnsupported just below follows the
                // same rule.
                statement.bindLong(7, entity11.isReadyForInput ? 1L : 0L);
                statement.bindLong(8, entity11.nativeUnsupported ? 1L : 0L);
                statement.bindLong(9, entity11.updatedAt);
                return;
            case 11:
                Dependency entity12 = (Dependency) value;
                statement.getClass();
                entity12.getClass();
                statement.bindText(1, entity12.workSpecId);
                statement.bindText(2, entity12.prerequisiteId);
                return;
            case 12:
                McpServerEntity entity13 = (McpServerEntity) value;
                statement.getClass();
                entity13.getClass();
                statement.bindText(1, entity13.serverId);
                statement.bindText(2, entity13.alias);
                statement.bindText(3, entity13.displayName);
                statement.bindText(4, entity13.url);
                statement.bindText(5, entity13.transport);
                // A missing token is written as NULL. Because kind 12 is OR REPLACE, re-inserting
                // a server with a null token clears any stored token for that key.
                String authToken = entity13.authToken;
                if (authToken == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, authToken);
                }
                statement.bindText(7, entity13.extraHeadersJson);
                // The two flags are stored as 1 or 0 in columns 8 and 9.
                statement.bindLong(8, entity13.enabled ? 1L : 0L);
                statement.bindLong(9, entity13.allowPrivateNetwork ? 1L : 0L);
                Long lastSyncedAt = entity13.lastSyncedAt;
                if (lastSyncedAt == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, lastSyncedAt);
                }
                String lastSyncError = entity13.lastSyncError;
                if (lastSyncError == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindText(11, lastSyncError);
                }
                statement.bindLong(12, entity13.createdAt);
                statement.bindLong(13, entity13.updatedAt);
                return;
            case 13:
                McpTool entity14 = (McpTool) value;
                statement.getClass();
                entity14.getClass();
                statement.bindText(1, entity14.serverId);
                statement.bindText(2, entity14.toolName);
                statement.bindText(3, entity14.namespacedName);
                statement.bindText(4, entity14.description);
                statement.bindText(5, entity14.inputSchemaJson);
                String annotationTitle = entity14.annotationTitle;
                if (annotationTitle == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, annotationTitle);
                }
                // Each hint is a nullable Boolean mapped to three states: null stores NULL, true
                // stores 1, false stores 0. Unknown therefore stays distinct from false.
                Boolean bool = entity14.readOnlyHint;
                Integer readOnlyHint = bool == null ? null : (bool.booleanValue() ? 1 : 0);
                if (readOnlyHint == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, readOnlyHint.intValue());
                }
                // Same three-state mapping as readOnlyHint, for column 8.
                Boolean bool2 = entity14.destructiveHint;
                Integer destructiveHint = bool2 == null ? null : (bool2.booleanValue() ? 1 : 0);
                if (destructiveHint == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, destructiveHint.intValue());
                }
                // Same three-state mapping, for column 9.
                Boolean bool3 = entity14.idempotentHint;
                Integer idempotentHint = bool3 == null ? null : (bool3.booleanValue() ? 1 : 0);
                if (idempotentHint == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, idempotentHint.intValue());
                }
                // Same three-state mapping, for column 10.
                Boolean bool4 = entity14.openWorldHint;
                Integer openWorldHint = bool4 == null ? null : (bool4.booleanValue() ? 1 : 0);
                if (openWorldHint == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, openWorldHint.intValue());
                }
                // Rejection code and path are independent and each may be NULL.
                String rejectionCode = entity14.rejectionCode;
                if (rejectionCode == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindText(11, rejectionCode);
                }
                String rejectionPath = entity14.rejectionPath;
                if (rejectionPath == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindText(12, rejectionPath);
                }
                // syncedAt is a primitive long and is bound without a null check.
                statement.bindLong(13, entity14.syncedAt);
                return;
            case 14:
                MemoryActivityLog entity15 = (MemoryActivityLog) value;
                statement.getClass();
                entity15.getClass();
                // Columns 1 to 4 come from non-null strings. Most later columns are nullable and
                // go through the null-or-value pattern.
                statement.bindText(1, entity15.logId);
                statement.bindText(2, entity15.batchId);
                statement.bindText(3, entity15.category);
                statement.bindText(4, entity15.status);
                String platformName = entity15.platformName;
                if (platformName == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, platformName);
                }
                String modelName = entity15.modelName;
                if (modelName == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, modelName);
                }
                // attempt is nullable here, unlike retryCycle at position 8, which is a primitive
                // and is never bound as NULL.
                Integer attempt = entity15.attempt;
                if (attempt == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, attempt.intValue());
                }
                statement.bindLong(8, entity15.retryCycle);
                Integer turnCount = entity15.turnCount;
                if (turnCount == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, turnCount.intValue());
                }
                Integer operationCount = entity15.operationCount;
                if (operationCount == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, operationCount.intValue());
                }
                String detail = entity15.detail;
                if (detail == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindText(11, detail);
                }
                // startedAt and updatedAt are required longs, while completedAt between them may
                // be NULL for an unfinished entry.
                statement.bindLong(12, entity15.startedAt);
                Long completedAt = entity15.completedAt;
                if (completedAt == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, completedAt);
                }
                statement.bindLong(14, entity15.updatedAt);
                String jobId = entity15.jobId;
                if (jobId == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindText(15, jobId);
                }
                String jobType = entity15.jobType;
                if (jobType == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindText(16, jobType);
                }
                String phase = entity15.phase;
                if (phase == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindText(17, phase);
                }
                String triggerReason = entity15.triggerReason;
                if (triggerReason == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindText(18, triggerReason);
                }
                String platformUid = entity15.platformUid;
                if (platformUid == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindText(19, platformUid);
                }
                String modelId = entity15.modelId;
                if (modelId == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindText(20, modelId);
                }
                Integer inputCount = entity15.inputCount;
                if (inputCount == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindLong(21, inputCount.intValue());
                }
                String errorCode = entity15.errorCode;
                if (errorCode == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindText(22, errorCode);
                }
                String phaseSummaryJson = entity15.phaseSummaryJson;
                if (phaseSummaryJson == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindText(23, phaseSummaryJson);
                }
                // rowVersion is a primitive and fills the last of the 24 positions.
                statement.bindLong(24, entity15.rowVersion);
                return;
            case 15:
                MemoryLongTermConsolidationCheckpoint entity16 = (MemoryLongTermConsolidationCheckpoint) value;
                statement.getClass();
                entity16.getClass();
                // checkpointId and jobId are required, while activeKey at position 3 may be NULL.
                statement.bindText(1, entity16.checkpointId);
                statement.bindText(2, entity16.jobId);
                String activeKey = entity16.activeKey;
                if (activeKey == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, activeKey);
                }
                statement.bindText(4, entity16.triggerReason);
                statement.bindText(5, entity16.sourcePath);
                statement.bindText(6, entity16.baseSourceHash);
                statement.bindText(7, entity16.resultSourceHash);
                statement.bindLong(8, entity16.baseGeneration);
                // A null completed generation stores NULL in column 9. baseGeneration just above
                // is always a number.
                Long l = entity16.completedGeneration;
                if (l == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, l);
                }
                statement.bindText(10, entity16.recallProjectionHash);
                statement.bindLong(11, entity16.entryCount);
                statement.bindText(12, entity16.orderedSnapshotHash);
                statement.bindText(13, entity16.orderedEntryIdsJson);
                statement.bindLong(14, entity16.partitionCursor);
                String proposalHash = entity16.proposalHash;
                if (proposalHash == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindText(15, proposalHash);
                }
                String proposalJson = entity16.proposalJson;
                if (proposalJson == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindText(16, proposalJson);
                }
                // The continuation flag becomes 1 or 0 at position 17.
                statement.bindLong(17, entity16.continuationRequired ? 1L : 0L);
                statement.bindLong(18, entity16.materialMutationCountAtStart);
                statement.bindText(19, entity16.status);
                statement.bindLong(20, entity16.attempt);
                String lastError = entity16.lastError;
                if (lastError == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindText(21, lastError);
                }
                String resolvedPlatformUid = entity16.resolvedPlatformUid;
                if (resolvedPlatformUid == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindText(22, resolvedPlatformUid);
                }
                String resolvedModelId = entity16.resolvedModelId;
                if (resolvedModelId == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindText(23, resolvedModelId);
                }
                Long l2 = entity16.resolvedAt;
                if (l2 == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindLong(24, l2);
                }
                String mutationGroupId = entity16.mutationGroupId;
                if (mutationGroupId == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindText(25, mutationGroupId);
                }
                statement.bindLong(26, entity16.createdAt);
                statement.bindLong(27, entity16.updatedAt);
                Long l3 = entity16.completedAt;
                if (l3 == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindLong(28, l3);
                }
                // The last of the 29 positions. If any binding above were skipped, its position
                // would be left unbound.
                statement.bindLong(29, entity16.rowVersion);
                return;
            case 16:
                // The entity class here is ConsolidationJobRow, and its fields fill the
                // memory_maintenance_job columns in order.
                ConsolidationJobRow entity17 = (ConsolidationJobRow) value;
                statement.getClass();
                entity17.getClass();
                statement.bindText(1, entity17.jobId);
                statement.bindText(2, entity17.type);
                statement.bindText(3, entity17.status);
                statement.bindText(4, entity17.idempotencyKey);
                statement.bindText(5, entity17.payloadJson);
                statement.bindLong(6, entity17.attempts);
                String lastError2 = entity17.lastError;
                if (lastError2 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, lastError2);
                }
                statement.bindLong(8, entity17.createdAt);
                // startedAt and nextRunAt are both nullable Longs. Null is stored as NULL, and
                // values are unboxed into bindLong.
                Long startedAt = entity17.startedAt;
                if (startedAt == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, startedAt);
                }
                statement.bindLong(10, entity17.updatedAt);
                Long nextRunAt = entity17.nextRunAt;
                if (nextRunAt == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, nextRunAt);
                }
                statement.bindText(12, entity17.family);
                statement.bindLong(13, entity17.generation);
                // generation and rowVersion are primitives at positions 13 and 14, before the
                // nullable lease fields.
                statement.bindLong(14, entity17.rowVersion);
                String leaseOwner = entity17.leaseOwner;
                if (leaseOwner == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindText(15, leaseOwner);
                }
                // Lease owner and expiry are bound independently, so one can be NULL while the
                // other holds a value.
                Long leaseExpiresAt = entity17.leaseExpiresAt;
                if (leaseExpiresAt == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindLong(16, leaseExpiresAt);
                }
                statement.bindLong(17, entity17.retryCycle);
                String blockedReason = entity17.blockedReason;
                if (blockedReason == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindText(18, blockedReason);
                }
                String resolvedPlatformUid2 = entity17.resolvedPlatformUid;
                if (resolvedPlatformUid2 == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindText(19, resolvedPlatformUid2);
                }
                String resolvedModelId2 = entity17.resolvedModelId;
                if (resolvedModelId2 == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindText(20, resolvedModelId2);
                }
                Long resolvedAt2 = entity17.resolvedAt;
                if (resolvedAt2 == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindLong(21, resolvedAt2);
                }
                return;
            case 17:
                // The entity class here is InputState, and its fields fill the 12
                // memory_mutation_group columns.
                InputState entity18 = (InputState) value;
                statement.getClass();
                entity18.getClass();
                statement.bindText(1, entity18.groupId);
                statement.bindLong(2, entity18.generation);
                String semanticJobId = entity18.semanticJobId;
                if (semanticJobId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, semanticJobId);
                }
                String semanticBatchId = entity18.semanticBatchId;
                if (semanticBatchId == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, semanticBatchId);
                }
                statement.bindText(5, entity18.state);
                statement.bindText(6, entity18.idempotencyKey);
                String lastError3 = entity18.lastError;
                if (lastError3 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, lastError3);
                }
                statement.bindLong(8, entity18.createdAt);
                statement.bindLong(9, entity18.updatedAt);
                Long completedAt2 = entity18.completedAt;
                if (completedAt2 == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, completedAt2);
                }
                // expected_receipt_count and row_version are primitives and close the statement at
                // positions 11 and 12.
                statement.bindLong(11, entity18.expectedReceiptCount);
                statement.bindLong(12, entity18.rowVersion);
                return;
            case 18:
                // Eighteen positions. Nine leading strings are required, and the fingerprint,
                // error and two timestamps may be NULL.
                MemoryMutationReceipt entity19 = (MemoryMutationReceipt) value;
                statement.getClass();
                entity19.getClass();
                statement.bindText(1, entity19.receiptId);
                statement.bindText(2, entity19.groupId);
                statement.bindLong(3, entity19.generation);
                statement.bindText(4, entity19.sourcePath);
                statement.bindText(5, entity19.baseSourceHash);
                statement.bindText(6, entity19.targetSourceHash);
                statement.bindText(7, entity19.stagedTargetPath);
                statement.bindText(8, entity19.state);
                statement.bindText(9, entity19.idempotencyKey);
                String targetIndexFingerprint = entity19.targetIndexFingerprint;
                if (targetIndexFingerprint == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindText(10, targetIndexFingerprint);
                }
                statement.bindLong(11, entity19.attempts);
                String lastError4 = entity19.lastError;
                if (lastError4 == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindText(12, lastError4);
                }
                statement.bindLong(13, entity19.createdAt);
                statement.bindLong(14, entity19.updatedAt);
                Long l4 = entity19.fileCommittedAt;
                if (l4 == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindLong(15, l4);
                }
                Long l5 = entity19.indexedAt;
                if (l5 == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindLong(16, l5);
                }
                statement.bindLong(17, entity19.rowVersion);
                // materialMutationCount fills position 18, after rowVersion, matching the column
                // order in the SQL.
                statement.bindLong(18, entity19.materialMutationCount);
                return;
            case 19:
                MemoryCorpusState entity20 = (MemoryCorpusState) value;
                statement.getClass();
                entity20.getClass();
                // Column 3 (source_hash) receives the entity's recallProjectionHash, and column 8
                // (indexed_source_hash) receives indexedRecallProjectionHash below.
                statement.bindText(1, entity20.corpus);
                statement.bindText(2, entity20.sourcePath);
                statement.bindText(3, entity20.recallProjectionHash);
                statement.bindLong(4, entity20.generation);
                String targetIndexFingerprint2 = entity20.targetIndexFingerprint;
                if (targetIndexFingerprint2 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, targetIndexFingerprint2);
                }
                // indexStatus is required, while the indexed generation, hash and fingerprint that
                // follow may each be NULL.
                statement.bindText(6, entity20.indexStatus);
                Long l6 = entity20.indexedGeneration;
                if (l6 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, l6);
                }
                String str = entity20.indexedRecallProjectionHash;
                if (str == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, str);
                }
                String str2 = entity20.indexedFingerprint;
                if (str2 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, str2);
                }
                String str3 = entity20.latestReceiptId;
                if (str3 == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindText(10, str3);
                }
                String lastError5 = entity20.lastError;
                if (lastError5 == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindText(11, lastError5);
                }
                statement.bindLong(12, entity20.rowVersion);
                statement.bindLong(13, entity20.createdAt);
                statement.bindLong(14, entity20.updatedAt);
                return;
            case 20:
                MemoryDistillationCheckpoint entity21 = (MemoryDistillationCheckpoint) value;
                statement.getClass();
                entity21.getClass();
                // Positions 1 to 9 come from required strings. Only the mutation group id and
                // processedAt may be NULL.
                statement.bindText(1, entity21.checkpointId);
                statement.bindText(2, entity21.dailySourcePath);
                statement.bindText(3, entity21.dailySourceHash);
                statement.bindText(4, entity21.batchKey);
                statement.bindText(5, entity21.dailyDate);
                statement.bindText(6, entity21.semanticJobId);
                statement.bindText(7, entity21.targetSourcePath);
                statement.bindText(8, entity21.targetBaseHash);
                statement.bindText(9, entity21.targetSourceHash);
                String str4 = entity21.mutationGroupId;
                if (str4 == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindText(10, str4);
                }
                statement.bindText(11, entity21.status);
                statement.bindLong(12, entity21.createdAt);
                statement.bindLong(13, entity21.updatedAt);
                Long processedAt = entity21.processedAt;
                if (processedAt == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindLong(14, processedAt);
                }
                statement.bindLong(15, entity21.rowVersion);
                return;
            case 21:
                MemoryChatCheckpoint entity22 = (MemoryChatCheckpoint) value;
                statement.getClass();
                entity22.getClass();
                // The chat id and both message-id markers are primitives. The three time fields
                // after them are nullable Longs.
                statement.bindLong(1, entity22.chatId);
                statement.bindLong(2, entity22.lastProcessedUserMessageId);
                statement.bindLong(3, entity22.lastObservedUserMessageId);
                Long pendingSince = entity22.pendingSince;
                if (pendingSince == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, pendingSince);
                }
                Long lastUserActivityAt = entity22.lastUserActivityAt;
                if (lastUserActivityAt == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, lastUserActivityAt);
                }
                Long idleDueAt = entity22.idleDueAt;
                if (idleDueAt == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, idleDueAt);
                }
                statement.bindLong(7, entity22.updatedAt);
                return;
            case 22:
                MemoryPendingTurn entity23 = (MemoryPendingTurn) value;
                statement.getClass();
                entity23.getClass();
                statement.bindText(1, entity23.turnKey);
                statement.bindLong(2, entity23.chatId);
                statement.bindLong(3, entity23.userMessageId);
                statement.bindText(4, entity23.payloadJson);
                statement.bindText(5, entity23.contentHash);
                // completedAt is a primitive here, so a pending turn always carries a completion
                // time. Only claimedJobId may be NULL.
                statement.bindLong(6, entity23.completedAt);
                String claimedJobId = entity23.claimedJobId;
                if (claimedJobId == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, claimedJobId);
                }
                statement.bindLong(8, entity23.createdAt);
                statement.bindLong(9, entity23.updatedAt);
                return;
            case 23:
                PlatformModel entity24 = (PlatformModel) value;
                statement.getClass();
                entity24.getClass();
                statement.bindText(1, entity24.platformUid);
                statement.bindText(2, entity24.modelId);
                statement.bindText(3, entity24.displayName);
                statement.bindText(4, entity24.description);
                // Both flags are stored as 1 or 0. contextWindow is nullable and stores NULL when
                // unknown.
                statement.bindLong(5, entity24.enabled ? 1L : 0L);
                statement.bindLong(6, entity24.isDefault ? 1L : 0L);
                Integer num = entity24.contextWindow;
                if (num == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, num.intValue());
                }
                statement.bindLong(8, entity24.updatedAt);
                return;
            case 24:
                Preference entity25 = (Preference) value;
                statement.getClass();
                entity25.getClass();
                // key and long_value form the whole row.
                statement.bindText(1, entity25.key);
                statement.bindLong(2, entity25.longValue);
                return;
            case 25:
                StickerPacks entity26 = (StickerPacks) value;
                statement.getClass();
                entity26.getClass();
                statement.bindText(1, entity26.packId);
                statement.bindText(2, entity26.displayName);
                // isBuiltin is stored as 1 or 0 between the display name and the timestamps.
                statement.bindLong(3, entity26.isBuiltin ? 1L : 0L);
                statement.bindLong(4, entity26.createdAt);
                statement.bindLong(5, entity26.updatedAt);
                return;
            case 26:
                StickerAssets entity27 = (StickerAssets) value;
                statement.getClass();
                entity27.getClass();
                statement.bindText(1, entity27.assetKey);
                statement.bindText(2, entity27.storageKind);
                statement.bindText(3, entity27.relativePath);
                statement.bindText(4, entity27.mediaKind);
                statement.bindText(5, entity27.mimeType);
                // The poster key, duration and loop count may each be NULL. byteSize, width and
                // height are primitives and are bound as numbers.
                String str5 = entity27.posterAssetKey;
                if (str5 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, str5);
                }
                Long l7 = entity27.durationMs;
                if (l7 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, l7);
                }
                Integer num2 = entity27.loopCount;
                if (num2 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, num2.intValue());
                }
                statement.bindLong(9, entity27.byteSize);
                statement.bindLong(10, entity27.width);
                statement.bindLong(11, entity27.height);
                return;
            case 27:
                // The entity class here is Resource2, and its fields fill the 11 sticker_items
                // columns.
                Resource2 entity28 = (Resource2) value;
                statement.getClass();
                entity28.getClass();
                statement.bindText(1, entity28.stickerId);
                statement.bindText(2, entity28.packId);
                statement.bindText(3, entity28.assetKey);
                statement.bindText(4, entity28.title);
                statement.bindText(5, entity28.altText);
                statement.bindText(6, entity28.tagsJson);
                statement.bindText(7, entity28.aliasesJson);
                // enabled and isBuiltin are stored as 1 or 0 at positions 8 and 9.
                statement.bindLong(8, entity28.enabled ? 1L : 0L);
                statement.bindLong(9, entity28.isBuiltin ? 1L : 0L);
                statement.bindLong(10, entity28.createdAt);
                statement.bindLong(11, entity28.updatedAt);
                return;
            case 28:
                SystemIdInfo entity29 = (SystemIdInfo) value;
                statement.getClass();
                entity29.getClass();
                // work_spec_id is text, and generation and system_id are longs, in the order of
                // the SystemIdInfo columns.
                statement.bindText(1, entity29.workSpecId);
                statement.bindLong(2, entity29.generation);
                statement.bindLong(3, entity29.systemId);
                return;
            default:
                // Reached for kind 29 and any unlisted kind. The value must be a
                // SessionTextSkillBindings or the cast throws.
                SessionTextSkillBindings entity30 = (SessionTextSkillBindings) value;
                statement.getClass();
                entity30.getClass();
                statement.bindLong(1, entity30.chatId);
                statement.bindText(2, entity30.packageId);
                statement.bindText(3, entity30.skillId);
                statement.bindText(4, entity30.variantKey);
                statement.bindText(5, entity30.displayName);
                statement.bindLong(6, entity30.orderIndex);
                // isEnabled is stored as 1 or 0. orderIndex is bound just before it as a long.
                statement.bindLong(7, entity30.isEnabled ? 1L : 0L);
                statement.bindLong(8, entity30.createdAt);
                statement.bindLong(9, entity30.updatedAt);
                return;
        }
    }

    /** Inserts every entity of the list with this adapter's statement. */
    public final void insertAll(androidx.sqlite.SQLiteConnection connection, Iterable entities) {
        // Handing off to the base adapter binds and steps each element in iteration order. An
        // exception from one element propagates and stops the rest. Rows already written stay
        // written unless an enclosing transaction rolls them back. An empty iterable writes
        // nothing.
        insert(connection, entities);
    }

    /** Inserts every entity of the array with this adapter's statement. */
    public final void insertAll(androidx.sqlite.SQLiteConnection connection, Object[] entities) {
        // Array form of the same delegation. Elements are handled in index order under the
        // conflict clause this kind's SQL carries.
        insert(connection, entities);
    }

    /** Inserts one entity and returns its row id (-1 when an OR IGNORE insert skipped it). */
    public final long insertReturning(androidx.sqlite.SQLiteConnection connection, Object entity) {
        // The returned id comes from the base adapter after binding and stepping the single
        // statement for this kind.
        return insertAndReturnId(connection, entity);
    }
}
