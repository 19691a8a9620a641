/*
 * The serializable result of getting a prompt: a required list of messages with an optional
 * description and an optional JSON meta object. The seen-bitmask constructor is the deserializer's
 * entry point. toString labels the type GetPromptResult.
 */
package unnamed;

import kotlinx.serialization.json.JsonObject;
import java.util.List;

@SerializableModel
public final class PromptResult implements Attachment {
    public static final PromptResultCompanion Companion = new PromptResultCompanion();

    public final String description;

    @Override
    public final String toString() {
        return FormatHelpers.appendClosing(new StringBuilder("GetPromptResult(messages=").append(messages)
                .append(", description=").append(description).append(", meta="), meta, ")");
    }

    @Override
    public final int hashCode() {
        // A null description or meta hashes as 0, matching equals, which compares them with the
        // null-tolerant areEqual.
        int result = messages.hashCode();
        int temp = 31 * result;
        result = temp + (description == null ? 0 : description.hashCode());
        temp = 31 * result;
        return temp + (meta == null ? 0 : meta.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PromptResult)) {
            return false;
        } else {
            PromptResult temp = (PromptResult) other;
            if (!Objects2.areEqual(messages, temp.messages)) {
                return false;
            }
            if (!Objects2.areEqual(description, temp.description)) {
                return false;
            }
            if (!Objects2.areEqual(meta, temp.meta)) {
                return false;
            }
            return true;
        }
    }

    public final JsonObject meta;

    public final List messages;

    /**
     * Holds one slot per field. Only the first slot is filled, created lazily in publication mode
     * from LazyDefaultFactory(10); the other two are null.
     */
    public static final LazyValue[] serializers = new LazyValue[]{Lazies.of(LazyMode.PUBLICATION, new LazyDefaultFactory(10)), null, null};

    public PromptResult(int seen, List messages, String description, JsonObject meta) {
        // Bit 0 (messages) is required. If it is missing, the absence is reported against the
        // GetPromptResult descriptor, and throw null follows if the report returns.
        if (1 != (seen & 1)) {
            CoroutineUtils.reportMissingFields(seen, 1, GetPromptResultSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.messages = messages;
        // Bits 1 and 2 mark description and meta, and a clear bit leaves that field null. For
        // example, seen = 5 keeps messages and meta but sets description to null.
        if ((seen & 2) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }

        if ((seen & 4) == 0) {
            this.meta = null;
            return;
        }
        this.meta = meta;
    }
}
