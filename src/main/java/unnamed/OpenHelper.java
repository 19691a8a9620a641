/*
 * Picks one of two schemas by whether the database is a ChatDatabase, and drives every schema step
 * from that string array. createAllTables runs the array in order. tableNames and onValidateSchema
 * parse table and column names back out of its CREATE TABLE strings, and dropAllTables drops the
 * parsed tables. The chat_v2 full-text table and its triggers sit apart in FTS_SCHEMA and are
 * built in onOpen on each open, not in createAllTables, and validation does not check them. The
 * legacy flag, fixed in the constructor, is the one switch shared by the schema-dependent methods.
 */
package unnamed;

import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import cn.bellaza.chatwithchat.data.database.ChatDatabase;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Open delegate of both app databases: creates, drops and validates the schema. The legacy "chat"
 * database (ChatDatabase) holds chats and messages at version 2; "chat_v2" holds the 31 tables its
 * DAOs use at version 23, the version the 22 migrations passed to its builder lead up to.
 */
public final class OpenHelper extends RoomOpenDelegate {
    /**
     * Two tables and no indexes. Both column lists keep the backquoted, ", "-separated form that
     * tableNames and onValidateSchema parse.
     */
    public static final String[] LEGACY_SCHEMA = {
            "CREATE TABLE IF NOT EXISTS `chats` (`chat_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `enabled_platform` TEXT, `created_at` INTEGER)",
            "CREATE TABLE IF NOT EXISTS `messages` (`message_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chat_id` INTEGER, `content` TEXT, `image_data` TEXT, `linked_message_id` INTEGER, `platform_type` TEXT, `created_at` INTEGER)",
    };

    /**
     * Every CREATE TABLE comes before the CREATE INDEX statements that name it, because
     * createAllTables runs the array in order. Each table string must keep its table name as the
     * first backquoted word and each column as a ", "-separated part that begins with a backquoted
     * name, since both parsers read it that way. A column definition that itself contained ", "
     * would be split wrongly. Index strings begin with CREATE INDEX or CREATE UNIQUE INDEX, so
     * both parsers skip them.
     */
    public static final String[] V2_SCHEMA = {
            "CREATE TABLE IF NOT EXISTS `chats_v2` (`chat_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `enabled_platform` TEXT, `created_at` INTEGER, `updated_at` INTEGER)",
            "CREATE TABLE IF NOT EXISTS `messages_v2` (`message_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chat_id` INTEGER, `thoughts` TEXT, `content` TEXT, `attachments` TEXT, `sticker_refs` TEXT, `revisions` TEXT, `active_revision_index` INTEGER, `source_metadata` TEXT, `token_usage` TEXT, `linked_message_id` INTEGER, `platform_type` TEXT, `created_at` INTEGER)",
            "CREATE TABLE IF NOT EXISTS `platform_v2` (`platform_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` TEXT, `name` TEXT, `compatible_type` TEXT, `enabled` INTEGER, `api_url` TEXT, `token` TEXT, `model` TEXT, `temperature` REAL, `top_p` REAL, `system_prompt` TEXT, `stream` INTEGER, `reasoning` INTEGER, `timeout` INTEGER, `model_refresh_status` TEXT, `model_refresh_error` TEXT, `model_refreshed_at` INTEGER, `context_strategy` TEXT)",
            "CREATE TABLE IF NOT EXISTS `platform_model_v2` (`platform_uid` TEXT NOT NULL, `model_id` TEXT NOT NULL, `display_name` TEXT, `description` TEXT, `enabled` INTEGER, `is_default` INTEGER, `context_window` INTEGER, `updated_at` INTEGER, PRIMARY KEY(`platform_uid`, `model_id`))",
            "CREATE TABLE IF NOT EXISTS `chat_platform_model_v2` (`chat_id` INTEGER NOT NULL, `platform_uid` TEXT NOT NULL, `model` TEXT, `reasoning_mode` TEXT, `updated_at` INTEGER, PRIMARY KEY(`chat_id`, `platform_uid`))",
            "CREATE TABLE IF NOT EXISTS `memory_maintenance_job` (`job_id` TEXT NOT NULL, `type` TEXT, `status` TEXT, `idempotency_key` TEXT, `payload_json` TEXT, `attempts` INTEGER, `last_error` TEXT, `created_at` INTEGER, `started_at` INTEGER, `updated_at` INTEGER, `next_run_at` INTEGER, `family` TEXT, `generation` INTEGER, `row_version` INTEGER, `lease_owner` TEXT, `lease_expires_at` INTEGER, `retry_cycle` INTEGER, `blocked_reason` TEXT, `resolved_platform_uid` TEXT, `resolved_model_id` TEXT, `resolved_at` INTEGER, PRIMARY KEY(`job_id`))",
            "CREATE TABLE IF NOT EXISTS `memory_mutation_group` (`group_id` TEXT NOT NULL, `generation` INTEGER, `semantic_job_id` TEXT, `semantic_batch_id` TEXT, `state` TEXT, `idempotency_key` TEXT, `last_error` TEXT, `created_at` INTEGER, `updated_at` INTEGER, `completed_at` INTEGER, `expected_receipt_count` INTEGER, `row_version` INTEGER, PRIMARY KEY(`group_id`))",
            "CREATE TABLE IF NOT EXISTS `memory_mutation_receipt` (`receipt_id` TEXT NOT NULL, `group_id` TEXT, `generation` INTEGER, `source_path` TEXT, `base_source_hash` TEXT, `target_source_hash` TEXT, `staged_target_path` TEXT, `state` TEXT, `idempotency_key` TEXT, `target_index_fingerprint` TEXT, `attempts` INTEGER, `last_error` TEXT, `created_at` INTEGER, `updated_at` INTEGER, `file_committed_at` INTEGER, `indexed_at` INTEGER, `row_version` INTEGER, `material_mutation_count` INTEGER, PRIMARY KEY(`receipt_id`))",
            "CREATE TABLE IF NOT EXISTS `memory_corpus_state` (`corpus` TEXT NOT NULL, `source_path` TEXT NOT NULL, `source_hash` TEXT, `generation` INTEGER, `target_index_fingerprint` TEXT, `index_status` TEXT, `indexed_generation` INTEGER, `indexed_source_hash` TEXT, `indexed_fingerprint` TEXT, `latest_receipt_id` TEXT, `last_error` TEXT, `row_version` INTEGER, `created_at` INTEGER, `updated_at` INTEGER, PRIMARY KEY(`corpus`, `source_path`))",
            "CREATE TABLE IF NOT EXISTS `memory_distillation_checkpoint` (`checkpoint_id` TEXT NOT NULL, `daily_source_path` TEXT, `daily_source_hash` TEXT, `batch_key` TEXT, `daily_date` TEXT, `semantic_job_id` TEXT, `target_source_path` TEXT, `target_base_hash` TEXT, `target_source_hash` TEXT, `mutation_group_id` TEXT, `status` TEXT, `created_at` INTEGER, `updated_at` INTEGER, `processed_at` INTEGER, `row_version` INTEGER, PRIMARY KEY(`checkpoint_id`))",
            "CREATE TABLE IF NOT EXISTS `memory_long_term_consolidation_checkpoint` (`checkpoint_id` TEXT NOT NULL, `job_id` TEXT, `active_key` TEXT, `trigger_reason` TEXT, `source_path` TEXT, `base_source_hash` TEXT, `result_source_hash` TEXT, `base_generation` INTEGER, `completed_generation` INTEGER, `recall_projection_hash` TEXT, `entry_count` INTEGER, `ordered_snapshot_hash` TEXT, `ordered_entry_ids_json` TEXT, `partition_cursor` INTEGER, `proposal_hash` TEXT, `proposal_json` TEXT, `continuation_required` INTEGER, `material_mutation_count_at_start` INTEGER, `status` TEXT, `attempt` INTEGER, `last_error` TEXT, `resolved_platform_uid` TEXT, `resolved_model_id` TEXT, `resolved_at` INTEGER, `mutation_group_id` TEXT, `created_at` INTEGER, `updated_at` INTEGER, `completed_at` INTEGER, `row_version` INTEGER, PRIMARY KEY(`checkpoint_id`))",
            "CREATE TABLE IF NOT EXISTS `memory_chat_checkpoint` (`chat_id` INTEGER NOT NULL, `last_processed_user_message_id` INTEGER, `last_observed_user_message_id` INTEGER, `pending_since` INTEGER, `last_user_activity_at` INTEGER, `idle_due_at` INTEGER, `updated_at` INTEGER, PRIMARY KEY(`chat_id`))",
            "CREATE TABLE IF NOT EXISTS `memory_pending_turn` (`turn_key` TEXT NOT NULL, `chat_id` INTEGER, `user_message_id` INTEGER, `payload_json` TEXT, `content_hash` TEXT, `completed_at` INTEGER, `claimed_job_id` TEXT, `created_at` INTEGER, `updated_at` INTEGER, PRIMARY KEY(`turn_key`))",
            "CREATE TABLE IF NOT EXISTS `memory_activity_log` (`log_id` TEXT NOT NULL, `batch_id` TEXT, `category` TEXT, `status` TEXT, `platform_name` TEXT, `model_name` TEXT, `attempt` INTEGER, `retry_cycle` INTEGER, `turn_count` INTEGER, `operation_count` INTEGER, `detail` TEXT, `started_at` INTEGER, `completed_at` INTEGER, `updated_at` INTEGER, `job_id` TEXT, `job_type` TEXT, `phase` TEXT, `trigger_reason` TEXT, `platform_uid` TEXT, `model_id` TEXT, `input_count` INTEGER, `error_code` TEXT, `phase_summary_json` TEXT, `row_version` INTEGER, PRIMARY KEY(`log_id`))",
            "CREATE TABLE IF NOT EXISTS `sticker_packs` (`pack_id` TEXT NOT NULL, `display_name` TEXT, `is_builtin` INTEGER, `created_at` INTEGER, `updated_at` INTEGER, PRIMARY KEY(`pack_id`))",
            "CREATE TABLE IF NOT EXISTS `sticker_assets` (`asset_key` TEXT NOT NULL, `storage_kind` TEXT, `relative_path` TEXT, `media_kind` TEXT, `mime_type` TEXT, `poster_asset_key` TEXT, `duration_ms` INTEGER, `loop_count` INTEGER, `byte_size` INTEGER, `width` INTEGER, `height` INTEGER, PRIMARY KEY(`asset_key`))",
            "CREATE TABLE IF NOT EXISTS `sticker_items` (`sticker_id` TEXT NOT NULL, `pack_id` TEXT, `asset_key` TEXT, `title` TEXT, `alt_text` TEXT, `tags_json` TEXT, `aliases_json` TEXT, `enabled` INTEGER, `is_builtin` INTEGER, `created_at` INTEGER, `updated_at` INTEGER, PRIMARY KEY(`sticker_id`))",
            "CREATE TABLE IF NOT EXISTS `chat_history_projection` (`projection_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `turn_key` TEXT, `chat_id` INTEGER, `user_message_id` INTEGER, `assistant_message_id` INTEGER, `assistant_platform_uid` TEXT, `title` TEXT, `user_content` TEXT, `assistant_content` TEXT, `search_terms` TEXT, `content_hash` TEXT, `projection_version` INTEGER, `eligibility_state` TEXT, `created_at` INTEGER, `updated_at` INTEGER)",
            "CREATE TABLE IF NOT EXISTS `chat_history_index_queue` (`turn_key` TEXT NOT NULL, `chat_id` INTEGER, `user_message_id` INTEGER, `operation_hint` TEXT, `requested_at` INTEGER, `attempt_count` INTEGER, PRIMARY KEY(`turn_key`))",
            "CREATE TABLE IF NOT EXISTS `chat_history_backfill_checkpoint` (`checkpoint_id` TEXT NOT NULL, `last_chat_id` INTEGER, `last_user_message_id` INTEGER, `projection_version` INTEGER, `status` TEXT, `updated_at` INTEGER, PRIMARY KEY(`checkpoint_id`))",
            "CREATE TABLE IF NOT EXISTS `chat_history_index_state` (`state_id` TEXT NOT NULL, `projection_generation` INTEGER, `projection_hash` TEXT, `vector_published_generation` INTEGER, `vector_status` TEXT, `updated_at` INTEGER, PRIMARY KEY(`state_id`))",
            "CREATE TABLE IF NOT EXISTS `chat_history_embedding_cache` (`turn_key` TEXT NOT NULL, `content_hash` TEXT, `descriptor_hash` TEXT, `embedding` BLOB, `dimension` INTEGER, `updated_at` INTEGER, PRIMARY KEY(`turn_key`))",
            "CREATE TABLE IF NOT EXISTS `chat_history_vector_snapshot` (`snapshot_id` TEXT NOT NULL, `generation` INTEGER, `projection_hash` TEXT, `descriptor_hash` TEXT, `dimension` INTEGER, `chunker_version` TEXT, `index_schema_version` INTEGER, `expected_count` INTEGER, `published_at` INTEGER, PRIMARY KEY(`snapshot_id`))",
            "CREATE TABLE IF NOT EXISTS `chat_history_vector_entry` (`snapshot_id` TEXT NOT NULL, `turn_key` TEXT NOT NULL, `generation` INTEGER, `content_hash` TEXT, `descriptor_hash` TEXT, `dimension` INTEGER, `embedding` BLOB, PRIMARY KEY(`snapshot_id`, `turn_key`))",
            "CREATE TABLE IF NOT EXISTS `context_checkpoint_segment` (`segment_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chat_id` INTEGER, `platform_uid` TEXT, `start_user_message_id` INTEGER, `end_user_message_id` INTEGER, `summary` TEXT, `source_turns_hash` TEXT, `estimated_tokens` INTEGER, `created_at` INTEGER, `updated_at` INTEGER)",
            "CREATE TABLE IF NOT EXISTS `context_range_state` (`chat_id` INTEGER NOT NULL, `platform_uid` TEXT NOT NULL, `start_user_message_id` INTEGER, `end_user_message_id` INTEGER, `updated_at` INTEGER, PRIMARY KEY(`chat_id`, `platform_uid`))",
            "CREATE TABLE IF NOT EXISTS `context_native_compaction_state` (`chat_id` INTEGER NOT NULL, `platform_uid` TEXT NOT NULL, `compaction_items_json` TEXT, `boundary_user_message_id` INTEGER, `source_turns_hash` TEXT, `estimated_tokens` INTEGER, `is_ready_for_input` INTEGER, `native_unsupported` INTEGER, `updated_at` INTEGER, PRIMARY KEY(`chat_id`, `platform_uid`))",
            "CREATE TABLE IF NOT EXISTS `session_text_skill_bindings` (`chat_id` INTEGER NOT NULL, `package_id` TEXT NOT NULL, `skill_id` TEXT NOT NULL, `variant_key` TEXT, `display_name` TEXT, `order_index` INTEGER, `is_enabled` INTEGER, `created_at` INTEGER, `updated_at` INTEGER, PRIMARY KEY(`chat_id`, `package_id`, `skill_id`))",
            "CREATE TABLE IF NOT EXISTS `message_text_skill_invocations` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_message_id` INTEGER, `chat_id` INTEGER, `snapshot_schema_version` INTEGER, `snapshot_json` TEXT, `prompt_hash` TEXT, `created_at` INTEGER)",
            "CREATE TABLE IF NOT EXISTS `mcp_servers` (`server_id` TEXT NOT NULL, `alias` TEXT, `display_name` TEXT, `url` TEXT, `transport` TEXT, `auth_token` TEXT, `extra_headers_json` TEXT, `enabled` INTEGER, `allow_private_network` INTEGER, `last_synced_at` INTEGER, `last_sync_error` TEXT, `created_at` INTEGER, `updated_at` INTEGER, PRIMARY KEY(`server_id`))",
            "CREATE TABLE IF NOT EXISTS `mcp_tools` (`server_id` TEXT NOT NULL, `tool_name` TEXT NOT NULL, `namespaced_name` TEXT, `description` TEXT, `input_schema_json` TEXT, `annotation_title` TEXT, `read_only_hint` INTEGER, `destructive_hint` INTEGER, `idempotent_hint` INTEGER, `open_world_hint` INTEGER, `rejection_code` TEXT, `rejection_path` TEXT, `synced_at` INTEGER, PRIMARY KEY(`server_id`, `tool_name`))",
            "CREATE INDEX IF NOT EXISTS `index_messages_v2_chat_id` ON `messages_v2` (`chat_id`)",
            "CREATE INDEX IF NOT EXISTS `index_messages_v2_linked_message_id` ON `messages_v2` (`linked_message_id`)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_platform_v2_uid` ON `platform_v2` (`uid`)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_memory_maintenance_job_idempotency_key` ON `memory_maintenance_job` (`idempotency_key`)",
            "CREATE INDEX IF NOT EXISTS `index_memory_maintenance_job_status_next_run_at` ON `memory_maintenance_job` (`status`, `next_run_at`)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_memory_mutation_group_idempotency_key` ON `memory_mutation_group` (`idempotency_key`)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_memory_mutation_receipt_idempotency_key` ON `memory_mutation_receipt` (`idempotency_key`)",
            "CREATE INDEX IF NOT EXISTS `index_memory_mutation_receipt_group_id` ON `memory_mutation_receipt` (`group_id`)",
            "CREATE INDEX IF NOT EXISTS `index_memory_pending_turn_chat_id` ON `memory_pending_turn` (`chat_id`)",
            "CREATE INDEX IF NOT EXISTS `index_sticker_items_pack_id` ON `sticker_items` (`pack_id`)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_chat_history_projection_turn_key` ON `chat_history_projection` (`turn_key`)",
            "CREATE INDEX IF NOT EXISTS `index_chat_history_projection_chat_id` ON `chat_history_projection` (`chat_id`)",
            "CREATE INDEX IF NOT EXISTS `index_chat_history_vector_entry_turn_key` ON `chat_history_vector_entry` (`turn_key`)",
            "CREATE INDEX IF NOT EXISTS `index_context_checkpoint_segment_chat_id_platform_uid` ON `context_checkpoint_segment` (`chat_id`, `platform_uid`)",
            "CREATE INDEX IF NOT EXISTS `index_message_text_skill_invocations_user_message_id` ON `message_text_skill_invocations` (`user_message_id`)",
            "CREATE INDEX IF NOT EXISTS `index_mcp_tools_namespaced_name` ON `mcp_tools` (`namespaced_name`)",
    };

    /**
     * Full-text index of the projections' search terms (the lexical search of the chat history
     * retriever joins it on docid = projection_id): external content, kept in step by the triggers.
     * Made on every open of chat_v2; where SQLite lacks FTS4 it stays absent and the retriever
     * falls back (its query fails as "history_fts_failed"), so the rest of the schema still opens.
     */
    public static final String[] FTS_SCHEMA = {
            "CREATE VIRTUAL TABLE IF NOT EXISTS `chat_history_projection_fts` USING FTS4(`search_terms`, content=`chat_history_projection`)",
            "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_chat_history_projection_fts_BEFORE_UPDATE BEFORE UPDATE ON `chat_history_projection` BEGIN DELETE FROM `chat_history_projection_fts` WHERE `docid`=OLD.`rowid`; END",
            "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_chat_history_projection_fts_BEFORE_DELETE BEFORE DELETE ON `chat_history_projection` BEGIN DELETE FROM `chat_history_projection_fts` WHERE `docid`=OLD.`rowid`; END",
            "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_chat_history_projection_fts_AFTER_UPDATE AFTER UPDATE ON `chat_history_projection` BEGIN INSERT INTO `chat_history_projection_fts`(`docid`, `search_terms`) VALUES (NEW.`rowid`, NEW.`search_terms`); END",
            "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_chat_history_projection_fts_AFTER_INSERT AFTER INSERT ON `chat_history_projection` BEGIN INSERT INTO `chat_history_projection_fts`(`docid`, `search_terms`) VALUES (NEW.`rowid`, NEW.`search_terms`); END",
    };

    /**
     * Kept for onOpen, which hands the open connection to this database's invalidation tracker.
     */
    public final androidx.room.RoomDatabase database;
    /**
     * Fixed at construction. When true, schema() returns the legacy array and the FTS steps in
     * dropAllTables and onOpen are skipped.
     */
    public final boolean legacy;

    /**
     * Each super argument repeats the instanceof test that legacy stores, because the super call
     * must come first and no field can be read before it.
     */
    public OpenHelper(androidx.room.RoomDatabase database) {
        // Version 2 for ChatDatabase and 23 otherwise. The second and third arguments pass the
        // same identity hash string twice for each case.
        super(database instanceof ChatDatabase ? 2 : 23,
              database instanceof ChatDatabase ? "5f1d0c2a9b7e4c3d8a6f0e1b2c3d4e5f" : "a3c9e2f14b7d4e0c9f8a1b2c3d4e5f60",
              database instanceof ChatDatabase ? "5f1d0c2a9b7e4c3d8a6f0e1b2c3d4e5f" : "a3c9e2f14b7d4e0c9f8a1b2c3d4e5f60");
        // Stored only after super returns. RoomOpenDelegate's constructor cannot see it.
        this.database = database;
        // Same test as the super arguments, so the version and the schema array always agree.
        this.legacy = database instanceof ChatDatabase;
    }

    /**
     * Returns the shared static array itself, not a copy. Callers must treat it as read-only,
     * because every instance with the same legacy flag reads it.
     */
    public final String[] schema() {
        return this.legacy ? LEGACY_SCHEMA : V2_SCHEMA;
    }

    /** Table names in schema order, read from the CREATE TABLE statements. */
    public final List tableNames() {
        // Builds a new list on every call. It holds only Strings, though the raw type does not say
        // so.
        ArrayList names = new ArrayList();
        for (String sql : schema()) {
            // Index statements start with CREATE INDEX or CREATE UNIQUE INDEX and fail this test.
            // The legacy schema yields 2 names, and chat_v2 yields one per table.
            if (sql.startsWith("CREATE TABLE")) {
                // For "CREATE TABLE IF NOT EXISTS `chats` (...", start points just past the first
                // backtick, and the next backtick ends the name, giving chats.
                int start = sql.indexOf('`') + 1;
                names.add(sql.substring(start, sql.indexOf('`', start)));
            }
        }
        return names;
    }

    @Override
    public void createAllTables(SQLiteConnection connection) {
        // Runs in array order, so tables exist before their indexes. IF NOT EXISTS makes a rerun
        // over an existing schema harmless. The FTS objects are not made here.
        for (String sql : schema()) {
            SQLite.execSQL(connection, sql);
        }
    }

    @Override
    public void dropAllTables(SQLiteConnection connection) {
        // Dropping a table in SQLite also removes its indexes and triggers, so no index or trigger
        // needs its own drop. IF EXISTS lets a partly built schema drop without error.
        for (Object name : tableNames()) {
            SQLite.execSQL(connection, "DROP TABLE IF EXISTS `" + name + "`");
        }
        // The FTS virtual table has no CREATE TABLE string in V2_SCHEMA, so tableNames never
        // yields it. It is dropped here by name, for chat_v2 only.
        if (!this.legacy) {
            SQLite.execSQL(connection, "DROP TABLE IF EXISTS `chat_history_projection_fts`");
        }
    }

    /**
     * Nothing runs on create. The chat_v2 FTS table and triggers come from onOpen instead.
     */
    @Override
    public void onCreate(SQLiteConnection connection) {
    }

    @Override
    public void onOpen(SQLiteConnection connection) {
        // foreign_keys is a per-connection setting in SQLite, so it is set on every open rather
        // than once when the file is created.
        SQLite.execSQL(connection, "PRAGMA foreign_keys = ON");
        if (!this.legacy) {
            // The IF NOT EXISTS clauses let these statements run again on each open without
            // effect. A failure stops the loop partway, leaving the statements already run in
            // place. The exception is then swallowed, so the open still reaches the invalidation
            // tracker.
            try {
                for (String sql : FTS_SCHEMA) {
                    SQLite.execSQL(connection, sql);
                }
            } catch (RuntimeException unsupported) {
                // No FTS4 in this SQLite: the lexical history search is off.
            }
        }
        ((RoomDatabase) this.database).initInvalidationTracker(connection);
    }

    /**
     * Both migration hooks are empty, so migrations get no extra setup or cleanup from this
     * delegate.
     */
    @Override
    public void onPreMigrate(SQLiteConnection connection) {
    }

    @Override
    public void onPostMigrate(SQLiteConnection connection) {
    }

    /**
     * The schema is valid when every table this delegate creates exists and has every column its
     * CREATE TABLE statement names.
     */
    @Override
    public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        // Only table columns are compared. Index and FTS statements are skipped, and column types,
        // nullability and keys are never checked. The first missing column ends validation with a
        // failed result.
        for (String sql : schema()) {
            if (!sql.startsWith("CREATE TABLE")) {
                continue;
            }
            int start = sql.indexOf('`') + 1;
            String table = sql.substring(start, sql.indexOf('`', start));
            Set found = new LinkedHashSet();
            SQLiteStatement statement = connection.prepare("SELECT name FROM pragma_table_info(?)");
            try {
                statement.bindText(1, table);
                while (statement.step()) {
                    found.add(statement.getText(0));
                }
            } finally {
                statement.close();
            }
            // For chats, the text after the first "(" splits into "`chat_id` INTEGER PRIMARY KEY
            // AUTOINCREMENT NOT NULL", "`title` TEXT", "`enabled_platform` TEXT" and "`created_at`
            // INTEGER)". Each part yields the name between its first two backticks. A composite
            // key such as PRIMARY KEY(`chat_id`, `platform_uid`)) splits into a part starting with
            // PRIMARY, which is skipped, and "`platform_uid`))", which checks platform_uid a
            // second time.
            for (String part : sql.substring(sql.indexOf('(') + 1).split(", ")) {
                if (part.startsWith("`")) {
                    String column = part.substring(1, part.indexOf('`', 1));
                    if (!found.contains(column)) {
                        // The message names the table and the missing column, for example
                        // messages(image_data), then a line starting with Found: and the set of
                        // columns that do exist.
                        return new RoomOpenDelegate.ValidationResult(false, table + "(" + column + ")\n Found: " + found);
                    }
                }
            }
        }
        // Reached only when every column of every CREATE TABLE string was found.
        return new RoomOpenDelegate.ValidationResult(true, null);
    }
}
