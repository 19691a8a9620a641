/*
 * Immutable value record for one segment of a chat room's conversation, keyed by room, platform
 * uid and segment index and bounded by a start and an end user message id, with a text body,
 * estimated token count, status and timestamps. The constructor rejects null platform uid, body,
 * source hash and status, while compactionUsage may be null. equals, hashCode and toString all
 * cover the same twelve fields, so two checkpoints with equal fields behave the same as map keys
 * or set members.
 */
package unnamed;

public final class ConversationCheckpoint {
    public final int chatRoomId;
    public final int endUserMessageId;
    public final int estimatedTokens;
    public final int segmentIndex;
    public final int startUserMessageId;
    public final long createdAt;
    public final long updatedAt;
    public final String body;
    public final String platformUid;
    public final String sourceTurnsHash;
    /** The segment's chain hash (its sourceTurnsHash), the name the fold checkpointer reads. */
    public final String hash;
    public final ValidityState status;
    public final Attachment compactionUsage;

    public ConversationCheckpoint(int chatRoomId, String platformUid, int segmentIndex,
                                  int startUserMessageId, int endUserMessageId, String body,
                                  String sourceTurnsHash, int estimatedTokens,
                                  Attachment compactionUsage, ValidityState status,
                                  long createdAt, long updatedAt) {
        // getClass on each non-nullable reference acts as a null check: a null argument throws
        // NullPointerException before any field is set.
        platformUid.getClass();
        body.getClass();
        sourceTurnsHash.getClass();
        status.getClass();
        this.chatRoomId = chatRoomId;
        this.platformUid = platformUid;
        this.segmentIndex = segmentIndex;
        this.startUserMessageId = startUserMessageId;
        this.endUserMessageId = endUserMessageId;
        this.body = body;
        this.sourceTurnsHash = sourceTurnsHash;
        // hash always equals sourceTurnsHash, so leaving it out of equals, hashCode and toString
        // loses nothing.
        this.hash = sourceTurnsHash;
        this.estimatedTokens = estimatedTokens;
        this.compactionUsage = compactionUsage;
        this.status = status;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ConversationCheckpoint)) {
            return false;
        } else {
            ConversationCheckpoint c = (ConversationCheckpoint) o;
            if (this.chatRoomId != c.chatRoomId) {
                return false;
            } else if (!Objects2.areEqual(this.platformUid, c.platformUid)) {
                return false;
            } else if (this.segmentIndex != c.segmentIndex) {
                return false;
            } else if (this.startUserMessageId != c.startUserMessageId) {
                return false;
            } else if (this.endUserMessageId != c.endUserMessageId) {
                return false;
            } else if (!Objects2.areEqual(this.body, c.body)) {
                return false;
            } else if (!Objects2.areEqual(this.sourceTurnsHash, c.sourceTurnsHash)) {
                return false;
            } else if (this.estimatedTokens != c.estimatedTokens) {
                return false;
            } else if (!Objects2.areEqual(this.compactionUsage, c.compactionUsage)) {
                return false;
            } else if (this.status != c.status) {
                return false;
            } else if (this.createdAt != c.createdAt) {
                return false;
            } else {
                return this.updatedAt == c.updatedAt;
            }
        }
    }

    public final int hashCode() {
        int i;
        int result = Integer.hashCode(this.chatRoomId);
        // Standard 31-multiplier fold over the fields in constructor order; the expression is
        // split only so the nullable compactionUsage can contribute 0 when it is null.
        i = (((((((result * 31 + this.platformUid.hashCode()) * 31 + Integer.hashCode(this.segmentIndex)) * 31 + Integer.hashCode(this.startUserMessageId)) * 31 + Integer.hashCode(this.endUserMessageId)) * 31 + this.body.hashCode()) * 31 + this.sourceTurnsHash.hashCode()) * 31 + Integer.hashCode(this.estimatedTokens)) * 31;
        Attachment c = this.compactionUsage;
        int result2;
        if (c == null) {
            result2 = 0;
        } else {
            result2 = c.hashCode();
        }
        int result3 = Long.hashCode(this.updatedAt);
        // status, createdAt and updatedAt finish the fold; every field hashed here is also
        // compared in equals, so equal checkpoints always produce equal hashes.
        return result3 + ((((i + result2) * 31 + this.status.hashCode()) * 31 + Long.hashCode(this.createdAt)) * 31);
    }

    public final String toString() {
        int chatRoomId = this.chatRoomId;
        String platformUid = this.platformUid;
        int segmentIndex = this.segmentIndex;
        int startUserMessageId = this.startUserMessageId;
        int endUserMessageId = this.endUserMessageId;
        String body = this.body;
        String sourceTurnsHash = this.sourceTurnsHash;
        int estimatedTokens = this.estimatedTokens;
        Attachment compactionUsage = this.compactionUsage;
        ValidityState status = this.status;
        long createdAt = this.createdAt;
        long updatedAt = this.updatedAt;
        // The body is appended in full, so the string grows with the segment; hash is omitted
        // because it repeats sourceTurnsHash.
        StringBuilder builder = new StringBuilder("ConversationCheckpoint(chatRoomId=");
        builder.append(chatRoomId);
        builder.append(", platformUid=");
        builder.append(platformUid);
        builder.append(", segmentIndex=");
        builder.append(segmentIndex);
        builder.append(", startUserMessageId=");
        builder.append(startUserMessageId);
        builder.append(", endUserMessageId=");
        builder.append(endUserMessageId);
        builder.append(", body=");
        builder.append(body);
        builder.append(", sourceTurnsHash=");
        builder.append(sourceTurnsHash);
        builder.append(", estimatedTokens=");
        builder.append(estimatedTokens);
        builder.append(", compactionUsage=");
        builder.append(compactionUsage);
        builder.append(", status=");
        builder.append(status);
        builder.append(", createdAt=");
        builder.append(createdAt);
        builder.append(", updatedAt=");
        builder.append(updatedAt);
        builder.append(")");
        return builder.toString();
    }
}
