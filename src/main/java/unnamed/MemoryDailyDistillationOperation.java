/*
 * Holds one proposed change from a daily memory distillation as an immutable value, built either
 * directly or by the serializer through the bitmask constructor. The direct constructor rejects a
 * null action, text, type, sensitivity, source, evidence key list or reason. The bitmask
 * constructor fills each element that was absent from the input with its default. Equality,
 * hashing and the text form all cover the twelve fields in declaration order.
 */
package unnamed;

import java.util.List;
import java.util.Objects;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * One operation a daily memory distillation proposes: the action, the memory it targets, the text
 * with its type, sensitivity and source, the evidence keys, the canonical key, scope, evidence time,
 * recall state and the reason. Only action is required; the others default to null, "",
 * "stable_profile", "normal", "assistant_inferred" or the empty list.
 */
public final class MemoryDailyDistillationOperation {
    /**
     * serializer() on this companion returns MemoryDistillationSerializer.INSTANCE, the same
     * serializer whose descriptor the bitmask constructor reports against.
     */
    public static final MemoryDailyDistillationOperationCompanion Companion = new MemoryDailyDistillationOperationCompanion();
    /** Element serializers that must be built lazily, by element index: only evidenceKeys (6). */
    public static final LazyValue[] serializers = {null, null, null, null, null, null,
            Lazies.lazy(LazyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE)),
            null, null, null, null, null};

    public final String action;
    public final String targetMemoryId;
    public final String text;
    public final String type;
    public final String sensitivity;
    public final String source;
    /**
     * A raw list; slot 6 of serializers reads it as a list of strings.
     */
    public final List evidenceKeys;
    public final String canonicalKey;
    public final String scope;
    /**
     * Boxed so that an absent evidence time stays null rather than becoming zero.
     */
    public final Long evidenceAt;
    public final String recallState;
    public final String reason;

    public MemoryDailyDistillationOperation(String action, String targetMemoryId, String text, String type, String sensitivity,
                                            String source, List evidenceKeys, String canonicalKey, String scope, Long evidenceAt,
                                            String recallState, String reason) {
        // Each getClass() call throws NullPointerException on a null argument before any field is
        // assigned. targetMemoryId, canonicalKey, scope, evidenceAt and recallState are not
        // checked and may be null.
        action.getClass();
        text.getClass();
        type.getClass();
        sensitivity.getClass();
        source.getClass();
        evidenceKeys.getClass();
        reason.getClass();
        this.action = action;
        this.targetMemoryId = targetMemoryId;
        this.text = text;
        this.type = type;
        this.sensitivity = sensitivity;
        this.source = source;
        this.evidenceKeys = evidenceKeys;
        this.canonicalKey = canonicalKey;
        this.scope = scope;
        this.evidenceAt = evidenceAt;
        this.recallState = recallState;
        this.reason = reason;
    }

    /** Deserialization constructor: bit n of seen marks element n as read; bit 0 (action) is required. */
    public MemoryDailyDistillationOperation(int seen, String action, String targetMemoryId, String text, String type,
                                            String sensitivity, String source, List evidenceKeys, String canonicalKey,
                                            String scope, Long evidenceAt, String recallState, String reason) {
        // Bit 0 marks action, and the mask 1 passed below names it as the only required element.
        // Example: seen = 5 (bits 0 and 2) keeps action and text, and leaves targetMemoryId null,
        // type "stable_profile", sensitivity "normal", source "assistant_inferred", evidenceKeys
        // empty and reason "".
        if ((seen & 1) != 1) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 1,
                    MemoryDistillationSerializer.INSTANCE.getDescriptor());
        }
        this.action = action;
        // Each bit test below ignores the decoded argument when its element was absent, so an
        // absent element gets its default even if a value was passed in. Bit n is 2 to the n, e.g.
        // 2048 for reason at index 11.
        this.targetMemoryId = (seen & 2) == 0 ? null : targetMemoryId;
        this.text = (seen & 4) == 0 ? "" : text;
        this.type = (seen & 8) == 0 ? "stable_profile" : type;
        this.sensitivity = (seen & 16) == 0 ? "normal" : sensitivity;
        this.source = (seen & 32) == 0 ? "assistant_inferred" : source;
        this.evidenceKeys = (seen & 64) == 0 ? CollectionsKt.emptyList() : evidenceKeys;
        this.canonicalKey = (seen & 128) == 0 ? null : canonicalKey;
        this.scope = (seen & 256) == 0 ? null : scope;
        this.evidenceAt = (seen & 512) == 0 ? null : evidenceAt;
        this.recallState = (seen & 1024) == 0 ? null : recallState;
        this.reason = (seen & 2048) == 0 ? "" : reason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MemoryDailyDistillationOperation)) {
            return false;
        }
        MemoryDailyDistillationOperation o = (MemoryDailyDistillationOperation) obj;
        // Objects.equals treats two nulls as equal, so operations missing the same optional fields
        // can still compare equal. evidenceKeys is compared by the list's own equals.
        return Objects.equals(this.action, o.action) && Objects.equals(this.targetMemoryId, o.targetMemoryId)
                && Objects.equals(this.text, o.text) && Objects.equals(this.type, o.type) && Objects.equals(this.sensitivity, o.sensitivity)
                && Objects.equals(this.source, o.source) && Objects.equals(this.evidenceKeys, o.evidenceKeys)
                && Objects.equals(this.canonicalKey, o.canonicalKey) && Objects.equals(this.scope, o.scope)
                && Objects.equals(this.evidenceAt, o.evidenceAt) && Objects.equals(this.recallState, o.recallState)
                && Objects.equals(this.reason, o.reason);
    }

    @Override
    public final int hashCode() {
        // Hashes the same twelve fields that equals compares, so equal operations get equal hash
        // codes.
        return Objects.hash(this.action, this.targetMemoryId, this.text, this.type, this.sensitivity, this.source, this.evidenceKeys,
                this.canonicalKey, this.scope, this.evidenceAt, this.recallState, this.reason);
    }

    @Override
    public final String toString() {
        return "MemoryDailyDistillationOperation(action=" + this.action + ", targetMemoryId=" + this.targetMemoryId + ", text=" + this.text
                + ", type=" + this.type + ", sensitivity=" + this.sensitivity + ", source=" + this.source + ", evidenceKeys="
                + this.evidenceKeys + ", canonicalKey=" + this.canonicalKey + ", scope=" + this.scope + ", evidenceAt=" + this.evidenceAt
                + ", recallState=" + this.recallState + ", reason=" + this.reason + ")";
    }
}
