package unnamed

import androidx.sqlite.SQLiteConnection

/**
 * A query of the text-skill invocation records taking one text, run on a connection: [kind] 18
 * reads the invocations whose stored context contains [text], newest first.
 */
class StringArgBlock(private val text: String, private val kind: Int) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? {
        // Only kind 18 exists; any other kind throws IllegalArgumentException.
        require(kind == 18) { "Unknown query kind $kind" }
        // instr gives the 1-based match position or 0, so > 0 means contains; id breaks ties of
        // equal created_at.
        val statement = connection.prepare("SELECT * FROM message_text_skill_invocations WHERE instr(snapshot_json, ?) > 0 ORDER BY created_at DESC, id DESC")
        try {
            statement.bindText(1, text)
            return readSessionRecords(statement)
        } finally {
            statement.close()
        }
    }
}
