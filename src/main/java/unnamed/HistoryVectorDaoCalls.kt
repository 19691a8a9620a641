/*
 * Reads and writes the embedding cache and the vector snapshot tables through prepared statements
 * on ProjectionDao's database, with each call running in its own runInDatabase block. Writers pass
 * (false, true) to runInDatabase and readers pass (true, false). Every statement is closed by
 * useStatement in a finally block, even when a bind or a step throws. The columns are bound and
 * read by 1-based and 0-based position, so each index must stay aligned with the column list of
 * its SQL.
 */
package unnamed

import androidx.sqlite.SQLiteStatement

/*
 * The vector side of the chat history index DAO (ProjectionDao): the embedding cache and the
 * published vector snapshot with its entries (tables chat_history_embedding_cache,
 * chat_history_vector_snapshot, chat_history_vector_entry). Values are bound, never spliced.
 */

private inline fun <R> SQLiteStatement.useStatement(block: (SQLiteStatement) -> R): R =
    try { block(this) } finally { close() }

/** Stores a turn's embedding in the cache, replacing an older one. */
suspend fun ProjectionDao.insertCacheEntry(entry: ChatHistoryEmbeddingCacheEntity) {
    // INSERT OR REPLACE deletes any existing row that conflicts on a unique constraint of the
    // table and then inserts, so writing the same key again overwrites the row instead of failing.
    runInDatabase(database, false, true) { connection ->
        connection.prepare(
            "INSERT OR REPLACE INTO chat_history_embedding_cache (turn_key, content_hash, descriptor_hash, embedding, dimension, updated_at) VALUES (?, ?, ?, ?, ?, ?)"
        ).useStatement { statement ->
            statement.bindText(1, entry.turnKey)
            // The bind positions 1 to 6 follow the column list of the INSERT. Reordering the
            // columns without renumbering these binds would store values in the wrong columns.
            statement.bindText(2, entry.contentHash)
            statement.bindText(3, entry.descriptorHash)
            statement.bindBlob(4, entry.embedding)
            // The Int dimension is widened to Long because SQLite binds only 64-bit integers.
            // loadEmbeddingCache narrows it back with toInt.
            statement.bindLong(5, entry.dimension.toLong())
            statement.bindLong(6, entry.updatedAt)
            // A single step executes the INSERT, which yields no rows.
            statement.step()
        }
    }
}

/** The cached embeddings made with the model described by [descriptorHash], by turn key. */
suspend fun ProjectionDao.loadEmbeddingCache(descriptorHash: String): Map<String, ChatHistoryEmbeddingCacheEntity> =
    runInDatabase(database, true, false) { connection ->
        connection.prepare(
            "SELECT turn_key, content_hash, descriptor_hash, embedding, dimension, updated_at FROM chat_history_embedding_cache WHERE descriptor_hash = ?"
        ).useStatement { statement ->
            statement.bindText(1, descriptorHash)
            // A LinkedHashMap keeps the rows in the order the query returns them. If two rows
            // share a turn key, the later one overwrites the earlier one.
            val rows = LinkedHashMap<String, ChatHistoryEmbeddingCacheEntity>()
            while (statement.step()) {
                // Column 0 is turn_key, and the following getters read columns 1 to 5 in SELECT
                // order.
                val key = statement.getText(0)
                rows[key] = ChatHistoryEmbeddingCacheEntity(
                    key, statement.getText(1), statement.getText(2), statement.getBlob(3),
                    statement.getLong(4).toInt(), statement.getLong(5),
                )
            }
            // The map is empty when no cached row carries the given descriptor hash.
            rows
        }
    }

/** Removes every published vector entry and snapshot. */
suspend fun ProjectionDao.clearVectors() {
    // Both DELETEs run inside one runInDatabase block, clearing the entries first and the
    // snapshots second.
    runInDatabase(database, false, true) { connection ->
        connection.prepare("DELETE FROM chat_history_vector_entry").useStatement { it.step() }
        // A fresh statement is prepared for the second table after the first statement has been
        // closed.
        connection.prepare("DELETE FROM chat_history_vector_snapshot").useStatement { it.step() }
    }
}

/** Writes a vector snapshot row, replacing the one with the same id. */
suspend fun ProjectionDao.insertSnapshot(snapshot: ChatHistoryVectorSnapshotEntity) {
    runInDatabase(database, false, true) { connection ->
        connection.prepare(
            "INSERT OR REPLACE INTO chat_history_vector_snapshot (snapshot_id, generation, projection_hash, descriptor_hash, dimension, chunker_version, index_schema_version, expected_count, published_at) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)"
        ).useStatement { statement ->
            statement.bindText(1, snapshot.snapshotId)
            // generation is bound as a Long without conversion, while the Int fields dimension,
            // index_schema_version and expected_count are widened with toLong.
            statement.bindLong(2, snapshot.generation)
            statement.bindText(3, snapshot.projectionHash)
            statement.bindText(4, snapshot.descriptorHash)
            statement.bindLong(5, snapshot.dimension.toLong())
            statement.bindText(6, snapshot.chunkerVersion)
            statement.bindLong(7, snapshot.indexSchemaVersion.toLong())
            statement.bindLong(8, snapshot.expectedCount.toLong())
            statement.bindLong(9, snapshot.publishedAt)
            statement.step()
        }
    }
}

/** Writes the vector entries of a snapshot in one transaction. */
suspend fun ProjectionDao.insertEntries(entries: List<ChatHistoryVectorEntry>) {
    // One prepared INSERT is reused for every entry instead of being prepared once per row. An
    // empty list prepares the statement but executes nothing.
    runInDatabase(database, false, true) { connection ->
        connection.prepare(
            "INSERT OR REPLACE INTO chat_history_vector_entry (snapshot_id, turn_key, generation, content_hash, descriptor_hash, dimension, embedding) VALUES (?, ?, ?, ?, ?, ?, ?)"
        ).useStatement { statement ->
            for (entry in entries) {
                // A statement that has been stepped must be reset before it can run again. On the
                // first pass the reset has no effect. All seven parameters are rebound for every
                // row, so no value carries over from the previous entry.
                statement.reset()
                statement.bindText(1, entry.snapshotId)
                statement.bindText(2, entry.turnKey)
                statement.bindLong(3, entry.generation)
                statement.bindText(4, entry.contentHash)
                statement.bindText(5, entry.descriptorHash)
                statement.bindLong(6, entry.dimension.toLong())
                statement.bindBlob(7, entry.embedding)
                statement.step()
            }
        }
    }
}

/** The published snapshot [snapshotId], or null. */
suspend fun ProjectionDao.loadVectorSnapshot(snapshotId: String): ChatHistoryVectorSnapshotEntity? =
    runInDatabase(database, true, false) { connection ->
        connection.prepare(
            "SELECT snapshot_id, generation, projection_hash, descriptor_hash, dimension, chunker_version, index_schema_version, expected_count, published_at FROM chat_history_vector_snapshot WHERE snapshot_id = ?"
        ).useStatement { statement ->
            statement.bindText(1, snapshotId)
            // When step finds no row, the lambda returns null, which means no snapshot has that
            // id.
            if (!statement.step()) return@useStatement null
            // The constructor arguments follow the SELECT column order. dimension,
            // index_schema_version and expected_count are narrowed with toInt.
            ChatHistoryVectorSnapshotEntity(
                statement.getText(0), statement.getLong(1), statement.getText(2), statement.getText(3),
                statement.getLong(4).toInt(), statement.getText(5), statement.getLong(6).toInt(),
                statement.getLong(7).toInt(), statement.getLong(8),
            )
        }
    }

/** The vector entries of snapshot [snapshotId] made with [descriptorHash]. */
suspend fun ProjectionDao.loadVectorEntries(snapshotId: String, descriptorHash: String): List<ChatHistoryVectorEntry> =
    runInDatabase(database, true, false) { connection ->
        connection.prepare(
            "SELECT snapshot_id, turn_key, generation, content_hash, descriptor_hash, dimension, embedding FROM chat_history_vector_entry WHERE snapshot_id = ? AND descriptor_hash = ?"
        ).useStatement { statement ->
            statement.bindText(1, snapshotId)
            // Both filters must match, so entries of the same snapshot stored under another
            // descriptor hash are excluded.
            statement.bindText(2, descriptorHash)
            val rows = ArrayList<ChatHistoryVectorEntry>()
            while (statement.step()) {
                rows.add(
                    ChatHistoryVectorEntry(
                        statement.getText(0), statement.getText(1), statement.getLong(2), statement.getText(3),
                        statement.getText(4), statement.getLong(5).toInt(), statement.getBlob(6),
                    )
                )
            }
            // The list is empty when no entry matches both the snapshot id and the descriptor
            // hash.
            rows
        }
    }
