/*
 * Holds the parameters of a create-message request as an immutable value, with maxTokens and
 * messages required and the other seven fields optional. The constructor takes a seen bit mask
 * from deserialization and keeps an optional argument only when its bit is set. equals, hashCode
 * and toString cover all nine fields in declaration order. The static childSerializers array holds
 * lazily built serializers for three of the fields.
 */
package unnamed;

import kotlinx.serialization.json.JsonObject;
import java.util.List;

@Serializable2
public final class CreateMessageRequestParams implements RequestParamsType {
    public static final SerializerHolder9 Companion = new SerializerHolder9();
    /**
     * Indexed by field position, 0 for maxTokens through 8 for meta; the lazy entries sit at slots
     * 1, 4 and 6.
     */
    public static final LazyValue[] childSerializers;
    public final int maxTokens;
    public final List messages;
    public final ModelPreferences modelPreferences;
    public final String systemPrompt;
    public final ServerScope includeContext;
    public final Double temperature;
    public final List stopSequences;
    public final JsonObject metadata;
    public final JsonObject meta;

    static {
        DefaultLocalProvider provider = new DefaultLocalProvider(16);
        LazyMode mode = LazyMode.PUBLICATION;
        // Only messages, includeContext and stopSequences need lazily built serializers; null
        // slots use default handling.
        childSerializers = new LazyValue[]{null, MutableStateKt.lazy(mode, provider), null, null, MutableStateKt.lazy(mode, new DefaultLocalProvider(17)), null, MutableStateKt.lazy(mode, new DefaultLocalProvider(18)), null, null};
    }

    /**
     * For example, seen = 11 (1 + 2 + 8) keeps maxTokens, messages and systemPrompt.
     * modelPreferences is then stored as null even when a value is passed.
     */
    public CreateMessageRequestParams(int seen, int maxTokens, List messages, ModelPreferences modelPreferences, String systemPrompt, ServerScope includeContext, Double temperature, List stopSequences, JsonObject metadata, JsonObject meta) {
        // Bits 1 and 2 of seen mark maxTokens and messages; either missing throws with the field
        // list.
        if (3 != (seen & 3)) {
            Parser.throwMissingFields(seen, 3, CreateMessageRequestParamsSerializer.instance.getDescriptor());
            // If throwMissingFields ever returned, throw null raises a NullPointerException, so
            // construction cannot continue without both required fields.
            throw null;
        }
        this.maxTokens = maxTokens;
        this.messages = messages;
        // Each optional field is null unless its bit in seen is set, whatever argument was passed.
        if ((seen & 4) == 0) {
            this.modelPreferences = null;
        } else {
            this.modelPreferences = modelPreferences;
        }
        if ((seen & 8) == 0) {
            this.systemPrompt = null;
        } else {
            this.systemPrompt = systemPrompt;
        }
        if ((seen & 16) == 0) {
            this.includeContext = null;
        } else {
            this.includeContext = includeContext;
        }
        if ((seen & 32) == 0) {
            this.temperature = null;
        } else {
            this.temperature = temperature;
        }
        if ((seen & 64) == 0) {
            this.stopSequences = null;
        } else {
            this.stopSequences = stopSequences;
        }
        if ((seen & 128) == 0) {
            this.metadata = null;
        } else {
            this.metadata = metadata;
        }
        // 256 is the highest bit read, for meta; any higher bits in seen have no effect.
        if ((seen & 256) == 0) {
            this.meta = null;
        } else {
            this.meta = meta;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreateMessageRequestParams)) {
            return false;
        }
        CreateMessageRequestParams o = (CreateMessageRequestParams) other;
        // The primitive maxTokens is checked first, before any object comparison.
        if (this.maxTokens != o.maxTokens) {
            return false;
        }
        if (!FlowUtils.areEqual(this.messages, o.messages)) {
            return false;
        }
        if (!FlowUtils.areEqual(this.modelPreferences, o.modelPreferences)) {
            return false;
        }
        if (!FlowUtils.areEqual(this.systemPrompt, o.systemPrompt)) {
            return false;
        }
        // includeContext is compared by identity.
        if (this.includeContext != o.includeContext) {
            return false;
        }
        if (!FlowUtils.areEqual(this.temperature, o.temperature)) {
            return false;
        }
        if (!FlowUtils.areEqual(this.stopSequences, o.stopSequences)) {
            return false;
        }
        if (!FlowUtils.areEqual(this.metadata, o.metadata)) {
            return false;
        }
        JsonObject otherMeta = o.meta;
        JsonObject ownMeta = this.meta;
        boolean metaEqual;
        // Two null metas are equal; one null and one present are not.
        if (ownMeta == null) {
            metaEqual = otherMeta == null;
        } else if (otherMeta != null) {
            metaEqual = FlowUtils.areEqual(ownMeta, otherMeta);
        } else {
            metaEqual = false;
        }
        if (!metaEqual) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from maxTokens times 31 and folds in messages through ComposeErrors.hashWith.
        // Each later field follows h = (h + fieldHash) * 31, and meta is added last without the
        // multiply. With every optional field null and m the value after messages, the result is m
        // times 31 to the sixth, wrapping on int overflow.
        int withMessages = ComposeErrors.hashWith(Integer.hashCode(this.maxTokens) * 31, 31, this.messages);
        ModelPreferences modelPreferences = this.modelPreferences;
        int metaHash = 0;
        // Each optional field adds 0 when null before the running hash is multiplied by 31.
        int withPreferences = (withMessages + (modelPreferences == null ? 0 : modelPreferences.hashCode())) * 31;
        String prompt = this.systemPrompt;
        int withPrompt = (withPreferences + (prompt == null ? 0 : prompt.hashCode())) * 31;
        ServerScope includeContext = this.includeContext;
        // includeContext hashes through its own hashCode, which agrees with the identity
        // comparison in equals.
        int withContext = (withPrompt + (includeContext == null ? 0 : includeContext.hashCode())) * 31;
        Double temperature = this.temperature;
        int withTemperature = (withContext + (temperature == null ? 0 : temperature.hashCode())) * 31;
        List stopSequences = this.stopSequences;
        int withStopSequences = (withTemperature + (stopSequences == null ? 0 : stopSequences.hashCode())) * 31;
        JsonObject metadata = this.metadata;
        // Both metadata fields hash by their content, not the wrapper.
        int withMetadata = (withStopSequences + (metadata == null ? 0 : metadata.hashCode())) * 31;
        JsonObject meta = this.meta;
        if (meta != null) {
            metaHash = meta.hashCode();
        }
        return withMetadata + metaHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CreateMessageRequestParams(maxTokens=");
        // StringBuilder.append prints absent optional fields as the text null.
        sb.append(this.maxTokens);
        sb.append(", messages=");
        sb.append(this.messages);
        sb.append(", modelPreferences=");
        sb.append(this.modelPreferences);
        sb.append(", systemPrompt=");
        sb.append(this.systemPrompt);
        sb.append(", includeContext=");
        sb.append(this.includeContext);
        sb.append(", temperature=");
        sb.append(this.temperature);
        sb.append(", stopSequences=");
        sb.append(this.stopSequences);
        sb.append(", metadata=");
        sb.append(this.metadata);
        sb.append(", meta=");
        JsonObject meta = this.meta;
        // meta prints as formatted JSON rather than its default string.
        return ComposeErrors.appendLast(sb, meta == null ? "null" : RequestMeta.formatJson(meta), ")");
    }
}
