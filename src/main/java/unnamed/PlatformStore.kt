/*
 * Maps rows of the two tables to PlatformConfig and PlatformModel values. Every query is a
 * prepared statement run inside performSuspending, and its rows are turned into objects by
 * readPlatforms or readModels. Reads pass true, false to performSuspending, so they run read-only
 * without a transaction. Writes pass false, true, so each one runs in its own transaction on a
 * writable connection. Several read methods only return what getAllPlatforms or getAllModels
 * return, and load chains a platform read with a model read; the class keeps no state besides db.
 */
package unnamed

import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

/**
 * The platform_v2 and platform_model_v2 tables of chat_v2, read and written on Room's own
 * connections: the configured platforms (providers) and the models each one offers. Platforms come
 * in platform_id order; a platform's models by display name, then model id, case-insensitively.
 */
class PlatformStore(@JvmField val db: RoomDatabase) {

    /**
     * Returns every platform row. getPlatforms and loadModelList return this same list, so all
     * three share its platform_id order.
     */
    suspend fun getAllPlatforms(): List<PlatformConfig> = performSuspending(db, true, false) { connection ->
        connection.prepare("SELECT * FROM platform_v2 ORDER BY platform_id ASC").use { readPlatforms(it) }
    }

    /** All platforms (the migration and settings screens count and list them). */
    suspend fun getPlatforms(): List<PlatformConfig> = getAllPlatforms()

    /**
     * Returns the platform list of getAllPlatforms; no model rows are read here.
     */
    suspend fun loadModelList(): List<PlatformConfig> = getAllPlatforms()

    /**
     * Looks a platform up by uid and returns null when no row matches; LIMIT 1 means at most one
     * row is ever stepped and built.
     */
    suspend fun getPlatform(uid: String): PlatformConfig? = performSuspending(db, true, false) { connection ->
        connection.prepare("SELECT * FROM platform_v2 WHERE uid = ? LIMIT 1").use { statement ->
            statement.bindText(1, uid)
            readPlatforms(statement).firstOrNull()
        }
    }

    /**
     * Models of all platforms, with one platform's models kept together. Inside each platform,
     * NOCASE makes "alpha" sort before "Beta", although a plain comparison would put "B" (66)
     * before "a" (97).
     */
    suspend fun getAllModels(): List<PlatformModel> = performSuspending(db, true, false) { connection ->
        connection.prepare(
            "SELECT * FROM platform_model_v2 ORDER BY platform_uid ASC, display_name COLLATE NOCASE ASC, model_id COLLATE NOCASE ASC"
        ).use { readModels(it) }
    }

    /**
     * Returns the same list as getAllModels.
     */
    suspend fun fetchModelList(): List<PlatformModel> = getAllModels()

    /**
     * Models of one platform only, with model_id breaking ties between equal display names; an
     * unknown uid gives an empty list.
     */
    suspend fun getModelsForPlatform(platformUid: String): List<PlatformModel> = performSuspending(db, true, false) { connection ->
        connection.prepare(
            "SELECT * FROM platform_model_v2 WHERE platform_uid = ? ORDER BY display_name COLLATE NOCASE ASC, model_id COLLATE NOCASE ASC"
        ).use { statement ->
            statement.bindText(1, platformUid)
            readModels(statement)
        }
    }

    /** The models of the platform with this platform_id (none when there is no such platform). */
    suspend fun load(platformId: Int): List<PlatformModel> {
        // The id is matched in memory over the full platform list, and the models are then fetched
        // by the found platform's uid in a second, separate read. An id with no platform returns
        // before any model query.
        val platform = getAllPlatforms().firstOrNull { it.id == platformId } ?: return emptyList()
        return getModelsForPlatform(platform.uid)
    }

    /** Replaces a platform's model rows with [models] in one transaction. */
    suspend fun replaceModels(platformUid: String, models: List<PlatformModel>) {
        // Because the delete and all inserts share one transaction, readers do not see the
        // platform with its old rows gone and its new ones not yet written.
        performSuspending(db, false, true) { connection ->
            connection.prepare("DELETE FROM platform_model_v2 WHERE platform_uid = ?").use { statement ->
                statement.bindText(1, platformUid)
                // Removes all of the platform's current rows first, so any model absent from
                // [models] disappears, and an empty list leaves the platform with no models.
                statement.step()
            }
            // Each model gets its own prepared statement. Rows are written under
            // model.platformUid, not under platformUid, so the list is expected to hold that
            // platform's models.
            for (model in models) {
                connection.prepare(
                    "INSERT INTO `platform_model_v2` (`platform_uid`,`model_id`,`display_name`,`description`,`enabled`,`is_default`,`context_window`,`updated_at`) VALUES (?,?,?,?,?,?,?,?)"
                ).use { statement ->
                    statement.bindText(1, model.platformUid)
                    statement.bindText(2, model.modelId)
                    statement.bindText(3, model.displayName)
                    val description = model.description
                    // A null description is stored as SQL NULL, which readModels turns back into
                    // null.
                    if (description == null) statement.bindNull(4) else statement.bindText(4, description)
                    // Flags are stored as 1 or 0; readModels reads any nonzero value as true.
                    statement.bindLong(5, if (model.enabled) 1L else 0L)
                    statement.bindLong(6, if (model.isDefault) 1L else 0L)
                    val contextWindow = model.contextWindow
                    // contextWindow is widened to Long for binding, and null is stored as NULL.
                    if (contextWindow == null) statement.bindNull(7) else statement.bindLong(7, contextWindow.toLong())
                    statement.bindLong(8, model.updatedAt)
                    statement.step()
                }
            }
        }
    }

    /** Switches one model of a platform on or off (model management). */
    suspend fun updateModelEnabled(platformUid: String, modelId: String, enabled: Boolean) {
        // Only the enabled flag of the row matching both platform and model id changes. When no
        // row matches, nothing is updated and no error is raised.
        performSuspending(db, false, true) { connection ->
            connection.prepare("UPDATE platform_model_v2 SET enabled = ? WHERE platform_uid = ? AND model_id = ?").use { statement ->
                statement.bindLong(1, if (enabled) 1L else 0L)
                statement.bindText(2, platformUid)
                statement.bindText(3, modelId)
                statement.step()
            }
        }
    }

    /** Adds one model to a platform's list, switched on; a model it lists already is kept as it is. */
    suspend fun insertModel(model: PlatformModel) {
        // Only uid, model id, display name and updated_at come from [model]. Whatever the model
        // holds, description and context_window are stored as NULL, enabled as 1 and is_default as
        // 0. OR IGNORE turns a conflicting insert into a silent no-op instead of an error.
        performSuspending(db, false, true) { connection ->
            connection.prepare(
                "INSERT OR IGNORE INTO `platform_model_v2` (`platform_uid`,`model_id`,`display_name`,`description`,`enabled`,`is_default`,`context_window`,`updated_at`) VALUES (?,?,?,NULL,1,0,NULL,?)"
            ).use { statement ->
                statement.bindText(1, model.platformUid)
                statement.bindText(2, model.modelId)
                statement.bindText(3, model.displayName)
                statement.bindLong(4, model.updatedAt)
                statement.step()
            }
        }
    }

    /** Records how the last model-list refresh of a platform ended ("success" or "failed"). */
    suspend fun updateRefreshState(platformUid: String, status: String, error: String?, refreshedAt: Long?) {
        // All three refresh columns are overwritten together, so a null error or refreshedAt
        // clears the stored value rather than keeping the old one. An unknown uid updates no row.
        performSuspending(db, false, true) { connection ->
            connection.prepare(
                "UPDATE platform_v2 SET model_refresh_status = ?, model_refresh_error = ?, model_refreshed_at = ? WHERE uid = ?"
            ).use { statement ->
                statement.bindText(1, status)
                if (error == null) statement.bindNull(2) else statement.bindText(2, error)
                if (refreshedAt == null) statement.bindNull(3) else statement.bindLong(3, refreshedAt)
                statement.bindText(4, platformUid)
                statement.step()
            }
        }
    }

    /** Sets the model a platform chats with. */
    suspend fun updateSelectedModel(platformUid: String, modelId: String) {
        // The model id is stored as given and is not checked against platform_model_v2. An unknown
        // platform uid changes nothing.
        performSuspending(db, false, true) { connection ->
            connection.prepare("UPDATE platform_v2 SET model = ? WHERE uid = ?").use { statement ->
                statement.bindText(1, modelId)
                statement.bindText(2, platformUid)
                statement.step()
            }
        }
    }

    /**
     * Column indexes are looked up by name once, before stepping, so rows are read by column name
     * rather than by position in SELECT *.
     */
    private fun readPlatforms(statement: SQLiteStatement): List<PlatformConfig> {
        val id = CursorUtil.getColumnIndexOrThrow(statement, "platform_id")
        val uid = CursorUtil.getColumnIndexOrThrow(statement, "uid")
        val name = CursorUtil.getColumnIndexOrThrow(statement, "name")
        val compatibleType = CursorUtil.getColumnIndexOrThrow(statement, "compatible_type")
        val enabled = CursorUtil.getColumnIndexOrThrow(statement, "enabled")
        val apiUrl = CursorUtil.getColumnIndexOrThrow(statement, "api_url")
        val token = CursorUtil.getColumnIndexOrThrow(statement, "token")
        val model = CursorUtil.getColumnIndexOrThrow(statement, "model")
        val temperature = CursorUtil.getColumnIndexOrThrow(statement, "temperature")
        val topP = CursorUtil.getColumnIndexOrThrow(statement, "top_p")
        val systemPrompt = CursorUtil.getColumnIndexOrThrow(statement, "system_prompt")
        val stream = CursorUtil.getColumnIndexOrThrow(statement, "stream")
        val reasoning = CursorUtil.getColumnIndexOrThrow(statement, "reasoning")
        val timeout = CursorUtil.getColumnIndexOrThrow(statement, "timeout")
        val refreshStatus = CursorUtil.getColumnIndexOrThrow(statement, "model_refresh_status")
        val refreshError = CursorUtil.getColumnIndexOrThrow(statement, "model_refresh_error")
        val refreshedAt = CursorUtil.getColumnIndexOrThrow(statement, "model_refreshed_at")
        val contextStrategy = CursorUtil.getColumnIndexOrThrow(statement, "context_strategy")
        val result = ArrayList<PlatformConfig>()
        // step() moves to the next row and returns false after the last one, so an empty result
        // gives an empty list.
        while (statement.step()) {
            // Nullable columns are tested with isNull before being read. REAL values come back as
            // Double and are narrowed to Float. Integer flags become Booleans through != 0,
            // platform_id and timeout are narrowed from Long to Int, and compatible_type text goes
            // through ModelStore.toCompatibleType.
            result.add(
                PlatformConfig(
                    statement.getLong(id).toInt(),
                    statement.getText(uid),
                    statement.getText(name),
                    ModelStore.toCompatibleType(statement.getText(compatibleType)),
                    statement.getLong(enabled).toInt() != 0,
                    statement.getText(apiUrl),
                    if (statement.isNull(token)) null else statement.getText(token),
                    statement.getText(model),
                    if (statement.isNull(temperature)) null else statement.getDouble(temperature).toFloat(),
                    if (statement.isNull(topP)) null else statement.getDouble(topP).toFloat(),
                    if (statement.isNull(systemPrompt)) null else statement.getText(systemPrompt),
                    statement.getLong(stream).toInt() != 0,
                    statement.getLong(reasoning).toInt() != 0,
                    statement.getLong(timeout).toInt(),
                    statement.getText(refreshStatus),
                    if (statement.isNull(refreshError)) null else statement.getText(refreshError),
                    if (statement.isNull(refreshedAt)) null else statement.getLong(refreshedAt),
                    statement.getText(contextStrategy),
                )
            )
        }
        return result
    }

    /**
     * Uses the same name-based index lookup and row loop as readPlatforms. Here context_window is
     * narrowed from Long to Int only when the column is not NULL.
     */
    private fun readModels(statement: SQLiteStatement): List<PlatformModel> {
        val platformUid = CursorUtil.getColumnIndexOrThrow(statement, "platform_uid")
        val modelId = CursorUtil.getColumnIndexOrThrow(statement, "model_id")
        val displayName = CursorUtil.getColumnIndexOrThrow(statement, "display_name")
        val description = CursorUtil.getColumnIndexOrThrow(statement, "description")
        val enabled = CursorUtil.getColumnIndexOrThrow(statement, "enabled")
        val isDefault = CursorUtil.getColumnIndexOrThrow(statement, "is_default")
        val contextWindow = CursorUtil.getColumnIndexOrThrow(statement, "context_window")
        val updatedAt = CursorUtil.getColumnIndexOrThrow(statement, "updated_at")
        val result = ArrayList<PlatformModel>()
        while (statement.step()) {
            result.add(
                PlatformModel(
                    statement.getText(platformUid),
                    statement.getText(modelId),
                    statement.getText(displayName),
                    if (statement.isNull(description)) null else statement.getText(description),
                    statement.getLong(enabled).toInt() != 0,
                    statement.getLong(isDefault).toInt() != 0,
                    if (statement.isNull(contextWindow)) null else statement.getLong(contextWindow).toInt(),
                    statement.getLong(updatedAt),
                )
            )
        }
        return result
    }
}
