/*
 * Runs one of two single-row lookups on a SQLite connection and maps the row to an entity, or
 * returns null when nothing matches. queryIndex chooses the table, and the three key strings fill
 * the query's three placeholders in order. Each statement is prepared, bound, stepped at most once
 * and closed in a finally block. Any failure is rethrown unchanged through rethrow.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class RowLoader implements ValueTransform {

    /**
     * 0 selects the chat_history_embedding_cache lookup; any other value selects
     * memory_distillation_checkpoint.
     */
    public final int queryIndex;
    /**
     * key1, key2 and key3 bind to placeholders 1, 2 and 3. For query 0 these are turn_key,
     * content_hash and descriptor_hash; otherwise they are daily_source_path, daily_source_hash
     * and batch_key.
     */
    public final String key1;
    public final String key2;
    public final String key3;

    public RowLoader(int queryIndex, String key1, String key2, String key3) {
        this.queryIndex = queryIndex;
        this.key1 = key1;
        this.key2 = key2;
        this.key3 = key3;
    }

    @Override
    public final Object transform(Object input) {
        try {
            int i = this.queryIndex;
            String keyArg3 = this.key3;
            String keyArg2 = this.key2;
            String keyArg1 = this.key1;
            switch (i) {
                case 0:
                    SQLiteConnection clientWebSocket = (SQLiteConnection) input;
                    // getClass() makes a null connection fail before prepare is reached.
                    clientWebSocket.getClass();
                    String desc = "SELECT * FROM chat_history_embedding_cache WHERE turn_key = ? AND content_hash = ? AND descriptor_hash = ? LIMIT 1";
                    SQLiteStatement statement = clientWebSocket.prepare(desc);
                    try {
                        // Placeholder indices are 1-based and follow the order of the conditions
                        // in the WHERE clause.
                        statement.bindText(1, keyArg1);
                        statement.bindText(2, keyArg2);
                        statement.bindText(3, keyArg3);
                        // Columns are looked up by name, so the entity mapping does not depend on
                        // the column order that SELECT * returns.
                        int int2 = StatementColumns.columnIndex(statement, "turn_key");
                        int int3 = StatementColumns.columnIndex(statement, "content_hash");
                        int int4 = StatementColumns.columnIndex(statement, "descriptor_hash");
                        int int5 = StatementColumns.columnIndex(statement, "embedding");
                        int int6 = StatementColumns.columnIndex(statement, "dimension");
                        int int7 = StatementColumns.columnIndex(statement, "updated_at");
                        ChatHistoryEmbeddingCacheEntity entity = null;
                        // step() advances to the first row. LIMIT 1 allows at most one; when there
                        // is none, entity stays null and null is returned.
                        if (statement.step()) {
                            String string = statement.getText(int2);
                            String string2 = statement.getText(int3);
                            String string3 = statement.getText(int4);
                            byte[] blob = statement.getBlob(int5);
                            // dimension is read as a long and narrowed to int for the entity.
                            int int8 = (int) statement.getLong(int6);
                            long updatedAt = statement.getLong(int7);
                            entity = new ChatHistoryEmbeddingCacheEntity(string, string2, string3, blob, int8, updatedAt);
                        }
                        return entity;
                    } finally {
                        // Runs on both return and exception, so the statement is released on every
                        // path out of the try.
                        statement.close();
                    }
                default:
                    SQLiteConnection db = (SQLiteConnection) input;
                    db.getClass();
                    // The surrounding newlines and indentation are part of the SQL text and do not
                    // change what the query matches.
                    String desc2 = "\n        SELECT * FROM memory_distillation_checkpoint\n        WHERE daily_source_path = ?\n            AND daily_source_hash = ?\n            AND batch_key = ?\n        LIMIT 1\n        ";
                    SQLiteStatement statement1 = db.prepare(desc2);
                    try {
                        statement1.bindText(1, keyArg1);
                        statement1.bindText(2, keyArg2);
                        statement1.bindText(3, keyArg3);
                        int int9 = StatementColumns.columnIndex(statement1, "checkpoint_id");
                        int int10 = StatementColumns.columnIndex(statement1, "daily_source_path");
                        int int11 = StatementColumns.columnIndex(statement1, "daily_source_hash");
                        int int12 = StatementColumns.columnIndex(statement1, "batch_key");
                        int int13 = StatementColumns.columnIndex(statement1, "daily_date");
                        int int14 = StatementColumns.columnIndex(statement1, "semantic_job_id");
                        int int15 = StatementColumns.columnIndex(statement1, "target_source_path");
                        int int16 = StatementColumns.columnIndex(statement1, "target_base_hash");
                        int int17 = StatementColumns.columnIndex(statement1, "target_source_hash");
                        int int18 = StatementColumns.columnIndex(statement1, "mutation_group_id");
                        int int19 = StatementColumns.columnIndex(statement1, "status");
                        int int20 = StatementColumns.columnIndex(statement1, "created_at");
                        int int21 = StatementColumns.columnIndex(statement1, "updated_at");
                        int int22 = StatementColumns.columnIndex(statement1, "processed_at");
                        int int23 = StatementColumns.columnIndex(statement1, "row_version");
                        MemoryDistillationCheckpoint entity2 = null;
                        if (statement1.step()) {
                            String string4 = statement1.getText(int9);
                            String string5 = statement1.getText(int10);
                            String string6 = statement1.getText(int11);
                            String string7 = statement1.getText(int12);
                            String string8 = statement1.getText(int13);
                            String string9 = statement1.getText(int14);
                            String string10 = statement1.getText(int15);
                            String string11 = statement1.getText(int16);
                            String string12 = statement1.getText(int17);
                            // mutation_group_id may be SQL NULL, so isNull is checked first and
                            // null is passed to the entity; the other text columns are read
                            // directly.
                            String string13 = statement1.isNull(int18) ? null : statement1.getText(int18);
                            String string14 = statement1.getText(int19);
                            long j = statement1.getLong(int20);
                            long j2 = statement1.getLong(int21);
                            // processed_at is also nullable; it becomes a boxed Long, or null.
                            Long lValueOf = statement1.isNull(int22) ? null : Long.valueOf(statement1.getLong(int22));
                            long j3 = statement1.getLong(int23);
                            entity2 = new MemoryDistillationCheckpoint(string4, string5, string6, string7, string8, string9, string10, string11, string12, string13, string14, j, j2, lValueOf, j3);
                        }
                        return entity2;
                    } finally {
                        statement1.close();
                    }
            }
        } catch (Throwable thrown) {
            // Catches everything, including failures from close() in the finally blocks, and
            // rethrows the same object without wrapping it.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions from the statement API without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so a checked exception escapes without being
        // declared. The RuntimeException return type only lets callers write throw rethrow(...) so
        // the compiler sees that branch end.
        throw (T) thrown;
    }

}
