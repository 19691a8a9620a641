/*
 * Runs one of a fixed set of small jobs against an object that the caller passes in. A Compose
 * semantics builder, a SQLite connection or an okio source is chosen by the integer code given at
 * construction. Each job uses the one string given at construction. It becomes a semantics key, a
 * bound SQL parameter, a value to compare against, or the name of a digest algorithm. Database
 * jobs prepare one statement, bind the string as parameter 1, then step it and map the rows, and
 * they close the statement on every path. Any throwable goes through rethrow unchanged, so checked
 * exceptions reach the caller without being wrapped.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.reflect.KProperty;
import okio.BufferedSource;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayList;

/**
 * A Callback whose transform method handles every job, switching on the operation code. The five
 * longest row lookups live in private helpers that transform calls. The object holds only two
 * final fields and no mutable state, so transform can be called more than once with the same
 * result, given the same database contents.
 */
public final class DbOperationTask implements Callback {
    /**
     * Selects the branch in transform. Codes 0 to 28 each have their own case. Every other value,
     * negative ones included, falls to the default branch, which looks up a
     * memory_mutation_receipt by id.
     */
    public final int operation;
    /**
     * The single string input for every branch. Depending on the operation it is a semantics key,
     * the value bound to the `?` placeholder, the value compared with an entry's value, or a
     * MessageDigest algorithm name.
     */
    public final String key;

    /**
     * The string comes first and the code second, which is the reverse of the field order above.
     * Callers must pass (key, operation). Swapping them does not compile, because the types
     * differ.
     */
    public DbOperationTask(String str, int i) {
        this.operation = i;
        this.key = str;
    }

    /**
     * Casts obj to the type the chosen branch expects. A wrong type for the code throws
     * ClassCastException, which rethrow passes on unchanged. The result is UnitValue.instance for
     * side-effect jobs, a Boolean for checks, a List for multi-row queries, a byte[] for the
     * digest, or a mapped row object. A lookup that matches no row returns null.
     */
    @Override // unnamed.Callback
    public final Object transform(Object obj) {
        // One try covers every branch, so a checked exception such as NoSuchAlgorithmException
        // from the digest branch is handled by the single catch below. No branch has to declare or
        // wrap it.
        try {
            // Every case ends in a return, or in a try whose body returns. No case needs a break,
            // and control never falls into the next case.
            switch (this.operation) {
                // Marks a semantics builder as a live region and attaches the key condition. Both
                // settings land on the same builder in this order.
                case 0:
                    SemanticsPropertyReceiver builder = (SemanticsPropertyReceiver) obj;
                    KProperty[] columnDefinitionArr = DatabaseOps.columns;
                    SemanticsPropertyKey databaseVersion = SemanticsProperties.INSTANCE.getLiveRegion();
                    KProperty colPackageName = DatabaseOps.columns[3];
                    // Sets the live-region property to the mode that DatabaseOps.liveRegionMode
                    // builds from 1. The meaning of that number belongs to DatabaseOps.
                    builder.set(databaseVersion, DatabaseOps.liveRegionMode(1));
                    // Adds the key condition after the live region, on the same receiver. Case 9
                    // does this step alone, without the live-region setting.
                    DatabaseOps.addKeyCondition(builder, this.key);
                    // Side-effect branches return the shared UnitValue instance rather than null,
                    // so callers always get a non-null result from them.
                    return UnitValue.instance;
                // Only applies the key to the semantics builder. Cases 14 and 15 do the same and
                // also set a limit of 5.
                case 1:
                    DatabaseOps.setKey((SemanticsPropertyReceiver) obj, this.key);
                    return UnitValue.instance;
                // A predicate over one memory entry reference. It is true only when the entry's
                // kind is "obsolete" and its value equals the key.
                case 2:
                    MemoryEntryRef requestEntry = (MemoryEntryRef) obj;
                    // Calling getClass on a null reference throws NullPointerException, so this
                    // line fails fast on a null argument before any field is read. The same idiom
                    // guards every branch that dereferences obj.
                    requestEntry.getClass();
                    // Both comparisons must hold. For an entry with kind "obsolete" and value
                    // "a1", a key of "a1" gives TRUE. A key of "a2", or an entry of any other
                    // kind, gives FALSE.
                    return Boolean.valueOf(Objects2.equals(requestEntry.kind, "obsolete") && Objects2.equals(requestEntry.value, this.key));
                // Removes all vector-entry rows for one turn. Cases 4, 5 and 6 clear the
                // projection, embedding-cache and index-queue rows for the same turn_key. Each
                // table needs its own call of this callback with its own code.
                case 3:
                    SQLiteConnection client = (SQLiteConnection) obj;
                    client.getClass();
                    // The key is never concatenated into the SQL. It is bound as a parameter, so
                    // any text, quotes included, is matched literally against turn_key.
                    SQLiteStatement prepare = client.prepare("DELETE FROM chat_history_vector_entry WHERE turn_key = ?");
                    try {
                        // SQLite parameter indices start at 1, so 1 is the first and only `?` in
                        // the statement.
                        prepare.bindText(1, this.key);
                        // One step runs the DELETE to completion. Deleting zero rows is not an
                        // error, so an unknown key simply leaves the table unchanged.
                        prepare.step();
                    } finally {
                        // Closing in finally frees the prepared statement even when binding or
                        // stepping throws. The exception then continues to the outer catch.
                        prepare.close();
                    }
                    return UnitValue.instance;
                // Deletes the projection row for the key's turn_key. This is the same table that
                // case 7 reads from.
                case 4:
                    SQLiteConnection client2 = (SQLiteConnection) obj;
                    client2.getClass();
                    SQLiteStatement prepare2 = client2.prepare("DELETE FROM chat_history_projection WHERE turn_key = ?");
                    try {
                        prepare2.bindText(1, this.key);
                        prepare2.step();
                    } finally {
                        prepare2.close();
                    }
                    return UnitValue.instance;
                // Deletes cached embedding rows for the turn. The prepare, bind, step and close
                // pattern is identical to case 3.
                case 5:
                    SQLiteConnection client3 = (SQLiteConnection) obj;
                    client3.getClass();
                    SQLiteStatement prepare3 = client3.prepare("DELETE FROM chat_history_embedding_cache WHERE turn_key = ?");
                    try {
                        prepare3.bindText(1, this.key);
                        prepare3.step();
                    } finally {
                        prepare3.close();
                    }
                    return UnitValue.instance;
                // Removes the turn from the index queue table, using the same pattern as the other
                // per-turn deletes.
                case 6:
                    SQLiteConnection client4 = (SQLiteConnection) obj;
                    client4.getClass();
                    SQLiteStatement prepare4 = client4.prepare("DELETE FROM chat_history_index_queue WHERE turn_key = ?");
                    try {
                        prepare4.bindText(1, this.key);
                        prepare4.step();
                    } finally {
                        prepare4.close();
                    }
                    return UnitValue.instance;
                // Loads at most one chat_history_projection row for the turn and builds a
                // ChatHistoryProjection2 from it. The result is null when no row matches.
                case 7:
                    SQLiteConnection client5 = (SQLiteConnection) obj;
                    client5.getClass();
                    SQLiteStatement prepare5 = client5.prepare("SELECT * FROM chat_history_projection WHERE turn_key = ? LIMIT 1");
                    try {
                        prepare5.bindText(1, this.key);
                        // Column positions are resolved by name before stepping. The constructor
                        // arguments therefore depend on these names, not on the order that SELECT
                        // * returns. A renamed column has to change here as well.
                        int columnIndex = CursorUtil.getColumnIndex(prepare5, "projection_id");
                        int columnIndex2 = CursorUtil.getColumnIndex(prepare5, "turn_key");
                        int columnIndex3 = CursorUtil.getColumnIndex(prepare5, "chat_id");
                        int columnIndex4 = CursorUtil.getColumnIndex(prepare5, "user_message_id");
                        int columnIndex5 = CursorUtil.getColumnIndex(prepare5, "assistant_message_id");
                        int columnIndex6 = CursorUtil.getColumnIndex(prepare5, "assistant_platform_uid");
                        int columnIndex7 = CursorUtil.getColumnIndex(prepare5, "title");
                        int columnIndex8 = CursorUtil.getColumnIndex(prepare5, "user_content");
                        int columnIndex9 = CursorUtil.getColumnIndex(prepare5, "assistant_content");
                        int columnIndex10 = CursorUtil.getColumnIndex(prepare5, "search_terms");
                        int columnIndex11 = CursorUtil.getColumnIndex(prepare5, "content_hash");
                        int columnIndex12 = CursorUtil.getColumnIndex(prepare5, "projection_version");
                        int columnIndex13 = CursorUtil.getColumnIndex(prepare5, "eligibility_state");
                        int columnIndex14 = CursorUtil.getColumnIndex(prepare5, "created_at");
                        int columnIndex15 = CursorUtil.getColumnIndex(prepare5, "updated_at");
                        // None of these columns is checked with isNull, so each is read directly.
                        // chat_id, both message ids and projection_version are narrowed from long
                        // to int, which keeps only the low 32 bits: a stored 4294967301 (2^32 + 5)
                        // becomes 5. The return happens inside try, so every value is read before
                        // finally closes the statement.
                        return prepare5.step() ? new ChatHistoryProjection2(prepare5.getLong(columnIndex), prepare5.getText(columnIndex2), (int) prepare5.getLong(columnIndex3), (int) prepare5.getLong(columnIndex4), (int) prepare5.getLong(columnIndex5), prepare5.getText(columnIndex6), prepare5.getText(columnIndex7), prepare5.getText(columnIndex8), prepare5.getText(columnIndex9), prepare5.getText(columnIndex10), prepare5.getText(columnIndex11), (int) prepare5.getLong(columnIndex12), prepare5.getText(columnIndex13), prepare5.getLong(columnIndex14), prepare5.getLong(columnIndex15)) : null;
                    } finally {
                        prepare5.close();
                    }
                // Deletes platform model rows by platform_uid rather than turn_key. It uses the
                // same bind, step and close steps as the per-turn deletes.
                case 8:
                    SQLiteConnection client6 = (SQLiteConnection) obj;
                    client6.getClass();
                    SQLiteStatement prepare6 = client6.prepare("DELETE FROM chat_platform_model_v2 WHERE platform_uid = ?");
                    try {
                        prepare6.bindText(1, this.key);
                        prepare6.step();
                    } finally {
                        prepare6.close();
                    }
                    return UnitValue.instance;
                // Attaches only the key condition to the semantics builder, with no live-region
                // setting (compare case 0).
                case 9:
                    DatabaseOps.addKeyCondition((SemanticsPropertyReceiver) obj, this.key);
                    return UnitValue.instance;
                // Answers whether any dependency row names the key as its prerequisite.
                case 10:
                    SQLiteConnection client7 = (SQLiteConnection) obj;
                    client7.getClass();
                    // COUNT(*)>0 makes SQLite return a single row holding 1 or 0, so column 0 can
                    // be read as a long after one step.
                    SQLiteStatement prepare7 = client7.prepare("SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?");
                    try {
                        prepare7.bindText(1, this.key);
                        // step() is checked first, so a missing row gives false instead of reading
                        // an absent column. With three matching rows the query yields 1, which the
                        // code reads as true. With none it yields 0, which it reads as false. The
                        // boolean is boxed to Boolean on return.
                        return (prepare7.step() && ((int) prepare7.getLong(0)) != 0);
                    } finally {
                        prepare7.close();
                    }
                // Lists the work_spec_id of every dependency row whose prerequisite is the key, in
                // the order SQLite returns them.
                case 11:
                    SQLiteConnection client8 = (SQLiteConnection) obj;
                    client8.getClass();
                    SQLiteStatement prepare8 = client8.prepare("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
                    ArrayList arrayList;
                    try {
                        prepare8.bindText(1, this.key);
                        arrayList = new ArrayList<>();
                        // Each successful step appends one id. The loop stops when step() returns
                        // false, so a key with no dependents yields an empty list, never null.
                        while (prepare8.step()) {
                            arrayList.add(prepare8.getText(0));
                        }
                    } finally {
                        prepare8.close();
                    }
                    // The list is returned only after the finally block has closed the statement.
                    // All reads happened inside the loop, so the closed statement is never read
                    // again.
                    return arrayList;
                // True when the work spec named by the key has no prerequisite whose workspec row
                // has a state other than 2. The value 2 is taken as written.
                case 12:
                    SQLiteConnection client9 = (SQLiteConnection) obj;
                    client9.getClass();
                    // The inner SELECT gathers workspec ids whose state is not 2. The outer
                    // COUNT(*)=0 yields 1 when none of this spec's prerequisites is among them,
                    // and 0 otherwise. A spec with no dependency rows at all counts 0 rows and so
                    // gives 1.
                    SQLiteStatement prepare9 = client9.prepare("SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)");
                    try {
                        prepare9.bindText(1, this.key);
                        // As in case 10, step() is checked before reading column 0. For example, a
                        // spec with two prerequisites, one of them in state 2, counts 1 row, so
                        // the query yields 0 and the method returns false.
                        return (prepare9.step() && ((int) prepare9.getLong(0)) != 0);
                    } finally {
                        prepare9.close();
                    }
                // Computes a digest of everything remaining in an okio source. The key names the
                // algorithm, and the result is the digest bytes.
                case 13:
                    BufferedSource source = (BufferedSource) obj;
                    source.getClass();
                    // An algorithm name the platform does not support makes getInstance throw
                    // NoSuchAlgorithmException. No buffer has been acquired yet, so nothing needs
                    // releasing on that path.
                    MessageDigest messageDigest = MessageDigest.getInstance(this.key);
                    // Takes a ByteBuffer from a shared pool. The matching release in finally
                    // returns it even when reading or hashing throws, so the pool keeps its
                    // buffers.
                    ByteBuffer byteBuffer = (ByteBuffer) CacheConfigs.defaultConfig.acquire();
                    try {
                        // The loop runs while the source still has data. An empty source skips it
                        // entirely, and digest() then returns the hash of zero bytes.
                        while (!source.exhausted()) {
                            int remaining = byteBuffer.remaining();
                            FlingUtils.readInto(source, byteBuffer);
                            // The code compares the buffer's remaining space before and after the
                            // read. When that difference equals -1, the loop ends without hashing
                            // this pass.
                            if (remaining - byteBuffer.remaining() == -1) {
                                break;
                            }
                            ((Buffer) byteBuffer).flip();
                            // flip() on the line above set the limit to the bytes just written and
                            // the position to 0, so update consumes exactly those bytes. clear()
                            // afterwards makes the whole buffer writable for the next read.
                            // Calling through Buffer binds to the method declared on
                            // java.nio.Buffer.
                            messageDigest.update(byteBuffer);
                            ((Buffer) byteBuffer).clear();
                        }
                        // digest() completes the hash and resets the MessageDigest. Because the
                        // instance is local to this call, nothing else sees that reset.
                        return messageDigest.digest();
                    } finally {
                        // The buffer is released in finally, after digest() has produced its byte
                        // array, so the result does not depend on the buffer's later reuse.
                        CacheConfigs.defaultConfig.release(byteBuffer);
                    }
                // Sets the key on the builder and then a limit of 5 through DatabaseOps.setLimit.
                case 14:
                    SemanticsPropertyReceiver builder2 = (SemanticsPropertyReceiver) obj;
                    DatabaseOps.setKey(builder2, this.key);
                    // The limit is fixed at 5 here, and no branch passes any other value.
                    DatabaseOps.setLimit(builder2, 5);
                    return UnitValue.instance;
                // Same two calls with the same limit as case 14, applied to the builder passed in.
                case 15:
                    SemanticsPropertyReceiver builder3 = (SemanticsPropertyReceiver) obj;
                    DatabaseOps.setKey(builder3, this.key);
                    DatabaseOps.setLimit(builder3, 5);
                    return UnitValue.instance;
                // Loads at most one mcp_servers row by server_id and builds an McpServerEntity
                // from it. The result is null when no server has that id.
                case 16:
                    SQLiteConnection client10 = (SQLiteConnection) obj;
                    client10.getClass();
                    SQLiteStatement prepare10 = client10.prepare("SELECT * FROM mcp_servers WHERE server_id = ? LIMIT 1");
                    try {
                        prepare10.bindText(1, this.key);
                        // Thirteen column positions are looked up by name. They must match the
                        // entity constructor's parameter order below.
                        int columnIndex16 = CursorUtil.getColumnIndex(prepare10, "server_id");
                        int columnIndex17 = CursorUtil.getColumnIndex(prepare10, "alias");
                        int columnIndex18 = CursorUtil.getColumnIndex(prepare10, "display_name");
                        int columnIndex19 = CursorUtil.getColumnIndex(prepare10, "url");
                        int columnIndex20 = CursorUtil.getColumnIndex(prepare10, "transport");
                        int columnIndex21 = CursorUtil.getColumnIndex(prepare10, "auth_token");
                        int columnIndex22 = CursorUtil.getColumnIndex(prepare10, "extra_headers_json");
                        int columnIndex23 = CursorUtil.getColumnIndex(prepare10, "enabled");
                        int columnIndex24 = CursorUtil.getColumnIndex(prepare10, "allow_private_network");
                        int columnIndex25 = CursorUtil.getColumnIndex(prepare10, "last_synced_at");
                        int columnIndex26 = CursorUtil.getColumnIndex(prepare10, "last_sync_error");
                        int columnIndex27 = CursorUtil.getColumnIndex(prepare10, "created_at");
                        int columnIndex28 = CursorUtil.getColumnIndex(prepare10, "updated_at");
                        // auth_token, last_synced_at and last_sync_error are nullable and are
                        // checked with isNull first, so they map to null rather than to empty text
                        // or 0. The enabled and allow_private_network integers become booleans by
                        // testing against 0, so any non-zero value, not just 1, reads as true.
                        return prepare10.step() ? new McpServerEntity(prepare10.getText(columnIndex16), prepare10.getText(columnIndex17), prepare10.getText(columnIndex18), prepare10.getText(columnIndex19), prepare10.getText(columnIndex20), prepare10.isNull(columnIndex21) ? null : prepare10.getText(columnIndex21), prepare10.getText(columnIndex22), ((int) prepare10.getLong(columnIndex23)) != 0, ((int) prepare10.getLong(columnIndex24)) != 0, prepare10.isNull(columnIndex25) ? null : Long.valueOf(prepare10.getLong(columnIndex25)), prepare10.isNull(columnIndex26) ? null : prepare10.getText(columnIndex26), prepare10.getLong(columnIndex27), prepare10.getLong(columnIndex28)) : null;
                    } finally {
                        prepare10.close();
                    }
                // Deletes every tool row registered under the server id. Case 18 deletes the
                // server row itself, and the order of the two calls is left to the caller.
                case 17:
                    SQLiteConnection client11 = (SQLiteConnection) obj;
                    client11.getClass();
                    SQLiteStatement prepare11 = client11.prepare("DELETE FROM mcp_tools WHERE server_id = ?");
                    try {
                        prepare11.bindText(1, this.key);
                        prepare11.step();
                    } finally {
                        prepare11.close();
                    }
                    return UnitValue.instance;
                // Deletes the server row by server_id. Binding and closing work the same way as
                // the other deletes.
                case 18:
                    SQLiteConnection client12 = (SQLiteConnection) obj;
                    client12.getClass();
                    SQLiteStatement prepare12 = client12.prepare("DELETE FROM mcp_servers WHERE server_id = ?");
                    try {
                        prepare12.bindText(1, this.key);
                        prepare12.step();
                    } finally {
                        prepare12.close();
                    }
                    return UnitValue.instance;
                // Loads at most one memory_activity_log row by log_id and maps all 24 of its
                // columns into a MemoryActivityLog.
                case 19:
                    SQLiteConnection client13 = (SQLiteConnection) obj;
                    client13.getClass();
                    SQLiteStatement prepare13 = client13.prepare("SELECT * FROM memory_activity_log WHERE log_id = ? LIMIT 1");
                    try {
                        prepare13.bindText(1, this.key);
                        // The last seven names, job_id through row_version, are looked up like the
                        // rest. Their positions in the result set therefore don't matter, only
                        // their names.
                        int columnIndex29 = CursorUtil.getColumnIndex(prepare13, "log_id");
                        int columnIndex30 = CursorUtil.getColumnIndex(prepare13, "batch_id");
                        int columnIndex31 = CursorUtil.getColumnIndex(prepare13, "category");
                        int columnIndex32 = CursorUtil.getColumnIndex(prepare13, "status");
                        int columnIndex33 = CursorUtil.getColumnIndex(prepare13, "platform_name");
                        int columnIndex34 = CursorUtil.getColumnIndex(prepare13, "model_name");
                        int columnIndex35 = CursorUtil.getColumnIndex(prepare13, "attempt");
                        int columnIndex36 = CursorUtil.getColumnIndex(prepare13, "retry_cycle");
                        int columnIndex37 = CursorUtil.getColumnIndex(prepare13, "turn_count");
                        int columnIndex38 = CursorUtil.getColumnIndex(prepare13, "operation_count");
                        int columnIndex39 = CursorUtil.getColumnIndex(prepare13, "detail");
                        int columnIndex40 = CursorUtil.getColumnIndex(prepare13, "started_at");
                        int columnIndex41 = CursorUtil.getColumnIndex(prepare13, "completed_at");
                        int columnIndex42 = CursorUtil.getColumnIndex(prepare13, "updated_at");
                        int columnIndex43 = CursorUtil.getColumnIndex(prepare13, "job_id");
                        int columnIndex44 = CursorUtil.getColumnIndex(prepare13, "job_type");
                        int columnIndex45 = CursorUtil.getColumnIndex(prepare13, "phase");
                        int columnIndex46 = CursorUtil.getColumnIndex(prepare13, "trigger_reason");
                        int columnIndex47 = CursorUtil.getColumnIndex(prepare13, "platform_uid");
                        int columnIndex48 = CursorUtil.getColumnIndex(prepare13, "model_id");
                        int columnIndex49 = CursorUtil.getColumnIndex(prepare13, "input_count");
                        int columnIndex50 = CursorUtil.getColumnIndex(prepare13, "error_code");
                        int columnIndex51 = CursorUtil.getColumnIndex(prepare13, "phase_summary_json");
                        int columnIndex52 = CursorUtil.getColumnIndex(prepare13, "row_version");
                        // Most columns are nullable and go through isNull. Integer ones are boxed
                        // as Integer and timestamp ones as Long, so null stays distinguishable
                        // from 0. retry_cycle, started_at, updated_at and row_version are read
                        // without that check.
                        return prepare13.step() ? new MemoryActivityLog(prepare13.getText(columnIndex29), prepare13.getText(columnIndex30), prepare13.getText(columnIndex31), prepare13.getText(columnIndex32), prepare13.isNull(columnIndex33) ? null : prepare13.getText(columnIndex33), prepare13.isNull(columnIndex34) ? null : prepare13.getText(columnIndex34), prepare13.isNull(columnIndex35) ? null : Integer.valueOf((int) prepare13.getLong(columnIndex35)), (int) prepare13.getLong(columnIndex36), prepare13.isNull(columnIndex37) ? null : Integer.valueOf((int) prepare13.getLong(columnIndex37)), prepare13.isNull(columnIndex38) ? null : Integer.valueOf((int) prepare13.getLong(columnIndex38)), prepare13.isNull(columnIndex39) ? null : prepare13.getText(columnIndex39), prepare13.getLong(columnIndex40), prepare13.isNull(columnIndex41) ? null : Long.valueOf(prepare13.getLong(columnIndex41)), prepare13.getLong(columnIndex42), prepare13.isNull(columnIndex43) ? null : prepare13.getText(columnIndex43), prepare13.isNull(columnIndex44) ? null : prepare13.getText(columnIndex44), prepare13.isNull(columnIndex45) ? null : prepare13.getText(columnIndex45), prepare13.isNull(columnIndex46) ? null : prepare13.getText(columnIndex46), prepare13.isNull(columnIndex47) ? null : prepare13.getText(columnIndex47), prepare13.isNull(columnIndex48) ? null : prepare13.getText(columnIndex48), prepare13.isNull(columnIndex49) ? null : Integer.valueOf((int) prepare13.getLong(columnIndex49)), prepare13.isNull(columnIndex50) ? null : prepare13.getText(columnIndex50), prepare13.isNull(columnIndex51) ? null : prepare13.getText(columnIndex51), prepare13.getLong(columnIndex52)) : null;
                    } finally {
                        prepare13.close();
                    }
                // Cases 20 to 23 and 25 to 28 hand the same obj to private helpers, which cast it
                // to a connection and use the same key field.
                case 20:
                    return queryCheckpointById(obj);
                // Looks up the consolidation checkpoint by its job_id column instead of its
                // checkpoint_id.
                case 21:
                    return queryCheckpointByJobId(obj);
                // Looks up the maintenance job through its idempotency_key column.
                case 22:
                    return queryJobByIdempotencyKey(obj);
                // Looks up the maintenance job through its primary job_id column.
                case 23:
                    return queryJobById(obj);
                // Loads at most one memory_corpus_state row by corpus name and maps it into a
                // MemoryCorpusState.
                case 24:
                    SQLiteConnection client14 = (SQLiteConnection) obj;
                    client14.getClass();
                    SQLiteStatement prepare14 = client14.prepare("SELECT * FROM memory_corpus_state WHERE corpus = ? LIMIT 1");
                    try {
                        prepare14.bindText(1, this.key);
                        int columnIndex53 = CursorUtil.getColumnIndex(prepare14, "corpus");
                        int columnIndex54 = CursorUtil.getColumnIndex(prepare14, "source_path");
                        int columnIndex55 = CursorUtil.getColumnIndex(prepare14, "source_hash");
                        int columnIndex56 = CursorUtil.getColumnIndex(prepare14, "generation");
                        int columnIndex57 = CursorUtil.getColumnIndex(prepare14, "target_index_fingerprint");
                        int columnIndex58 = CursorUtil.getColumnIndex(prepare14, "index_status");
                        int columnIndex59 = CursorUtil.getColumnIndex(prepare14, "indexed_generation");
                        int columnIndex60 = CursorUtil.getColumnIndex(prepare14, "indexed_source_hash");
                        int columnIndex61 = CursorUtil.getColumnIndex(prepare14, "indexed_fingerprint");
                        int columnIndex62 = CursorUtil.getColumnIndex(prepare14, "latest_receipt_id");
                        int columnIndex63 = CursorUtil.getColumnIndex(prepare14, "last_error");
                        int columnIndex64 = CursorUtil.getColumnIndex(prepare14, "row_version");
                        int columnIndex65 = CursorUtil.getColumnIndex(prepare14, "created_at");
                        int columnIndex66 = CursorUtil.getColumnIndex(prepare14, "updated_at");
                        // generation, row_version and both timestamps are read as plain longs.
                        // indexed_generation is nullable and is boxed to Long only when present.
                        // target_index_fingerprint, the indexed hashes, latest_receipt_id and
                        // last_error map to null when absent.
                        return prepare14.step() ? new MemoryCorpusState(prepare14.getText(columnIndex53), prepare14.getText(columnIndex54), prepare14.getText(columnIndex55), prepare14.getLong(columnIndex56), prepare14.isNull(columnIndex57) ? null : prepare14.getText(columnIndex57), prepare14.getText(columnIndex58), prepare14.isNull(columnIndex59) ? null : Long.valueOf(prepare14.getLong(columnIndex59)), prepare14.isNull(columnIndex60) ? null : prepare14.getText(columnIndex60), prepare14.isNull(columnIndex61) ? null : prepare14.getText(columnIndex61), prepare14.isNull(columnIndex62) ? null : prepare14.getText(columnIndex62), prepare14.isNull(columnIndex63) ? null : prepare14.getText(columnIndex63), prepare14.getLong(columnIndex64), prepare14.getLong(columnIndex65), prepare14.getLong(columnIndex66)) : null;
                    } finally {
                        prepare14.close();
                    }
                // Returns every receipt of one mutation group as a list, which is empty when the
                // group has none.
                case 25:
                    return queryReceiptsByGroupId(obj);
                // Returns the first distillation checkpoint of a semantic job under a fixed
                // ordering.
                case 26:
                    return queryDistillationCheckpointBySemanticJobId(obj);
                // Returns the first mutation group of a semantic job, ordered by generation.
                case 27:
                    return queryMutationGroupBySemanticJobId(obj);
                // Loads one mutation group by its own group_id. It builds the same InputState
                // mapping as case 27.
                case 28:
                    return queryMutationGroupById(obj);
                // Handles 29 and any code without its own case. It loads at most one
                // memory_mutation_receipt by receipt_id.
                default:
                    SQLiteConnection client15 = (SQLiteConnection) obj;
                    client15.getClass();
                    // This is the single-row counterpart of queryReceiptsByGroupId. It matches on
                    // receipt_id and uses LIMIT 1.
                    SQLiteStatement prepare15 = client15.prepare("SELECT * FROM memory_mutation_receipt WHERE receipt_id = ? LIMIT 1");
                    try {
                        prepare15.bindText(1, this.key);
                        int columnIndex67 = CursorUtil.getColumnIndex(prepare15, "receipt_id");
                        int columnIndex68 = CursorUtil.getColumnIndex(prepare15, "group_id");
                        int columnIndex69 = CursorUtil.getColumnIndex(prepare15, "generation");
                        int columnIndex70 = CursorUtil.getColumnIndex(prepare15, "source_path");
                        int columnIndex71 = CursorUtil.getColumnIndex(prepare15, "base_source_hash");
                        int columnIndex72 = CursorUtil.getColumnIndex(prepare15, "target_source_hash");
                        int columnIndex73 = CursorUtil.getColumnIndex(prepare15, "staged_target_path");
                        int columnIndex74 = CursorUtil.getColumnIndex(prepare15, "state");
                        int columnIndex75 = CursorUtil.getColumnIndex(prepare15, "idempotency_key");
                        int columnIndex76 = CursorUtil.getColumnIndex(prepare15, "target_index_fingerprint");
                        int columnIndex77 = CursorUtil.getColumnIndex(prepare15, "attempts");
                        int columnIndex78 = CursorUtil.getColumnIndex(prepare15, "last_error");
                        int columnIndex79 = CursorUtil.getColumnIndex(prepare15, "created_at");
                        int columnIndex80 = CursorUtil.getColumnIndex(prepare15, "updated_at");
                        int columnIndex81 = CursorUtil.getColumnIndex(prepare15, "file_committed_at");
                        int columnIndex82 = CursorUtil.getColumnIndex(prepare15, "indexed_at");
                        int columnIndex83 = CursorUtil.getColumnIndex(prepare15, "row_version");
                        int columnIndex84 = CursorUtil.getColumnIndex(prepare15, "material_mutation_count");
                        // The mapping is the same as in queryReceiptsByGroupId.
                        // target_index_fingerprint, last_error, file_committed_at and indexed_at
                        // are nullable. attempts and material_mutation_count are narrowed to int.
                        return prepare15.step() ? new MemoryMutationReceipt(prepare15.getText(columnIndex67), prepare15.getText(columnIndex68), prepare15.getLong(columnIndex69), prepare15.getText(columnIndex70), prepare15.getText(columnIndex71), prepare15.getText(columnIndex72), prepare15.getText(columnIndex73), prepare15.getText(columnIndex74), prepare15.getText(columnIndex75), prepare15.isNull(columnIndex76) ? null : prepare15.getText(columnIndex76), (int) prepare15.getLong(columnIndex77), prepare15.isNull(columnIndex78) ? null : prepare15.getText(columnIndex78), prepare15.getLong(columnIndex79), prepare15.getLong(columnIndex80), prepare15.isNull(columnIndex81) ? null : Long.valueOf(prepare15.getLong(columnIndex81)), prepare15.isNull(columnIndex82) ? null : Long.valueOf(prepare15.getLong(columnIndex82)), prepare15.getLong(columnIndex83), (int) prepare15.getLong(columnIndex84)) : null;
                    } finally {
                        prepare15.close();
                    }
            }
        } catch (Throwable thrown) {
            // rethrow never returns normally. The leading throw marks this path as ending here, so
            // no return is needed after the catch, and the original throwable reaches the caller
            // unwrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Maps at most one consolidation checkpoint found by job_id. If more rows share a job_id,
     * LIMIT 1 without ORDER BY leaves the choice to SQLite.
     */
    private final Object queryCheckpointByJobId(Object obj) throws Exception {
        SQLiteConnection client = (SQLiteConnection) obj;
        client.getClass();
        // Selects the same table and columns as queryCheckpointById. Only the WHERE column
        // differs, so both methods must change together when the table changes.
        SQLiteStatement prepare = client.prepare("SELECT * FROM memory_long_term_consolidation_checkpoint WHERE job_id = ? LIMIT 1");
        try {
            prepare.bindText(1, this.key);
            int columnIndex = CursorUtil.getColumnIndex(prepare, "checkpoint_id");
            int columnIndex2 = CursorUtil.getColumnIndex(prepare, "job_id");
            int columnIndex3 = CursorUtil.getColumnIndex(prepare, "active_key");
            int columnIndex4 = CursorUtil.getColumnIndex(prepare, "trigger_reason");
            int columnIndex5 = CursorUtil.getColumnIndex(prepare, "source_path");
            int columnIndex6 = CursorUtil.getColumnIndex(prepare, "base_source_hash");
            int columnIndex7 = CursorUtil.getColumnIndex(prepare, "result_source_hash");
            int columnIndex8 = CursorUtil.getColumnIndex(prepare, "base_generation");
            int columnIndex9 = CursorUtil.getColumnIndex(prepare, "completed_generation");
            int columnIndex10 = CursorUtil.getColumnIndex(prepare, "recall_projection_hash");
            int columnIndex11 = CursorUtil.getColumnIndex(prepare, "entry_count");
            int columnIndex12 = CursorUtil.getColumnIndex(prepare, "ordered_snapshot_hash");
            int columnIndex13 = CursorUtil.getColumnIndex(prepare, "ordered_entry_ids_json");
            int columnIndex14 = CursorUtil.getColumnIndex(prepare, "partition_cursor");
            int columnIndex15 = CursorUtil.getColumnIndex(prepare, "proposal_hash");
            int columnIndex16 = CursorUtil.getColumnIndex(prepare, "proposal_json");
            int columnIndex17 = CursorUtil.getColumnIndex(prepare, "continuation_required");
            int columnIndex18 = CursorUtil.getColumnIndex(prepare, "material_mutation_count_at_start");
            int columnIndex19 = CursorUtil.getColumnIndex(prepare, "status");
            int columnIndex20 = CursorUtil.getColumnIndex(prepare, "attempt");
            int columnIndex21 = CursorUtil.getColumnIndex(prepare, "last_error");
            int columnIndex22 = CursorUtil.getColumnIndex(prepare, "resolved_platform_uid");
            int columnIndex23 = CursorUtil.getColumnIndex(prepare, "resolved_model_id");
            int columnIndex24 = CursorUtil.getColumnIndex(prepare, "resolved_at");
            int columnIndex25 = CursorUtil.getColumnIndex(prepare, "mutation_group_id");
            int columnIndex26 = CursorUtil.getColumnIndex(prepare, "created_at");
            int columnIndex27 = CursorUtil.getColumnIndex(prepare, "updated_at");
            int columnIndex28 = CursorUtil.getColumnIndex(prepare, "completed_at");
            int columnIndex29 = CursorUtil.getColumnIndex(prepare, "row_version");
            // continuation_required becomes a boolean by testing against 0. entry_count,
            // partition_cursor, material_mutation_count_at_start and attempt are narrowed to int.
            // completed_generation, resolved_at and completed_at are nullable Longs, and
            // active_key, proposal_hash, proposal_json, last_error, resolved_* and
            // mutation_group_id map to null when absent.
            return prepare.step() ? new MemoryLongTermConsolidationCheckpoint(prepare.getText(columnIndex), prepare.getText(columnIndex2), prepare.isNull(columnIndex3) ? null : prepare.getText(columnIndex3), prepare.getText(columnIndex4), prepare.getText(columnIndex5), prepare.getText(columnIndex6), prepare.getText(columnIndex7), prepare.getLong(columnIndex8), prepare.isNull(columnIndex9) ? null : Long.valueOf(prepare.getLong(columnIndex9)), prepare.getText(columnIndex10), (int) prepare.getLong(columnIndex11), prepare.getText(columnIndex12), prepare.getText(columnIndex13), (int) prepare.getLong(columnIndex14), prepare.isNull(columnIndex15) ? null : prepare.getText(columnIndex15), prepare.isNull(columnIndex16) ? null : prepare.getText(columnIndex16), ((int) prepare.getLong(columnIndex17)) != 0, (int) prepare.getLong(columnIndex18), prepare.getText(columnIndex19), (int) prepare.getLong(columnIndex20), prepare.isNull(columnIndex21) ? null : prepare.getText(columnIndex21), prepare.isNull(columnIndex22) ? null : prepare.getText(columnIndex22), prepare.isNull(columnIndex23) ? null : prepare.getText(columnIndex23), prepare.isNull(columnIndex24) ? null : Long.valueOf(prepare.getLong(columnIndex24)), prepare.isNull(columnIndex25) ? null : prepare.getText(columnIndex25), prepare.getLong(columnIndex26), prepare.getLong(columnIndex27), prepare.isNull(columnIndex28) ? null : Long.valueOf(prepare.getLong(columnIndex28)), prepare.getLong(columnIndex29)) : null;
        } finally {
            prepare.close();
        }
    }

    /**
     * Builds one MemoryMutationReceipt per row of the group and returns them in SQL order.
     */
    private final Object queryReceiptsByGroupId(Object obj) throws Exception {
        SQLiteConnection client = (SQLiteConnection) obj;
        client.getClass();
        // The surrounding newlines and spaces in the SQL text are ignored by SQLite. ORDER BY
        // source_path and then receipt_id gives a stable order, so two receipts for the same path
        // always come out sorted by id.
        SQLiteStatement prepare = client.prepare("\n        SELECT * FROM memory_mutation_receipt\n        WHERE group_id = ?\n        ORDER BY source_path ASC, receipt_id ASC\n        ");
        try {
            prepare.bindText(1, this.key);
            int columnIndex = CursorUtil.getColumnIndex(prepare, "receipt_id");
            int columnIndex2 = CursorUtil.getColumnIndex(prepare, "group_id");
            int columnIndex3 = CursorUtil.getColumnIndex(prepare, "generation");
            int columnIndex4 = CursorUtil.getColumnIndex(prepare, "source_path");
            int columnIndex5 = CursorUtil.getColumnIndex(prepare, "base_source_hash");
            int columnIndex6 = CursorUtil.getColumnIndex(prepare, "target_source_hash");
            int columnIndex7 = CursorUtil.getColumnIndex(prepare, "staged_target_path");
            int columnIndex8 = CursorUtil.getColumnIndex(prepare, "state");
            int columnIndex9 = CursorUtil.getColumnIndex(prepare, "idempotency_key");
            int columnIndex10 = CursorUtil.getColumnIndex(prepare, "target_index_fingerprint");
            int columnIndex11 = CursorUtil.getColumnIndex(prepare, "attempts");
            int columnIndex12 = CursorUtil.getColumnIndex(prepare, "last_error");
            int columnIndex13 = CursorUtil.getColumnIndex(prepare, "created_at");
            int columnIndex14 = CursorUtil.getColumnIndex(prepare, "updated_at");
            int columnIndex15 = CursorUtil.getColumnIndex(prepare, "file_committed_at");
            int columnIndex16 = CursorUtil.getColumnIndex(prepare, "indexed_at");
            int columnIndex17 = CursorUtil.getColumnIndex(prepare, "row_version");
            int columnIndex18 = CursorUtil.getColumnIndex(prepare, "material_mutation_count");
            ArrayList arrayList = new ArrayList<>();
            // Column indices were resolved once before the loop and are reused on every row. Each
            // step that returns true adds one receipt.
            while (prepare.step()) {
                arrayList.add(new MemoryMutationReceipt(prepare.getText(columnIndex), prepare.getText(columnIndex2), prepare.getLong(columnIndex3), prepare.getText(columnIndex4), prepare.getText(columnIndex5), prepare.getText(columnIndex6), prepare.getText(columnIndex7), prepare.getText(columnIndex8), prepare.getText(columnIndex9), prepare.isNull(columnIndex10) ? null : prepare.getText(columnIndex10), (int) prepare.getLong(columnIndex11), prepare.isNull(columnIndex12) ? null : prepare.getText(columnIndex12), prepare.getLong(columnIndex13), prepare.getLong(columnIndex14), prepare.isNull(columnIndex15) ? null : Long.valueOf(prepare.getLong(columnIndex15)), prepare.isNull(columnIndex16) ? null : Long.valueOf(prepare.getLong(columnIndex16)), prepare.getLong(columnIndex17), (int) prepare.getLong(columnIndex18)));
            }
            // The list holds only fully built objects. If building any row throws, the exception
            // propagates and no partial list is returned.
            return arrayList;
        } finally {
            prepare.close();
        }
    }

    /**
     * Maps at most one consolidation checkpoint by its checkpoint_id. The result is null when none
     * exists.
     */
    private final Object queryCheckpointById(Object obj) throws Exception {
        SQLiteConnection client = (SQLiteConnection) obj;
        client.getClass();
        SQLiteStatement prepare = client.prepare("SELECT * FROM memory_long_term_consolidation_checkpoint WHERE checkpoint_id = ? LIMIT 1");
        try {
            prepare.bindText(1, this.key);
            int columnIndex = CursorUtil.getColumnIndex(prepare, "checkpoint_id");
            int columnIndex2 = CursorUtil.getColumnIndex(prepare, "job_id");
            int columnIndex3 = CursorUtil.getColumnIndex(prepare, "active_key");
            int columnIndex4 = CursorUtil.getColumnIndex(prepare, "trigger_reason");
            int columnIndex5 = CursorUtil.getColumnIndex(prepare, "source_path");
            int columnIndex6 = CursorUtil.getColumnIndex(prepare, "base_source_hash");
            int columnIndex7 = CursorUtil.getColumnIndex(prepare, "result_source_hash");
            int columnIndex8 = CursorUtil.getColumnIndex(prepare, "base_generation");
            int columnIndex9 = CursorUtil.getColumnIndex(prepare, "completed_generation");
            int columnIndex10 = CursorUtil.getColumnIndex(prepare, "recall_projection_hash");
            int columnIndex11 = CursorUtil.getColumnIndex(prepare, "entry_count");
            int columnIndex12 = CursorUtil.getColumnIndex(prepare, "ordered_snapshot_hash");
            int columnIndex13 = CursorUtil.getColumnIndex(prepare, "ordered_entry_ids_json");
            int columnIndex14 = CursorUtil.getColumnIndex(prepare, "partition_cursor");
            int columnIndex15 = CursorUtil.getColumnIndex(prepare, "proposal_hash");
            int columnIndex16 = CursorUtil.getColumnIndex(prepare, "proposal_json");
            int columnIndex17 = CursorUtil.getColumnIndex(prepare, "continuation_required");
            int columnIndex18 = CursorUtil.getColumnIndex(prepare, "material_mutation_count_at_start");
            int columnIndex19 = CursorUtil.getColumnIndex(prepare, "status");
            int columnIndex20 = CursorUtil.getColumnIndex(prepare, "attempt");
            int columnIndex21 = CursorUtil.getColumnIndex(prepare, "last_error");
            int columnIndex22 = CursorUtil.getColumnIndex(prepare, "resolved_platform_uid");
            int columnIndex23 = CursorUtil.getColumnIndex(prepare, "resolved_model_id");
            int columnIndex24 = CursorUtil.getColumnIndex(prepare, "resolved_at");
            int columnIndex25 = CursorUtil.getColumnIndex(prepare, "mutation_group_id");
            int columnIndex26 = CursorUtil.getColumnIndex(prepare, "created_at");
            int columnIndex27 = CursorUtil.getColumnIndex(prepare, "updated_at");
            int columnIndex28 = CursorUtil.getColumnIndex(prepare, "completed_at");
            int columnIndex29 = CursorUtil.getColumnIndex(prepare, "row_version");
            // This is the same column mapping as queryCheckpointByJobId, field for field, so both
            // methods build identical MemoryLongTermConsolidationCheckpoint objects from a row.
            return prepare.step() ? new MemoryLongTermConsolidationCheckpoint(prepare.getText(columnIndex), prepare.getText(columnIndex2), prepare.isNull(columnIndex3) ? null : prepare.getText(columnIndex3), prepare.getText(columnIndex4), prepare.getText(columnIndex5), prepare.getText(columnIndex6), prepare.getText(columnIndex7), prepare.getLong(columnIndex8), prepare.isNull(columnIndex9) ? null : Long.valueOf(prepare.getLong(columnIndex9)), prepare.getText(columnIndex10), (int) prepare.getLong(columnIndex11), prepare.getText(columnIndex12), prepare.getText(columnIndex13), (int) prepare.getLong(columnIndex14), prepare.isNull(columnIndex15) ? null : prepare.getText(columnIndex15), prepare.isNull(columnIndex16) ? null : prepare.getText(columnIndex16), ((int) prepare.getLong(columnIndex17)) != 0, (int) prepare.getLong(columnIndex18), prepare.getText(columnIndex19), (int) prepare.getLong(columnIndex20), prepare.isNull(columnIndex21) ? null : prepare.getText(columnIndex21), prepare.isNull(columnIndex22) ? null : prepare.getText(columnIndex22), prepare.isNull(columnIndex23) ? null : prepare.getText(columnIndex23), prepare.isNull(columnIndex24) ? null : Long.valueOf(prepare.getLong(columnIndex24)), prepare.isNull(columnIndex25) ? null : prepare.getText(columnIndex25), prepare.getLong(columnIndex26), prepare.getLong(columnIndex27), prepare.isNull(columnIndex28) ? null : Long.valueOf(prepare.getLong(columnIndex28)), prepare.getLong(columnIndex29)) : null;
        } finally {
            prepare.close();
        }
    }

    /**
     * Returns the earliest distillation checkpoint for a semantic job, or null when the job has
     * none.
     */
    private final Object queryDistillationCheckpointBySemanticJobId(Object obj) throws Exception {
        SQLiteConnection client = (SQLiteConnection) obj;
        client.getClass();
        // Sorting by daily_date, then daily_source_path, then batch_key, then checkpoint_id means
        // LIMIT 1 always picks the same row. Two checkpoints on the same date and path are decided
        // by batch_key, and then by id.
        SQLiteStatement prepare = client.prepare("\n        SELECT * FROM memory_distillation_checkpoint\n        WHERE semantic_job_id = ?\n        ORDER BY daily_date ASC, daily_source_path ASC, batch_key ASC, checkpoint_id ASC\n        LIMIT 1\n        ");
        try {
            prepare.bindText(1, this.key);
            int columnIndex = CursorUtil.getColumnIndex(prepare, "checkpoint_id");
            int columnIndex2 = CursorUtil.getColumnIndex(prepare, "daily_source_path");
            int columnIndex3 = CursorUtil.getColumnIndex(prepare, "daily_source_hash");
            int columnIndex4 = CursorUtil.getColumnIndex(prepare, "batch_key");
            int columnIndex5 = CursorUtil.getColumnIndex(prepare, "daily_date");
            int columnIndex6 = CursorUtil.getColumnIndex(prepare, "semantic_job_id");
            int columnIndex7 = CursorUtil.getColumnIndex(prepare, "target_source_path");
            int columnIndex8 = CursorUtil.getColumnIndex(prepare, "target_base_hash");
            int columnIndex9 = CursorUtil.getColumnIndex(prepare, "target_source_hash");
            int columnIndex10 = CursorUtil.getColumnIndex(prepare, "mutation_group_id");
            int columnIndex11 = CursorUtil.getColumnIndex(prepare, "status");
            int columnIndex12 = CursorUtil.getColumnIndex(prepare, "created_at");
            int columnIndex13 = CursorUtil.getColumnIndex(prepare, "updated_at");
            int columnIndex14 = CursorUtil.getColumnIndex(prepare, "processed_at");
            int columnIndex15 = CursorUtil.getColumnIndex(prepare, "row_version");
            // Only mutation_group_id and processed_at are nullable. processed_at is boxed to Long
            // when present, and the other text and long columns are read directly.
            return prepare.step() ? new MemoryDistillationCheckpoint(prepare.getText(columnIndex), prepare.getText(columnIndex2), prepare.getText(columnIndex3), prepare.getText(columnIndex4), prepare.getText(columnIndex5), prepare.getText(columnIndex6), prepare.getText(columnIndex7), prepare.getText(columnIndex8), prepare.getText(columnIndex9), prepare.isNull(columnIndex10) ? null : prepare.getText(columnIndex10), prepare.getText(columnIndex11), prepare.getLong(columnIndex12), prepare.getLong(columnIndex13), prepare.isNull(columnIndex14) ? null : Long.valueOf(prepare.getLong(columnIndex14)), prepare.getLong(columnIndex15)) : null;
        } finally {
            prepare.close();
        }
    }

    /**
     * Returns the lowest-generation mutation group of a semantic job as an InputState, or null.
     */
    private final Object queryMutationGroupBySemanticJobId(Object obj) throws Exception {
        SQLiteConnection client = (SQLiteConnection) obj;
        client.getClass();
        // ORDER BY generation and then group_id makes the pick deterministic. Groups at
        // generations 3 and 1 yield generation 1, and a tie at the same generation goes to the
        // smaller group_id.
        SQLiteStatement prepare = client.prepare("\n        SELECT * FROM memory_mutation_group\n        WHERE semantic_job_id = ?\n        ORDER BY generation ASC, group_id ASC\n        LIMIT 1\n        ");
        try {
            prepare.bindText(1, this.key);
            int columnIndex = CursorUtil.getColumnIndex(prepare, "group_id");
            int columnIndex2 = CursorUtil.getColumnIndex(prepare, "generation");
            int columnIndex3 = CursorUtil.getColumnIndex(prepare, "semantic_job_id");
            int columnIndex4 = CursorUtil.getColumnIndex(prepare, "semantic_batch_id");
            int columnIndex5 = CursorUtil.getColumnIndex(prepare, "state");
            int columnIndex6 = CursorUtil.getColumnIndex(prepare, "idempotency_key");
            int columnIndex7 = CursorUtil.getColumnIndex(prepare, "last_error");
            int columnIndex8 = CursorUtil.getColumnIndex(prepare, "created_at");
            int columnIndex9 = CursorUtil.getColumnIndex(prepare, "updated_at");
            int columnIndex10 = CursorUtil.getColumnIndex(prepare, "completed_at");
            int columnIndex11 = CursorUtil.getColumnIndex(prepare, "expected_receipt_count");
            int columnIndex12 = CursorUtil.getColumnIndex(prepare, "row_version");
            // semantic_job_id, semantic_batch_id, last_error and completed_at may be null.
            // expected_receipt_count is narrowed to int, and generation and row_version stay long.
            return prepare.step() ? new InputState(prepare.getText(columnIndex), prepare.getLong(columnIndex2), prepare.isNull(columnIndex3) ? null : prepare.getText(columnIndex3), prepare.isNull(columnIndex4) ? null : prepare.getText(columnIndex4), prepare.getText(columnIndex5), prepare.getText(columnIndex6), prepare.isNull(columnIndex7) ? null : prepare.getText(columnIndex7), prepare.getLong(columnIndex8), prepare.getLong(columnIndex9), prepare.isNull(columnIndex10) ? null : Long.valueOf(prepare.getLong(columnIndex10)), (int) prepare.getLong(columnIndex11), prepare.getLong(columnIndex12)) : null;
        } finally {
            prepare.close();
        }
    }

    /**
     * Finds a maintenance job by its idempotency key, which lets a caller check for an existing
     * job with that key.
     */
    private final Object queryJobByIdempotencyKey(Object obj) throws Exception {
        SQLiteConnection client = (SQLiteConnection) obj;
        client.getClass();
        // The key is matched exactly with no ORDER BY, so LIMIT 1 returns whichever matching row
        // SQLite yields first.
        SQLiteStatement prepare = client.prepare("SELECT * FROM memory_maintenance_job WHERE idempotency_key = ? LIMIT 1");
        try {
            prepare.bindText(1, this.key);
            int columnIndex = CursorUtil.getColumnIndex(prepare, "job_id");
            int columnIndex2 = CursorUtil.getColumnIndex(prepare, "type");
            int columnIndex3 = CursorUtil.getColumnIndex(prepare, "status");
            int columnIndex4 = CursorUtil.getColumnIndex(prepare, "idempotency_key");
            int columnIndex5 = CursorUtil.getColumnIndex(prepare, "payload_json");
            int columnIndex6 = CursorUtil.getColumnIndex(prepare, "attempts");
            int columnIndex7 = CursorUtil.getColumnIndex(prepare, "last_error");
            int columnIndex8 = CursorUtil.getColumnIndex(prepare, "created_at");
            int columnIndex9 = CursorUtil.getColumnIndex(prepare, "started_at");
            int columnIndex10 = CursorUtil.getColumnIndex(prepare, "updated_at");
            int columnIndex11 = CursorUtil.getColumnIndex(prepare, "next_run_at");
            int columnIndex12 = CursorUtil.getColumnIndex(prepare, "family");
            int columnIndex13 = CursorUtil.getColumnIndex(prepare, "generation");
            int columnIndex14 = CursorUtil.getColumnIndex(prepare, "row_version");
            int columnIndex15 = CursorUtil.getColumnIndex(prepare, "lease_owner");
            int columnIndex16 = CursorUtil.getColumnIndex(prepare, "lease_expires_at");
            int columnIndex17 = CursorUtil.getColumnIndex(prepare, "retry_cycle");
            int columnIndex18 = CursorUtil.getColumnIndex(prepare, "blocked_reason");
            int columnIndex19 = CursorUtil.getColumnIndex(prepare, "resolved_platform_uid");
            int columnIndex20 = CursorUtil.getColumnIndex(prepare, "resolved_model_id");
            int columnIndex21 = CursorUtil.getColumnIndex(prepare, "resolved_at");
            // started_at, next_run_at, lease_expires_at and resolved_at are nullable Longs.
            // attempts and retry_cycle are narrowed to int. The 21 arguments follow the column
            // lookups above in order.
            return prepare.step() ? new ConsolidationJobRow(prepare.getText(columnIndex), prepare.getText(columnIndex2), prepare.getText(columnIndex3), prepare.getText(columnIndex4), prepare.getText(columnIndex5), (int) prepare.getLong(columnIndex6), prepare.isNull(columnIndex7) ? null : prepare.getText(columnIndex7), prepare.getLong(columnIndex8), prepare.isNull(columnIndex9) ? null : Long.valueOf(prepare.getLong(columnIndex9)), prepare.getLong(columnIndex10), prepare.isNull(columnIndex11) ? null : Long.valueOf(prepare.getLong(columnIndex11)), prepare.getText(columnIndex12), prepare.getLong(columnIndex13), prepare.getLong(columnIndex14), prepare.isNull(columnIndex15) ? null : prepare.getText(columnIndex15), prepare.isNull(columnIndex16) ? null : Long.valueOf(prepare.getLong(columnIndex16)), (int) prepare.getLong(columnIndex17), prepare.isNull(columnIndex18) ? null : prepare.getText(columnIndex18), prepare.isNull(columnIndex19) ? null : prepare.getText(columnIndex19), prepare.isNull(columnIndex20) ? null : prepare.getText(columnIndex20), prepare.isNull(columnIndex21) ? null : Long.valueOf(prepare.getLong(columnIndex21))) : null;
        } finally {
            prepare.close();
        }
    }

    /**
     * Loads a maintenance job by job_id. It builds the same ConsolidationJobRow as the
     * idempotency-key lookup.
     */
    private final Object queryJobById(Object obj) throws Exception {
        SQLiteConnection client = (SQLiteConnection) obj;
        client.getClass();
        SQLiteStatement prepare = client.prepare("SELECT * FROM memory_maintenance_job WHERE job_id = ? LIMIT 1");
        try {
            prepare.bindText(1, this.key);
            int columnIndex = CursorUtil.getColumnIndex(prepare, "job_id");
            int columnIndex2 = CursorUtil.getColumnIndex(prepare, "type");
            int columnIndex3 = CursorUtil.getColumnIndex(prepare, "status");
            int columnIndex4 = CursorUtil.getColumnIndex(prepare, "idempotency_key");
            int columnIndex5 = CursorUtil.getColumnIndex(prepare, "payload_json");
            int columnIndex6 = CursorUtil.getColumnIndex(prepare, "attempts");
            int columnIndex7 = CursorUtil.getColumnIndex(prepare, "last_error");
            int columnIndex8 = CursorUtil.getColumnIndex(prepare, "created_at");
            int columnIndex9 = CursorUtil.getColumnIndex(prepare, "started_at");
            int columnIndex10 = CursorUtil.getColumnIndex(prepare, "updated_at");
            int columnIndex11 = CursorUtil.getColumnIndex(prepare, "next_run_at");
            int columnIndex12 = CursorUtil.getColumnIndex(prepare, "family");
            int columnIndex13 = CursorUtil.getColumnIndex(prepare, "generation");
            int columnIndex14 = CursorUtil.getColumnIndex(prepare, "row_version");
            int columnIndex15 = CursorUtil.getColumnIndex(prepare, "lease_owner");
            int columnIndex16 = CursorUtil.getColumnIndex(prepare, "lease_expires_at");
            int columnIndex17 = CursorUtil.getColumnIndex(prepare, "retry_cycle");
            int columnIndex18 = CursorUtil.getColumnIndex(prepare, "blocked_reason");
            int columnIndex19 = CursorUtil.getColumnIndex(prepare, "resolved_platform_uid");
            int columnIndex20 = CursorUtil.getColumnIndex(prepare, "resolved_model_id");
            int columnIndex21 = CursorUtil.getColumnIndex(prepare, "resolved_at");
            // This mapping matches queryJobByIdempotencyKey argument for argument, so a change to
            // the job table must be made in both methods.
            return prepare.step() ? new ConsolidationJobRow(prepare.getText(columnIndex), prepare.getText(columnIndex2), prepare.getText(columnIndex3), prepare.getText(columnIndex4), prepare.getText(columnIndex5), (int) prepare.getLong(columnIndex6), prepare.isNull(columnIndex7) ? null : prepare.getText(columnIndex7), prepare.getLong(columnIndex8), prepare.isNull(columnIndex9) ? null : Long.valueOf(prepare.getLong(columnIndex9)), prepare.getLong(columnIndex10), prepare.isNull(columnIndex11) ? null : Long.valueOf(prepare.getLong(columnIndex11)), prepare.getText(columnIndex12), prepare.getLong(columnIndex13), prepare.getLong(columnIndex14), prepare.isNull(columnIndex15) ? null : prepare.getText(columnIndex15), prepare.isNull(columnIndex16) ? null : Long.valueOf(prepare.getLong(columnIndex16)), (int) prepare.getLong(columnIndex17), prepare.isNull(columnIndex18) ? null : prepare.getText(columnIndex18), prepare.isNull(columnIndex19) ? null : prepare.getText(columnIndex19), prepare.isNull(columnIndex20) ? null : prepare.getText(columnIndex20), prepare.isNull(columnIndex21) ? null : Long.valueOf(prepare.getLong(columnIndex21))) : null;
        } finally {
            prepare.close();
        }
    }

    /**
     * Loads one mutation group by group_id. Its mapping matches queryMutationGroupBySemanticJobId.
     */
    private final Object queryMutationGroupById(Object obj) throws Exception {
        SQLiteConnection client = (SQLiteConnection) obj;
        client.getClass();
        SQLiteStatement prepare = client.prepare("SELECT * FROM memory_mutation_group WHERE group_id = ? LIMIT 1");
        try {
            prepare.bindText(1, this.key);
            int columnIndex = CursorUtil.getColumnIndex(prepare, "group_id");
            int columnIndex2 = CursorUtil.getColumnIndex(prepare, "generation");
            int columnIndex3 = CursorUtil.getColumnIndex(prepare, "semantic_job_id");
            int columnIndex4 = CursorUtil.getColumnIndex(prepare, "semantic_batch_id");
            int columnIndex5 = CursorUtil.getColumnIndex(prepare, "state");
            int columnIndex6 = CursorUtil.getColumnIndex(prepare, "idempotency_key");
            int columnIndex7 = CursorUtil.getColumnIndex(prepare, "last_error");
            int columnIndex8 = CursorUtil.getColumnIndex(prepare, "created_at");
            int columnIndex9 = CursorUtil.getColumnIndex(prepare, "updated_at");
            int columnIndex10 = CursorUtil.getColumnIndex(prepare, "completed_at");
            int columnIndex11 = CursorUtil.getColumnIndex(prepare, "expected_receipt_count");
            int columnIndex12 = CursorUtil.getColumnIndex(prepare, "row_version");
            // The InputState is built exactly as in the semantic-job lookup. It is returned only
            // when step() finds a row, and is null otherwise.
            return prepare.step() ? new InputState(prepare.getText(columnIndex), prepare.getLong(columnIndex2), prepare.isNull(columnIndex3) ? null : prepare.getText(columnIndex3), prepare.isNull(columnIndex4) ? null : prepare.getText(columnIndex4), prepare.getText(columnIndex5), prepare.getText(columnIndex6), prepare.isNull(columnIndex7) ? null : prepare.getText(columnIndex7), prepare.getLong(columnIndex8), prepare.getLong(columnIndex9), prepare.isNull(columnIndex10) ? null : Long.valueOf(prepare.getLong(columnIndex10)), (int) prepare.getLong(columnIndex11), prepare.getLong(columnIndex12)) : null;
        } finally {
            prepare.close();
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of type erasure the cast to T is not checked at run time, so the same throwable
        // object is thrown whatever its class.
        throw (T) thrown;
    }
}
