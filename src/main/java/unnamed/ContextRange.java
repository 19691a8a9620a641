/*
 * Immutable value holding a chat room id, a platform uid and an optional start user message id,
 * with value equality over all three. equals, hashCode and toString each read the same three
 * fields, so any field added later must be handled in all three to keep equal objects hashing
 * alike.
 */
package unnamed;

public final class ContextRange {
    public final int chatRoomId;

    public final String platformUid;
    /**
     * May be null; equals treats two nulls as equal, and hashCode counts a null as 0.
     */
    public final Integer startUserMessageId;

    public ContextRange(int chatRoomId, Integer num, String platformUid) {
        // getClass() throws NullPointerException for a null uid, so platformUid is never null
        // after construction; the message id is not checked.
        platformUid.getClass();
        this.chatRoomId = chatRoomId;
        this.platformUid = platformUid;
        this.startUserMessageId = num;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContextRange)) {
            return false;
        }
        ContextRange range = (ContextRange) obj;
        if (this.chatRoomId != range.chatRoomId) {
            return false;
        }
        if (!Objects2.equal(this.platformUid, range.platformUid)) {
            return false;
        }
        Integer num = range.startUserMessageId;
        Integer num2 = this.startUserMessageId;

        if (!Objects2.equal(num2, num)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {

        // Passes chatRoomId's hash times 31, the multiplier 31 and platformUid to
        // HashBuilder.hashCombine; the start message id is added afterwards.
        int hash = HashBuilder.hashCombine(Integer.hashCode(this.chatRoomId) * 31, 31, this.platformUid);
        Integer num = this.startUserMessageId;
        // A null start id adds 0, so two ranges that equals accepts with both ids null still hash
        // the same.
        return hash + (num == null ? 0 : Integer.hashCode(num.intValue()));
    }

    public final String toString() {
        int i = this.chatRoomId;
        String str = this.platformUid;
        Integer num = this.startUserMessageId;
        StringBuilder sb = new StringBuilder("ContextRange(chatRoomId=");
        sb.append(i);
        sb.append(", platformUid=");
        sb.append(str);
        sb.append(", startUserMessageId=");
        sb.append(num);
        sb.append(")");
        return sb.toString();
    }
}
