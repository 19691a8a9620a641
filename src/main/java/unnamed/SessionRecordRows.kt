/*
 * Turns each remaining row of an already-bound statement into a SessionRecord. Column positions
 * are resolved once by name before stepping, so the column order in the query does not matter. The
 * json extension property returns a record's snapshot text.
 */
package unnamed

import androidx.sqlite.SQLiteStatement

/** The message_text_skill_invocations rows of a prepared query (after its parameters are bound). */
fun readSessionRecords(statement: SQLiteStatement): List<SessionRecord> {
    val idIndex = CursorUtil.getColumnIndexOrThrow(statement, "id")
    val userMessageIdIndex = CursorUtil.getColumnIndexOrThrow(statement, "user_message_id")
    val chatIdIndex = CursorUtil.getColumnIndexOrThrow(statement, "chat_id")
    val schemaVersionIndex = CursorUtil.getColumnIndexOrThrow(statement, "snapshot_schema_version")
    val snapshotJsonIndex = CursorUtil.getColumnIndexOrThrow(statement, "snapshot_json")
    val promptHashIndex = CursorUtil.getColumnIndexOrThrow(statement, "prompt_hash")
    val createdAtIndex = CursorUtil.getColumnIndexOrThrow(statement, "created_at")
    val records = ArrayList<SessionRecord>()
    // Steps until the statement has no more rows; an empty result gives an empty list.
    while (statement.step()) {
        records.add(
            SessionRecord(
                statement.getLong(idIndex),
                statement.getLong(userMessageIdIndex).toInt(),
                statement.getLong(chatIdIndex).toInt(),
                statement.getLong(schemaVersionIndex).toInt(),
                statement.getText(snapshotJsonIndex),
                statement.getText(promptHashIndex),
                statement.getLong(createdAtIndex),
            )
        )
    }
    return records
}

/** The stored text-skill context of an invocation record (its snapshot JSON). */
val SessionRecord.json: String get() = snapshotJson
