/*
 * Models a chat completion request as an immutable value with kotlinx serialization support. The
 * first constructor builds it in code and takes a bitmask whose bits force selected optional
 * fields to null. The second is used for decoding: its mask says which fields were present, model
 * and messages are required, and absent fields get defaults (stream becomes true, the rest null).
 * The static serializers array supplies serializers by field index, and equals, hashCode and
 * toString cover all eleven fields.
 */
package unnamed;

import java.util.List;
import kotlinx.serialization.Serializable;

@Serializable
public final class ChatCompletionRequest2 {
    public static final ChatCompletionRequest2Companion Companion = new ChatCompletionRequest2Companion();
    /**
     * Indexed like the fields in declaration order, from 0 (model) through 10 (streamOptions).
     * Only slot 1 (messages) and slot 9 (stop) hold serializers; the other slots are null.
     */
    public static final LazyValue[] serializers;
    public final String model;
    public final List messages;
    public final boolean stream;
    public final Float temperature;
    public final Float topP;
    public final Integer maxCompletionTokens;
    public final String reasoningEffort;
    public final String reasoningFormat;
    public final Boolean includeReasoning;
    public final List stop;
    public final StreamOptions streamOptions;

    static {
        LazyDefaultFactory messagesFactory = new LazyDefaultFactory(17);
        LazyMode mode = LazyMode.PUBLICATION;
        // Each non-null slot is wrapped in a lazy value, so its serializer is built on first
        // access rather than during class initialisation.
        serializers = new LazyValue[]{null, Lazies.lazyOf(mode, messagesFactory), null, null, null, null, null, null, null, Lazies.lazyOf(mode, new LazyDefaultFactory(18)), null};
    }

    // Bits of defaults mark the optional arguments that fall back to null
    public ChatCompletionRequest2(String model, List messages, boolean stream, Float temperature, Float topP, Integer maxCompletionTokens, String reasoningEffort, String reasoningFormat, Boolean includeReasoning, StreamOptions streamOptions, int defaults) {
        this.model = model;
        this.messages = messages;
        this.stream = stream;
        this.temperature = temperature;
        this.topP = topP;
        // Bit 0x20 is field index 5, so these bit positions line up with the decoding mask. For
        // example, defaults = 0x60 drops maxCompletionTokens and reasoningEffort, while
        // temperature and topP are always taken as passed.
        this.maxCompletionTokens = (defaults & 0x20) != 0 ? null : maxCompletionTokens;
        this.reasoningEffort = (defaults & 0x40) != 0 ? null : reasoningEffort;
        this.reasoningFormat = (defaults & 0x80) != 0 ? null : reasoningFormat;
        this.includeReasoning = (defaults & 0x100) != 0 ? null : includeReasoning;
        // stop has no parameter here, so every request built through this constructor has a null
        // stop list.
        this.stop = null;
        this.streamOptions = (defaults & 0x400) != 0 ? null : streamOptions;
    }

    // Bits of seen mark the fields that were present when decoding
    public ChatCompletionRequest2(int seen, String model, List messages, boolean stream, Float temperature, Float topP, Integer maxCompletionTokens, String reasoningEffort, String reasoningFormat, Boolean includeReasoning, List stop, StreamOptions streamOptions) {
        // Bits 0 and 1 (model and messages) are required. For example, seen = 0b01 fails because
        // messages is missing, and reportMissingField is handed the mask, the required mask 3 and
        // the descriptor.
        if (3 != (seen & 3)) {
            CoroutineUtils.reportMissingField(seen, 3, ChatCompletionRequest2Serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.model = model;
        this.messages = messages;
        // An absent stream element means true, not false, so only an explicit value in the input
        // turns streaming off.
        if ((seen & 4) == 0) {
            this.stream = true;
        } else {
            this.stream = stream;
        }
        // The remaining optional elements become null when their bit is clear. For example, seen =
        // 0x0F keeps model, messages, stream and temperature (bits 0 to 3) and nulls topP onward.
        if ((seen & 8) == 0) {
            this.temperature = null;
        } else {
            this.temperature = temperature;
        }
        if ((seen & 0x10) == 0) {
            this.topP = null;
        } else {
            this.topP = topP;
        }
        if ((seen & 0x20) == 0) {
            this.maxCompletionTokens = null;
        } else {
            this.maxCompletionTokens = maxCompletionTokens;
        }
        if ((seen & 0x40) == 0) {
            this.reasoningEffort = null;
        } else {
            this.reasoningEffort = reasoningEffort;
        }
        if ((seen & 0x80) == 0) {
            this.reasoningFormat = null;
        } else {
            this.reasoningFormat = reasoningFormat;
        }
        if ((seen & 0x100) == 0) {
            this.includeReasoning = null;
        } else {
            this.includeReasoning = includeReasoning;
        }
        if ((seen & 0x200) == 0) {
            this.stop = null;
        } else {
            this.stop = stop;
        }
        if ((seen & 0x400) == 0) {
            this.streamOptions = null;
            return;
        }
        this.streamOptions = streamOptions;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChatCompletionRequest2)) return false;

        ChatCompletionRequest2 that = (ChatCompletionRequest2) other;
        if (!Objects2.equal(this.model, that.model)) return false;
        if (!Objects2.equal(this.messages, that.messages)) return false;
        if (this.stream != that.stream) return false;
        if (!Objects2.equal(this.temperature, that.temperature)) return false;
        if (!Objects2.equal(this.topP, that.topP)) return false;
        if (!Objects2.equal(this.maxCompletionTokens, that.maxCompletionTokens)) return false;
        if (!Objects2.equal(this.reasoningEffort, that.reasoningEffort)) return false;
        if (!Objects2.equal(this.reasoningFormat, that.reasoningFormat)) return false;
        if (!Objects2.equal(this.includeReasoning, that.includeReasoning)) return false;
        if (!Objects2.equal(this.stop, that.stop)) return false;

        StreamOptions thisStreamOptions = this.streamOptions;
        StreamOptions thatStreamOptions = that.streamOptions;
        if (!Objects2.equal(thisStreamOptions, thatStreamOptions)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // model is dereferenced directly, so hashCode expects a non-null model. The prefix mixes
        // model, messages and stream through HashBuilder; each later field then adds its hash (0
        // for null) and multiplies by 31.
        int result = HashBuilder.combineBoolean(HashBuilder.combine(model.hashCode() * 31, 31, messages), 31, this.stream);
        result = (result + (this.temperature == null ? 0 : this.temperature.hashCode())) * 31;
        result = (result + (this.topP == null ? 0 : this.topP.hashCode())) * 31;
        result = (result + (this.maxCompletionTokens == null ? 0 : this.maxCompletionTokens.hashCode())) * 31;
        result = (result + (this.reasoningEffort == null ? 0 : this.reasoningEffort.hashCode())) * 31;
        result = (result + (this.reasoningFormat == null ? 0 : this.reasoningFormat.hashCode())) * 31;
        result = (result + (this.includeReasoning == null ? 0 : this.includeReasoning.hashCode())) * 31;
        result = (result + (this.stop == null ? 0 : this.stop.hashCode())) * 31;
        // streamOptions contributes only its includeUsage flag rather than its own hashCode, and
        // it is added last without a final multiply.
        return result + (this.streamOptions != null ? Boolean.hashCode(this.streamOptions.includeUsage) : 0);
    }

    @Override
    public String toString() {
        // Fields are printed in declaration order under the label given here. The appendAll call
        // continues the sequence with reasoningEffort, the reasoningFormat label and value, and
        // the includeReasoning label.
        StringBuilder stringBuilder = new StringBuilder("GroqChatCompletionRequest(model=");
        stringBuilder.append(model);
        stringBuilder.append(", messages=");
        stringBuilder.append(messages);
        stringBuilder.append(", stream=");
        stringBuilder.append(stream);
        stringBuilder.append(", temperature=");
        stringBuilder.append(temperature);
        stringBuilder.append(", topP=");
        stringBuilder.append(topP);
        stringBuilder.append(", maxCompletionTokens=");
        stringBuilder.append(maxCompletionTokens);
        stringBuilder.append(", reasoningEffort=");
        HashBuilder.appendAll(stringBuilder, reasoningEffort, ", reasoningFormat=", reasoningFormat, ", includeReasoning=");
        stringBuilder.append(includeReasoning);
        stringBuilder.append(", stop=");
        stringBuilder.append(stop);
        stringBuilder.append(", streamOptions=");
        stringBuilder.append(streamOptions);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
