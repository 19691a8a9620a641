package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;

/**
 * Column converter of one JSON-valued messages_v2 column, selected by slot: 0 attachments,
 * 1 sticker_refs, 2 revisions, 3 source_metadata (lists, stored as JSON arrays; an empty list is
 * "[]") and 4 token_usage (one object, NULL when absent). Elements are written with their
 * classes' own serializers.
 */
public final class ChannelSlot {
    /**
     * The array index is the slot number; a slot outside 0 to 4 throws
     * ArrayIndexOutOfBoundsException on first lookup.
     */
    private static final String[] ELEMENT_CLASSES = {
            "unnamed.AttachmentRef",
            "unnamed.MessageStickerRef",
            "unnamed.AssistantRevision",
            "unnamed.MessageSourceMetadata",
            "unnamed.Attachment",
    };

    public final int slot;
    private KSerializer elementSerializer;

    public ChannelSlot(int slot) {
        this.slot = slot;
    }

    private KSerializer element() {
        // Resolved on first use and then kept. A null value or an empty list never triggers the
        // lookup.
        if (this.elementSerializer == null) {
            try {
                // A class name that cannot be loaded surfaces as IllegalStateException at first
                // use, not at construction.
                this.elementSerializer = SerializersKt.serializer(Class.forName(ELEMENT_CLASSES[this.slot]));
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("No serializer for " + ELEMENT_CLASSES[this.slot], e);
            }
        }
        return this.elementSerializer;
    }

    /** The column text of a field value. */
    public final String toColumn(Object value) {
        if (this.slot == 4) {
            // Only slot 4 keeps null, which ChannelScope binds as SQL NULL.
            return value == null ? null : Json.Default.encodeToString(element(), value);
        }
        // A null list is written as "[]", so list columns never get null text.
        List list = value == null ? new ArrayList() : (List) value;
        // An empty list needs no element serializer.
        if (list.isEmpty()) {
            return "[]";
        }
        return Json.Default.encodeToString(BuiltinSerializersKt.ListSerializer(element()), list);
    }

    /** The field value of a column text. */
    public final Object fromColumn(String text) {
        if (this.slot == 4) {
            return text == null ? null : Json.Default.decodeFromString(element(), text);
        }
        // Null, empty and "[]" (even with surrounding spaces) all read back as a new empty list,
        // never null.
        if (text == null || text.length() == 0 || text.trim().equals("[]")) {
            return new ArrayList();
        }
        return Json.Default.decodeFromString(BuiltinSerializersKt.ListSerializer(element()), text);
    }
}
