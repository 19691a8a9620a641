/*
 * Runs one of several small, unrelated functions chosen by an integer kind fixed at construction.
 * Some kinds query or clear the pending-turn tables through a caller-supplied SQL connection. Some
 * set flags on a MutationFlags object, some format a byte or read a single field, and kind 18
 * rebuilds sticker metadata JSON. Kind 18 maps its tags through a kind 19 instance, so the two
 * kinds work together.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class DispatchFunction2 implements ValueTransform {

    /**
     * The constructor accepts any int. An unsupported kind only fails when transform is called,
     * with an IllegalStateException.
     */
    public final int kind;

    @Override
    public final Object transform(Object param) {
        Unit u = Unit.INSTANCE;
        // Each branch casts param to the type it expects, so a mismatched argument fails with
        // ClassCastException.
        switch (kind) {
            case 0: {
                SqlConnection connection = (SqlConnection) param;
                connection.getClass();
                // Returns the distinct non-null claimed job ids in ascending order, or an empty
                // list when none are claimed. The finally block closes the statement even if
                // stepping or reading throws.
                SqlStatement statement = connection.prepare("\n        SELECT DISTINCT claimed_job_id FROM memory_pending_turn\n        WHERE claimed_job_id IS NOT NULL\n        ORDER BY claimed_job_id ASC\n        ");
                try {
                    ArrayList jobIds = new ArrayList();
                    while (statement.step()) {
                        jobIds.add(statement.getText(0));
                    }
                    return jobIds;
                } finally {
                    statement.close();
                }
            }
            case 1: {
                SqlConnection connection = (SqlConnection) param;
                connection.getClass();
                // Deletes every pending turn. It then returns, boxed, whatever
                // FlingUtils.getTotalChangedRows reports for the connection after the delete.
                SqlStatement statement = connection.prepare("DELETE FROM memory_pending_turn");
                try {
                    statement.step();
                    return Integer.valueOf(FlingUtils.getTotalChangedRows(connection));
                } finally {
                    statement.close();
                }
            }
            case 2: {
                SqlConnection connection = (SqlConnection) param;
                connection.getClass();
                // Finds the earliest idle due time among checkpoints whose chat still has at least
                // one unclaimed pending turn. MIN over no matching rows yields a single NULL row,
                // so the isNull check is what produces the null result. For example, due times 500
                // and 300 with unclaimed turns give 300.
                SqlStatement statement = connection.prepare("\n        SELECT MIN(checkpoint.idle_due_at) FROM memory_chat_checkpoint AS checkpoint\n        WHERE checkpoint.idle_due_at IS NOT NULL\n            AND EXISTS (\n                SELECT 1 FROM memory_pending_turn AS pending\n                WHERE pending.chat_id = checkpoint.chat_id\n                    AND pending.claimed_job_id IS NULL\n            )\n        ");
                try {
                    if (statement.step()) {
                        if (!statement.isNull(0)) {
                            return Long.valueOf(statement.getLong(0));
                        }
                    }
                    return null;
                } finally {
                    statement.close();
                }
            }
            case 3: {
                // Returns the turn's content hash.
                MemoryPendingTurn turn = (MemoryPendingTurn) param;
                turn.getClass();
                return turn.contentHash;
            }
            // Kind 4 sets only enabled. Kinds 7, 8 and 16 set both extended and enabled. All of
            // them return Unit.
            case 4: {
                MutationFlags flags = (MutationFlags) param;
                flags.getClass();
                flags.enabled = true;
                return u;
            }
            case 5:
                // Formats one byte as two lowercase hex digits. For example, byte 10 gives "0a",
                // and byte -1 gives "ff" because Formatter treats a negative Byte as unsigned for
                // %x.
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) param}, 1));
            case 6:
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) param}, 1));
            case 7: {
                MutationFlags flags = (MutationFlags) param;
                flags.getClass();
                flags.extended = true;
                flags.enabled = true;
                return u;
            }
            case 8: {
                MutationFlags flags = (MutationFlags) param;
                flags.getClass();
                flags.extended = true;
                flags.enabled = true;
                return u;
            }
            case 13: {
                // Returns the config's uid.
                PlatformConfig config = (PlatformConfig) param;
                config.getClass();
                return config.uid;
            }
            case 16: {
                MutationFlags flags = (MutationFlags) param;
                flags.getClass();
                flags.extended = true;
                flags.enabled = true;
                return u;
            }
            case 18: {
                JsonElement element = (JsonElement) param;
                element.getClass();
                // Any failed check below falls through to return null, so a caller gets either a
                // fully rebuilt sticker object or nothing. A non-object element, a missing or
                // non-string sticker_id, an invalid id, or a null title or alt text all count as
                // failures.
                JsonObject meta = element instanceof JsonObject ? (JsonObject) element : null;
                if (meta != null) {
                    JsonElement idValue = (JsonElement) meta.get("sticker_id");
                    JsonPrimitive idPrimitive = idValue instanceof JsonPrimitive ? (JsonPrimitive) idValue : null;
                    String rawId = null;
                    if (idPrimitive != null) {
                        if (!idPrimitive.isString()) {
                            idPrimitive = null;
                        }
                        if (idPrimitive != null) {
                            SerialDescriptor descriptor = JsonElementSupport.descriptors;
                            if (!(idPrimitive instanceof JsonNull)) {
                                rawId = idPrimitive.getContent();
                            }
                        }
                    }
                    if (rawId != null) {
                        // The id is trimmed before validation, so surrounding whitespace is
                        // dropped from the stored value.
                        String stickerId = StringUtils.trim(rawId).toString();
                        // Accept only non-blank ids of at most 160 chars without control characters.
                        boolean valid = !StringUtils.isBlank(stickerId) && stickerId.length() <= 160;
                        if (valid) {
                            for (int index = 0; index < stickerId.length(); index++) {
                                if (Character.isISOControl(stickerId.charAt(index))) {
                                    valid = false;
                                    break;
                                }
                            }
                        }
                        if (valid) {
                            // The title is extracted with a limit argument of 80 and the alt text
                            // with 160. A null from either extraction rejects the whole sticker.
                            String title = ToolMessageSupport.extractText((JsonElement) meta.get("title"), 80);
                            if (title != null) {
                                String altText = ToolMessageSupport.extractText((JsonElement) meta.get("alt_text"), 160);
                                if (altText != null) {
                                    Object tagsValue = meta.get("tags");
                                    JsonArray tagList = tagsValue instanceof JsonArray ? (JsonArray) tagsValue : null;
                                    List tags = null;
                                    if (tagList != null) {
                                        // Each tag goes through a kind 19 instance, and nulls are
                                        // dropped before the take of 8. For example, 10 tags of
                                        // which 3 fail extraction yield 7 tags, while 12 valid
                                        // tags yield the first 8.
                                        Sequence limited = SequencesKt.take(SequencesKt.filterNotNull(SequencesKt.map(CollectionsKt.asSequence(tagList), new DispatchFunction2(19))), 8);
                                        JsonPrimitiveFactory factory = JsonPrimitiveFactory.INSTANCE;
                                        tags = SequencesKt.toList(SequencesKt.map(limited, factory));
                                    }
                                    // A missing or non-array tags value becomes an empty list, so
                                    // the output always has a tags array.
                                    if (tags == null) {
                                        tags = EmptyList.instance;
                                    }
                                    // LinkedHashMap keeps the output keys in the order sticker_id,
                                    // title, alt_text, tags.
                                    LinkedHashMap values = new LinkedHashMap();
                                    JsonElementUtils.putPrimitive(stickerId, "sticker_id", values);
                                    JsonElementUtils.putPrimitive(title, "title", values);
                                    JsonElementUtils.putPrimitive(altText, "alt_text", values);
                                    values.put("tags", new JsonArray(tags));
                                    return new JsonObject(values);
                                }
                            }
                        }
                    }
                }
                return null;
            }
            case 19: {
                JsonElement element = (JsonElement) param;
                element.getClass();
                // Extracts a tag's text with a limit argument of 32. A null result is discarded by
                // the caller in kind 18.
                return ToolMessageSupport.extractText(element, 32);
            }
            default:
                // The other kinds (library lambdas merged in, and kinds whose classes or members no
                // file holds) and the HistoryCompactor constructor stand in
                // DispatchFunction2UncreatedKinds (src/pending).
                throw new IllegalStateException("DispatchFunction2: no kind " + kind);
        }
    }

    public DispatchFunction2(int kind) {
        this.kind = kind;
    }
}

