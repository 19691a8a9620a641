/*
 * Holds one revision of an assistant message: its content, optional thoughts, creation time,
 * optional token usage and sticker references. The five-argument constructor is for direct use and
 * rejects null content, thoughts or stickerRefs. The constructor with a seenFields mask is for
 * deserialization: it requires content and createdAt and fills the other fields with defaults when
 * they are absent. equals, hashCode and toString each cover all five fields, so two revisions are
 * equal only when every field matches.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@kotlinx.serialization.Serializable
public final class AssistantRevision {
    public static final AssistantRevisionCompanion Companion = new AssistantRevisionCompanion();
    public static final LazyValue[] $childSerializers = new LazyValue[5];
    /** The same array under the name the serializer reads. */
    public static final LazyValue[] childSerializers = $childSerializers;
    public final String content;
    public final String thoughts;
    public final long createdAt;
    public final Attachment tokenUsage;
    public final List stickerRefs;

    static {
        // Only slot 4, for stickerRefs, gets a lazily built child serializer; the other four slots
        // stay null.
        $childSerializers[4] = Lazies.lazy(LazyMode.PUBLICATION, new ChildSerializerFactory(15));
    }

    public AssistantRevision(String content, String thoughts, long createdAt, Attachment tokenUsage, List stickerRefs) {
        // getClass() serves as a null check and throws NullPointerException on null; tokenUsage is
        // not checked and may be null.
        content.getClass();
        thoughts.getClass();
        stickerRefs.getClass();
        this.content = content;
        this.thoughts = thoughts;
        this.createdAt = createdAt;
        this.tokenUsage = tokenUsage;
        this.stickerRefs = stickerRefs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof AssistantRevision)) {
            return false;
        }

        AssistantRevision assistantRevision = (AssistantRevision) obj;

        if (!Intrinsics.areEqual(this.content, assistantRevision.content)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.thoughts, assistantRevision.thoughts)) {
            return false;
        }

        if (this.createdAt != assistantRevision.createdAt) {
            return false;
        }

        if (!Intrinsics.areEqual(this.tokenUsage, assistantRevision.tokenUsage)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.stickerRefs, assistantRevision.stickerRefs)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, multiplying by 31 between steps; a null
        // tokenUsage contributes 0.
        int thoughtsHash = HashBuilder.addHash(this.content.hashCode() * 31, 31, this.thoughts);
        int createdAtHash = HashBuilder.addLongHash(this.createdAt, thoughtsHash, 31);
        Attachment tokenUsageRecord = this.tokenUsage;
        return this.stickerRefs.hashCode() + ((createdAtHash + (tokenUsageRecord == null ? 0 : tokenUsageRecord.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "AssistantRevision(content=" + this.content + ", thoughts=" + this.thoughts + ", createdAt=" + this.createdAt + ", tokenUsage=" + this.tokenUsage + ", stickerRefs=" + this.stickerRefs + ")";
    }

    /**
     * Bits in seenFields mark which fields were read: 1 content, 2 thoughts, 4 createdAt, 8
     * tokenUsage, 16 stickerRefs. For example, seenFields 5 passes the check and gives thoughts
     * "", tokenUsage null and an empty sticker list, while seenFields 3 lacks bit 4 and fails.
     */
    public AssistantRevision(int seenFields, String content, String thoughts, long createdAt, Attachment tokenUsage, List stickerRefs) {
        // content and createdAt are required
        if (5 != (seenFields & 5)) {
            CoroutineUtils.throwMissingFieldException(seenFields, 5, AssistantRevisionSerializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.content = content;
            if ((seenFields & 2) == 0) {
                this.thoughts = "";
            } else {
                this.thoughts = thoughts;
            }
            this.createdAt = createdAt;
            if ((seenFields & 8) == 0) {
                this.tokenUsage = null;
            } else {
                this.tokenUsage = tokenUsage;
            }
            if ((seenFields & 16) == 0) {
                this.stickerRefs = EmptyLists.EMPTY;
            } else {
                this.stickerRefs = stickerRefs;
            }
        }
    }
}
