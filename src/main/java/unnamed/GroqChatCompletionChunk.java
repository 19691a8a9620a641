/*
 * Immutable value for one streamed chat-completion chunk in which every field is nullable. The
 * mask constructor keeps a field only when its bit is set, and the one-argument constructor builds
 * a chunk that carries only an error. equals, hashCode and toString cover all eight fields,
 * treating null as an ordinary value.
 */
package unnamed;

import java.util.List;

@ClassReference
public final class GroqChatCompletionChunk {
    /**
     * Per-property serializer slots, one for each of the eight fields; only the fifth, which lines
     * up with choices in constructor order, is filled, lazily and in publication mode, and the
     * rest are null.
     */
    public static final LazyValue[] childSerializers = {null, null, null, null, Lazies.lazy(LazyMode.PUBLICATION, new LazyDefaultFactory(16)), null, null, null};
    public final GroqMetadata xGroq;
    public final GroqErrorPayload error;
    public final String id;
    public final String objectType;
    public final Long created;
    public final String model;
    public final List<Choice2> choices;
    public final ProviderUsage usage;
    public static final GroqChatCompletionChunkCompanion Companion = new GroqChatCompletionChunkCompanion();

    /**
     * Bits 1, 2, 4 through 128 mark id, objectType, created through error as present; for example
     * mask 17 (16 + 1) keeps id and choices and stores null for the other six, whatever values
     * were passed.
     */
    public GroqChatCompletionChunk(int mask, String id, String objectType, Long created, String model, List choices, ProviderUsage usage, GroqMetadata xGroq, GroqErrorPayload error) {
        this.id = (mask & 1) == 0 ? null : id;
        this.objectType = (mask & 2) == 0 ? null : objectType;
        this.created = (mask & 4) == 0 ? null : created;
        this.model = (mask & 8) == 0 ? null : model;
        this.choices = (mask & 16) == 0 ? null : choices;
        this.usage = (mask & 32) == 0 ? null : usage;
        this.xGroq = (mask & 64) == 0 ? null : xGroq;
        this.error = (mask & 128) == 0 ? null : error;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof GroqChatCompletionChunk)) {
            return false;
        }
        GroqChatCompletionChunk groqChatCompletionChunk = (GroqChatCompletionChunk) object;
        if (!Objects2.areEqual(this.id, groqChatCompletionChunk.id)) {
            return false;
        }
        if (!Objects2.areEqual(this.objectType, groqChatCompletionChunk.objectType)) {
            return false;
        }
        if (!Objects2.areEqual(this.created, groqChatCompletionChunk.created)) {
            return false;
        }
        if (!Objects2.areEqual(this.model, groqChatCompletionChunk.model)) {
            return false;
        }
        if (!Objects2.areEqual(this.choices, groqChatCompletionChunk.choices)) {
            return false;
        }
        if (!Objects2.areEqual(this.usage, groqChatCompletionChunk.usage)) {
            return false;
        }
        if (!Objects2.areEqual(this.xGroq, groqChatCompletionChunk.xGroq)) {
            return false;
        }
        return Objects2.areEqual(this.error, groqChatCompletionChunk.error);
    }

    @Override
    public final int hashCode() {
        // Folds each field with the multiplier 31 in the same order equals checks them, using 0
        // for null, so equal chunks always hash alike.
        String id = this.id;
        int iHashCode = (id == null ? 0 : id.hashCode()) * 31;
        String objectType = this.objectType;
        int iHashCode2 = (iHashCode + (objectType == null ? 0 : objectType.hashCode())) * 31;
        Long l = this.created;
        int iHashCode3 = (iHashCode2 + (l == null ? 0 : l.hashCode())) * 31;
        String model = this.model;
        int iHashCode4 = (iHashCode3 + (model == null ? 0 : model.hashCode())) * 31;
        List list = this.choices;
        int iHashCode5 = (iHashCode4 + (list == null ? 0 : list.hashCode())) * 31;
        ProviderUsage usage = this.usage;
        int iHashCode6 = (iHashCode5 + (usage == null ? 0 : usage.hashCode())) * 31;
        GroqMetadata extension = this.xGroq;
        int iHashCode7 = (iHashCode6 + (extension == null ? 0 : extension.hashCode())) * 31;
        GroqErrorPayload error = this.error;
        return iHashCode7 + (error != null ? error.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // HashBuilder.startBuilder seeds the text with the first five pieces; the remaining fields
        // are appended one by one, and a null field prints as "null".
        StringBuilder sbR = HashBuilder.startBuilder("GroqChatCompletionChunk(id=", this.id, ", objectType=", this.objectType, ", created=");
        sbR.append(this.created);
        sbR.append(", model=");
        sbR.append(this.model);
        sbR.append(", choices=");
        sbR.append(this.choices);
        sbR.append(", usage=");
        sbR.append(this.usage);
        sbR.append(", xGroq=");
        sbR.append(this.xGroq);
        sbR.append(", error=");
        sbR.append(this.error);
        sbR.append(")");
        return sbR.toString();
    }

    /**
     * Error-only chunk, equivalent to the mask constructor with mask 128: every field except error
     * is null.
     */
    public GroqChatCompletionChunk(GroqErrorPayload error) {
        this.id = null;
        this.objectType = null;
        this.created = null;
        this.model = null;
        this.choices = null;
        this.usage = null;
        this.xGroq = null;
        this.error = error;
    }
}
