@file:JvmName("StickerDispatch")

package unnamed

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

/**
 * Pack of the user's own stickers. "Visible user" lookups require it, and expanded-set lookups and
 * deletes exclude it.
 */
private const val USER_PACK = "user.my_stickers"
/**
 * queryRecords reads item fields from columns 0 to 10 and asset fields from 11 to 21, so these
 * lists must keep their order and item columns must come first.
 */
private const val ITEM_COLUMNS =
    "i.sticker_id, i.pack_id, i.asset_key, i.title, i.alt_text, i.tags_json, i.aliases_json, i.enabled, i.is_builtin, i.created_at, i.updated_at"
private const val ASSET_COLUMNS =
    "a.asset_key, a.storage_kind, a.relative_path, a.media_kind, a.mime_type, a.poster_asset_key, a.duration_ms, a.loop_count, a.byte_size, a.width, a.height"

/** Runs one sticker store operation on this database (see [StickerRemoteRequest] for the results). */
suspend fun RoomDatabase.dispatch(request: StickerRemoteRequest): Any? {
    // Only the requests listed here are marked read-only; anything missing from the list,
    // including a new request, runs as a write.
    val readOnly = when (request) {
        is StickerRemoteRequest.GetVisibleStickerWithFile,
        is StickerRemoteRequest.FindVisibleUserStickerRecordById,
        is StickerRemoteRequest.FindFileById,
        is StickerRemoteRequest.FindExpandedSetMemberByStickerId,
        is StickerRemoteRequest.CountAllRefsForFile,
        StickerRemoteRequest.GetVisibleStickersWithFiles -> true
        else -> false
    }
    // The flag and its negation are passed, so read requests and writes never share a mode.
    return runInDatabase(this, readOnly, !readOnly) { connection -> runStickerRequest(connection, request) }
}

/**
 * The result type depends on the request: a record or file (null when none matches), an Int count,
 * the update's return value, or Unit for inserts.
 */
fun runStickerRequest(c: SQLiteConnection, request: StickerRemoteRequest): Any? = when (request) {
    is StickerRemoteRequest.GetVisibleStickerWithFile ->
        queryRecords(c, "SELECT $ITEM_COLUMNS, $ASSET_COLUMNS FROM sticker_items AS i JOIN sticker_assets AS a ON a.asset_key = i.asset_key WHERE i.sticker_id = ? AND i.enabled = 1 LIMIT 1", request.stickerId).firstOrNull()
    is StickerRemoteRequest.FindVisibleUserStickerRecordById ->
        queryRecords(c, "SELECT $ITEM_COLUMNS FROM sticker_items AS i WHERE i.sticker_id = ? AND i.pack_id = ? AND i.enabled = 1 LIMIT 1", request.id, USER_PACK).firstOrNull()?.record
    is StickerRemoteRequest.FindFileById -> {
        // Asset columns start at 0 here, so readFile is read from offset 0.
        val st = c.prepare("SELECT $ASSET_COLUMNS FROM sticker_assets AS a WHERE a.asset_key = ? LIMIT 1")
        try {
            JobScheduler3.bindAll(st, request.id)
            if (st.step()) readFile(st, 0) else null
        } finally {
            // Closed in finally so a failing bind or step still releases the statement.
            st.close()
        }
    }
    is StickerRemoteRequest.FindExpandedSetMemberByStickerId ->
        queryRecords(c, "SELECT $ITEM_COLUMNS FROM sticker_items AS i WHERE i.sticker_id = ? AND i.pack_id != ? LIMIT 1", request.stickerId, USER_PACK).firstOrNull()?.record
    is StickerRemoteRequest.DeleteStickerById ->
        JobScheduler3.update(c, "DELETE FROM sticker_items WHERE sticker_id = ?", request.id)
    is StickerRemoteRequest.CountAllRefsForFile ->
        (JobScheduler3.queryLong(c, "SELECT COUNT(*) FROM sticker_items WHERE asset_key = ?", request.fileId) ?: 0L).toInt()
    is StickerRemoteRequest.DeleteFileById ->
        JobScheduler3.update(c, "DELETE FROM sticker_assets WHERE asset_key = ?", request.id)
    is StickerRemoteRequest.DeleteExpandedSetMembersByFileReference ->
        JobScheduler3.update(c, "DELETE FROM sticker_items WHERE asset_key = ? AND pack_id != ?", request.fileId, USER_PACK)
    StickerRemoteRequest.EnsureUserStickerFolder -> {
        // Seconds, not milliseconds: 12345 ms becomes 12.
        val now = System.currentTimeMillis() / 1000L
        // INSERT OR IGNORE makes this repeatable; an existing pack keeps its name and timestamps.
        JobScheduler3.update(c, "INSERT OR IGNORE INTO sticker_packs (pack_id, display_name, is_builtin, created_at, updated_at) VALUES (?, ?, 0, ?, ?)", USER_PACK, "\u6211\u7684\u8868\u60c5", now, now)
        Unit
    }
    is StickerRemoteRequest.QueryStickerUsage ->
        JobScheduler3.update(c, "UPDATE sticker_items SET updated_at = ?, enabled = CASE WHEN ? = 1 THEN 1 ELSE enabled END WHERE sticker_id = ? AND (enabled = 1 OR ? = 1)", request.now, request.allowCreate, request.stickerId, request.allowCreate)
    is StickerRemoteRequest.UpsertExpandedSetMember ->
        StickerUpdateCallback(request.title, request.description, request.emojisJson, request.now, request.stickerId).transform(c)
    // Newest updated first, with sticker_id breaking ties so the order is stable between reads.
    StickerRemoteRequest.GetVisibleStickersWithFiles ->
        queryRecords(c, "SELECT $ITEM_COLUMNS, $ASSET_COLUMNS FROM sticker_items AS i JOIN sticker_assets AS a ON a.asset_key = i.asset_key WHERE i.enabled = 1 ORDER BY i.updated_at DESC, i.sticker_id ASC")
    is StickerRemoteRequest.InsertPack -> {
        val p = request.pack
        // An existing pack with this id is left unchanged.
        JobScheduler3.update(c, "INSERT OR IGNORE INTO `sticker_packs` (`pack_id`,`display_name`,`is_builtin`,`created_at`,`updated_at`) VALUES (?,?,?,?,?)", p.packId, p.displayName, p.isBuiltin, p.createdAt, p.updatedAt)
        Unit
    }
    is StickerRemoteRequest.InsertFile -> {
        val f = request.file
        // REPLACE overwrites an existing asset key in full. The position maps the fields:
        // linkSource to storage_kind, linkStorage to relative_path, contentType to media_kind,
        // linkTarget to poster_asset_key.
        JobScheduler3.update(c, "INSERT OR REPLACE INTO `sticker_assets` (`asset_key`,`storage_kind`,`relative_path`,`media_kind`,`mime_type`,`poster_asset_key`,`duration_ms`,`loop_count`,`byte_size`,`width`,`height`) VALUES (?,?,?,?,?,?,?,?,?,?,?)", f.id, f.linkSource, f.linkStorage, f.contentType, f.mimeType, f.linkTarget, f.durationMs, f.loopCount, f.byteSize, f.width, f.height)
        Unit
    }
    is StickerRemoteRequest.InsertRecord -> {
        val r = request.record
        // A plain INSERT, so a constraint conflict throws. The mapping is folderId to pack_id,
        // fileId to asset_key, description to alt_text, emojisJson to tags_json, keywordsJson to
        // aliases_json and readOnly to is_builtin.
        JobScheduler3.update(c, "INSERT INTO `sticker_items` (`sticker_id`,`pack_id`,`asset_key`,`title`,`alt_text`,`tags_json`,`aliases_json`,`enabled`,`is_builtin`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?)", r.id, r.folderId, r.fileId, r.title, r.description, r.emojisJson, r.keywordsJson, r.enabled, r.readOnly, r.createdAt, r.updatedAt)
        Unit
    }
}

/** Rows of sticker_items (columns 0..10), with their asset (columns 11..21) when selected. */
private fun queryRecords(c: SQLiteConnection, sql: String, vararg values: Any?): List<StickerFileRecord> {
    val st = c.prepare(sql)
    try {
        JobScheduler3.bindAll(st, *values)
        val out = ArrayList<StickerFileRecord>()
        while (st.step()) {
            // NULL text becomes "" and NULL JSON becomes "[]". The flags are true only for exactly
            // 1, and missing timestamps read as 0.
            val record = StickerRecord(
                st.getText(0), text(st, 1) ?: "", text(st, 2) ?: "", text(st, 3) ?: "", text(st, 4) ?: "",
                text(st, 5) ?: "[]", text(st, 6) ?: "[]", long(st, 7) == 1L, long(st, 8) == 1L, long(st, 9) ?: 0L, long(st, 10) ?: 0L,
            )
            // The column count tells joined queries from item-only ones; a NULL asset key at 11
            // gives no file.
            val file = if (st.getColumnCount() > 11 && !st.isNull(11)) readFile(st, 11) else null
            out.add(StickerFileRecord(record, file))
        }
        return out
    } finally {
        st.close()
    }
}

/**
 * o is where the asset columns start: 0 for an asset-only row, 11 after the item columns. A NULL
 * size or dimension reads as 0, while mime type and poster stay null.
 */
private fun readFile(st: SQLiteStatement, o: Int): StickerFile = StickerFile(
    st.getText(o), text(st, o + 1) ?: "", text(st, o + 2) ?: "", text(st, o + 3) ?: "", text(st, o + 4), text(st, o + 5),
    long(st, o + 6), long(st, o + 7)?.toInt(), long(st, o + 8) ?: 0L, (long(st, o + 9) ?: 0L).toInt(), (long(st, o + 10) ?: 0L).toInt(),
)

/**
 * Checked first so NULL stays distinct from stored empty text.
 */
private fun text(st: SQLiteStatement, i: Int): String? = if (st.isNull(i)) null else st.getText(i)

/**
 * Checked first so NULL stays distinct from a stored 0.
 */
private fun long(st: SQLiteStatement, i: Int): Long? = if (st.isNull(i)) null else st.getLong(i)
